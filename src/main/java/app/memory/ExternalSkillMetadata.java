/*
 * Immutable value pairing an optional name and an optional description, both of which may be null.
 * parseFrontmatter in SkillZipImporter produces it from a file's front matter, and it also labels
 * a whole bundle. Equality and hashing use both fields, so two instances with the same pair of
 * texts are interchangeable as map keys.
 */
package app.memory;

import app.compose.ComposeNodeHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ExternalSkillMetadata {
    public final String name;
    public final String description;

    public ExternalSkillMetadata(String name, String description) {
        this.name = name;
        this.description = description;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExternalSkillMetadata)) {
            return false;
        }
        ExternalSkillMetadata externalSkillMetadata = (ExternalSkillMetadata) obj;
        if (!Intrinsics.areEqual(this.name, externalSkillMetadata.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.description, externalSkillMetadata.description);
    }

    /**
     * Combines the two fields as 31 * hash(name) + hash(description), with a null field counting
     * as 0, which matches equals.
     */
    @Override
    public final int hashCode() {
        String nameValue = this.name;
        int hashCode = (nameValue == null ? 0 : nameValue.hashCode()) * 31;
        String descriptionValue = this.description;
        return hashCode + (descriptionValue != null ? descriptionValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ExternalSkillMetadata(name=");
        sb.append(this.name);
        sb.append(", description=");
        return ComposeNodeHelper.appendValue(sb, this.description, ")");
    }
}
