/*
 * Immutable value for a request to open an external markdown document. It holds the content,
 * source URI, detected kind, summary lines, suggested skill name and description, bundled skills
 * and an optional dictionary import classification. The constructor fills defaults from a bit mask
 * and null-checks the required fields. equals, hashCode and toString cover all ten fields in
 * declaration order, so a new field must be added to all three.
 */
package app.ui;

import app.collections.EmptyList;
import app.compose.ComposeNodeHelper;
import app.json.JsonBuilder;
import app.memory.ImportClassification;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ExternalMarkdownOpenRequest {
    public final String requestId;
    public final String displayName;
    public final String markdown;
    public final String uriString;
    public final ContentType kind;
    public final List summaryLines;
    public final String suggestedSkillName;
    public final String suggestedSkillDescription;
    public final List bundledSkills;
    public final ImportClassification dictionaryClassification;

    public ExternalMarkdownOpenRequest(String id, String displayName, String markdown, String uriString, ContentType kind, List summaryLines, String suggestedSkillName, String suggestedSkillDescription, List bundledSkills, ImportClassification dictionaryClassification, int variant) {
        // Bits of the defaults mask select the default value for omitted arguments
        if ((variant & 256) != 0) {
            // With bit 256 set, EmptyList.INSTANCE replaces bundledSkills before the null check,
            // so a caller may pass null for it.
            bundledSkills = EmptyList.INSTANCE;
        }
        // id, markdown, summaryLines and bundledSkills must be non-null; displayName, uriString,
        // kind and the two suggestion strings are not checked.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(markdown, "markdown");
        Intrinsics.checkNotNullParameter(summaryLines, "summaryLines");
        Intrinsics.checkNotNullParameter(bundledSkills, "bundledSkills");
        // Bit 512 forces dictionaryClassification to null, whatever was passed; for example,
        // variant 768 applies both defaults.
        if ((variant & 512) != 0) dictionaryClassification = null;
        this.requestId = id;
        this.displayName = displayName;
        this.markdown = markdown;
        this.uriString = uriString;
        this.kind = kind;
        this.summaryLines = summaryLines;
        this.suggestedSkillName = suggestedSkillName;
        this.suggestedSkillDescription = suggestedSkillDescription;
        this.bundledSkills = bundledSkills;
        this.dictionaryClassification = dictionaryClassification;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ExternalMarkdownOpenRequest)) return false;
        ExternalMarkdownOpenRequest that = (ExternalMarkdownOpenRequest) other;
        if (!Intrinsics.areEqual(this.requestId, that.requestId)) return false;
        if (!Intrinsics.areEqual(this.displayName, that.displayName)) return false;
        if (!Intrinsics.areEqual(this.markdown, that.markdown)) return false;
        if (!Intrinsics.areEqual(this.uriString, that.uriString)) return false;
        // kind is compared by reference with != rather than through areEqual.
        if (this.kind != that.kind) return false;
        if (!Intrinsics.areEqual(this.summaryLines, that.summaryLines)) return false;
        if (!Intrinsics.areEqual(this.suggestedSkillName, that.suggestedSkillName)) return false;
        if (!Intrinsics.areEqual(this.suggestedSkillDescription, that.suggestedSkillDescription)) return false;
        if (!Intrinsics.areEqual(this.bundledSkills, that.bundledSkills)) return false;
        if (!Intrinsics.areEqual(this.dictionaryClassification, that.dictionaryClassification)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from requestId, which the constructor guarantees is non-null, and folds
        // in each later field with multiplier 31. Nullable fields guarded inline add 0 when null.
        int result = this.requestId.hashCode() * 31;
        result = JsonBuilder.hashCombine(this.displayName, result, 31);
        result = JsonBuilder.hashCombine(this.markdown, result, 31);
        result += this.uriString == null ? 0 : this.uriString.hashCode();
        result *= 31;
        // kind has no null guard here, so hashCode requires a non-null kind; a null one throws
        // NullPointerException.
        result += this.kind.hashCode();
        result *= 31;
        result = ComposeNodeHelper.hashList(this.summaryLines, result, 31);
        result += this.suggestedSkillName == null ? 0 : this.suggestedSkillName.hashCode();
        result *= 31;
        result += this.suggestedSkillDescription == null ? 0 : this.suggestedSkillDescription.hashCode();
        result *= 31;
        result = ComposeNodeHelper.hashList(this.bundledSkills, result, 31);
        result += this.dictionaryClassification == null ? 0 : this.dictionaryClassification.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // requestId is printed under the label id, matching the constructor parameter name, and
        // markdown is printed in full.
        return "ExternalMarkdownOpenRequest(id=" + this.requestId + ", displayName=" + this.displayName + ", markdown=" + this.markdown + ", uriString=" + this.uriString + ", kind=" + this.kind + ", summaryLines=" + this.summaryLines + ", suggestedSkillName=" + this.suggestedSkillName + ", suggestedSkillDescription=" + this.suggestedSkillDescription + ", bundledSkills=" + this.bundledSkills + ", dictionaryClassification=" + this.dictionaryClassification + ")";
    }
}
