/*
 * Value describing one markdown file found inside a zip archive: its normalized archive path, its
 * full text and the metadata parsed from its front matter. parseSkillBundle creates one per
 * markdown file whose front matter has a non-blank name or description. It then sorts these
 * entries, lists them in the bundle text and passes them on as the bundle's members.
 */
package app.memory;

import kotlin.jvm.internal.Intrinsics;
import app.util.JsonBuilder;

public final class ExternalSkillZipEntry {
    public final String path;
    public final String markdown;
    public final ExternalSkillMetadata metadata;

    /**
     * Only the path is required to be non-null; markdown and metadata are stored as given.
     */
    public ExternalSkillZipEntry(String path, String markdown, ExternalSkillMetadata metadata) {
        Intrinsics.checkNotNullParameter(path, "path");
        this.path = path;
        this.markdown = markdown;
        this.metadata = metadata;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExternalSkillZipEntry)) {
            return false;
        }
        ExternalSkillZipEntry externalSkillZipEntry = (ExternalSkillZipEntry) obj;
        if (!Intrinsics.areEqual(this.path, externalSkillZipEntry.path)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.markdown, externalSkillZipEntry.markdown)) {
            return false;
        }
        return Intrinsics.areEqual(this.metadata, externalSkillZipEntry.metadata);
    }

    @Override
    public final int hashCode() {
        // Folds path, markdown and metadata into one hash in the same field order that equals
        // compares, with null metadata counting as 0.
        return (this.metadata == null ? 0 : this.metadata.hashCode()) + JsonBuilder.hashWithSeed(this.markdown, this.path.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "ExternalSkillZipEntry(path=" + this.path + ", markdown=" + this.markdown + ", metadata=" + this.metadata + ")";
    }
}
