/*
 * Value record for one known app, holding a stable id, a display name and the package names that
 * identify it, with equality and hashing over all three fields.
 */
package melvovik;

import json.JsonBuilder;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class KnownApp {

    public final String id;

    public final String displayName;

    public final List<String> packageNames;

    public KnownApp(String str, String str2, List<String> list) {
        this.id = str;
        this.displayName = str2;
        this.packageNames = list;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KnownApp)) {
            return false;
        }
        KnownApp knownApp = (KnownApp) obj;
        // Intrinsics.areEqual accepts null on either side, so equality is compared field by field
        // even when a field is null.
        if (!Intrinsics.areEqual(this.id, knownApp.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, knownApp.displayName)) {
            return false;
        }
        return Intrinsics.areEqual(this.packageNames, knownApp.packageNames);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Unlike equals, hashing dereferences id and packageNames directly, so both must be
        // non-null before the object is hashed.
        return this.packageNames.hashCode() + JsonBuilder.hashCombine(this.displayName, this.id.hashCode() * 31, 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "KnownApp(id=" + this.id + ", displayName=" + this.displayName + ", packageNames=" + this.packageNames + ")";
    }
}
