/*
 * Immutable value pairing an organize level with a title and a description, compared, hashed and
 * printed over all three fields.
 */
package app.ui;

import app.memory.OrganizeLevel;
import builders.JsonBuilder;
import helpers.ComposeNodeHelper;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceInputOrganizeLevelOption {
    public final OrganizeLevel level;
    public final String title;
    public final String description;

    public VoiceInputOrganizeLevelOption(OrganizeLevel level, String title, String description) {
        this.level = level;
        this.title = title;
        this.description = description;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof VoiceInputOrganizeLevelOption)) {
            return false;
        }

        VoiceInputOrganizeLevelOption it = (VoiceInputOrganizeLevelOption) other;

        // level is compared by reference, and title and description through the null-tolerant
        // areEqual.
        if (this.level != it.level) {
            return false;
        }

        if (!Intrinsics.areEqual(title, it.title)) {
            return false;
        }

        if (!Intrinsics.areEqual(description, it.description)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // description.hashCode() and level.hashCode() are called directly, so hashing needs both
        // to be non-null even though equals would accept nulls.
        return description.hashCode() + JsonBuilder.addStringHash(title, level.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VoiceInputOrganizeLevelOption(level=");
        sb.append(level);
        sb.append(", title=");
        sb.append(title);
        sb.append(", description=");
        return ComposeNodeHelper.appendAndBuild(sb, description, ")");
    }
}
