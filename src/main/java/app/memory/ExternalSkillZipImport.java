/*
 * Result of importing a skill bundle archive. skillPath holds the import's label, which is the
 * archive's file name or a name derived from it. markdown is a generated overview of every bundled
 * file, and metadata is a bundle-level name plus a file-count description. summaryLines are the
 * report lines from buildSummary. bundledSkills is the sorted list of ExternalSkillZipEntry values
 * that the overview describes, one per accepted markdown file. parseSkillBundle builds one only
 * when at least one file qualified, so bundledSkills is never empty when it comes from that path.
 */
package app.memory;

import app.compose.ComposeNodeHelper;
import kotlin.jvm.internal.Intrinsics;
import app.util.JsonBuilder;

import java.util.List;

public final class ExternalSkillZipImport {
    public final String skillPath;
    public final String markdown;
    public final ExternalSkillMetadata metadata;
    public final List summaryLines;
    public final List bundledSkills;

    /**
     * skillPath and metadata may be null; markdown and both lists are checked for null at
     * construction.
     */
    public ExternalSkillZipImport(String skillPath, String markdown, ExternalSkillMetadata metadata, List summaryLines, List bundledSkills) {
        Intrinsics.checkNotNullParameter(markdown, "markdown");
        Intrinsics.checkNotNullParameter(summaryLines, "summaryLines");
        Intrinsics.checkNotNullParameter(bundledSkills, "bundledSkills");
        this.skillPath = skillPath;
        this.markdown = markdown;
        this.metadata = metadata;
        this.summaryLines = summaryLines;
        this.bundledSkills = bundledSkills;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExternalSkillZipImport)) {
            return false;
        }
        ExternalSkillZipImport externalSkillZipImport = (ExternalSkillZipImport) obj;
        if (!Intrinsics.areEqual(this.skillPath, externalSkillZipImport.skillPath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.markdown, externalSkillZipImport.markdown)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.metadata, externalSkillZipImport.metadata)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.summaryLines, externalSkillZipImport.summaryLines)) {
            return false;
        }
        return Intrinsics.areEqual(this.bundledSkills, externalSkillZipImport.bundledSkills);
    }

    @Override
    public final int hashCode() {
        // Chains the five fields into one hash, each step multiplying the running value by 31
        // before adding the next field, in the same order equals compares them; a null skillPath
        // or metadata counts as 0.
        return this.bundledSkills.hashCode() + ComposeNodeHelper.hashListWithSeed(this.summaryLines, ((this.metadata == null ? 0 : this.metadata.hashCode()) + JsonBuilder.hashWithSeed(this.markdown, (this.skillPath == null ? 0 : this.skillPath.hashCode()) * 31, 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        String result = "ExternalSkillZipImport(skillPath=" + this.skillPath + ", markdown=" + this.markdown + ", metadata=" + this.metadata + ", summaryLines=" + this.summaryLines + ", bundledSkills=" + this.bundledSkills + ")";
        return result;
    }
}
