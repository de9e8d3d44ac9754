/*
 * Immutable record of a name, a description and a location, all required to be non-null. Equality
 * compares all three fields and the hash combines them in the same order.
 */
package app.assistant2;

import app.compose.ComposeNodeHelper;
import app.json.JsonBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class Entry {
    public final String description;
    public final String location;
    public final String name;

    public Entry(String name, String description, String location) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(location, "location");
        this.name = name;
        this.description = description;
        this.location = location;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Entry)) {
            return false;
        }
        Entry entry = (Entry) obj;
        return Intrinsics.areEqual(this.name, entry.name) && Intrinsics.areEqual(this.description, entry.description) && Intrinsics.areEqual(this.location, entry.location);
    }

    public final int hashCode() {
        // Starts from name's hash times 31, folds in description with JsonBuilder.combineHash,
        // then adds location's hash. This mirrors the three fields that equals compares.
        return this.location.hashCode() + JsonBuilder.combineHash(this.description, this.name.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Entry(name=").append(this.name).append(", description=").append(this.description).append(", location=");
        return ComposeNodeHelper.wrapToString(sb, this.location, ")");
    }
}
