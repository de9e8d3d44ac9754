/*
 * Value describing a parsed write request: a required path plus optional content, description,
 * target anchor and skill content. It is compared and hashed over all five fields.
 */
package app.assistant2;

import app.json.JsonBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class ParsedWrite {
    public final String content;
    public final String description;
    public final String path;
    public final ParsedSkillContent skillContent;
    public final EditAnchor target;

    /**
     * Only path is null-checked; the other four arguments are stored as passed.
     */
    public ParsedWrite(String path, String content, String description, EditAnchor target, ParsedSkillContent skillContent) {
        Intrinsics.checkNotNullParameter(path, "path");
        this.path = path;
        this.content = content;
        this.description = description;
        this.target = target;
        this.skillContent = skillContent;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParsedWrite)) {
            return false;
        }
        ParsedWrite parsedWrite = (ParsedWrite) obj;
        return Intrinsics.areEqual(this.path, parsedWrite.path) && Intrinsics.areEqual(this.content, parsedWrite.content) && Intrinsics.areEqual(this.description, parsedWrite.description) && Intrinsics.areEqual(this.target, parsedWrite.target) && Intrinsics.areEqual(this.skillContent, parsedWrite.skillContent);
    }

    public final int hashCode() {
        // Folds path, content and description through JsonBuilder.combineHash, adds target's hash
        // and multiplies by 31. It then adds skillContent's hash, or 0 when skillContent is null.
        int hashCode = this.path.hashCode() * 31;
        int contentHash = JsonBuilder.combineHash(this.content, hashCode, 31);
        int descriptionHash = JsonBuilder.combineHash(this.description, contentHash, 31);
        int targetHash = (this.target.hashCode() + descriptionHash) * 31;
        ParsedSkillContent parsedSkillContent = this.skillContent;
        return targetHash + (parsedSkillContent == null ? 0 : parsedSkillContent.hashCode());
    }

    public final String toString() {
        return "ParsedWrite(path=" + this.path + ", content=" + this.content + ", description=" + this.description + ", target=" + this.target + ", skillContent=" + this.skillContent + ")";
    }
}
