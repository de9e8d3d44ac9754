/*
 * Value holder for one section of legal text: a title, a body paragraph and a list of bullets, all
 * three compared by equals and used in the hash.
 */
package app.ui;

import java.util.List;

import B.JsonBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class LegalSection {
    public final String title;
    public final String body;
    public final List bullets;

    public LegalSection(String str, String str2, List list) {
        this.title = str;
        this.body = str2;
        this.bullets = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LegalSection)) {
            return false;
        }
        LegalSection legalSection = (LegalSection) obj;
        if (!Intrinsics.areEqual(this.title, legalSection.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, legalSection.body)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bullets, legalSection.bullets)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds title, then body, through JsonBuilder.combineHash before adding the bullets list
        // hash. Title and bullets are dereferenced directly, so both must be non-null for hashing,
        // while equals tolerates nulls through Intrinsics.areEqual.
        return this.bullets.hashCode() + JsonBuilder.combineHash(this.body, this.title.hashCode() * 31, 31);
    }

    public final String toString() {
        return "LegalSection(title=" + this.title + ", body=" + this.body + ", bullets=" + this.bullets + ")";
    }
}
