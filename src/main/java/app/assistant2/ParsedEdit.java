/*
 * Holds the parsed form of one edit: the file path, the old and new text, the resulting content,
 * an anchor stored as target, and optional skill content. Every field is final, and equals,
 * hashCode and toString cover all six.
 */
package app.assistant2;

public final class ParsedEdit {
    public final EditAnchor target;
    public final String newText;
    public final String nextContent;
    public final String oldText;
    public final String path;
    public final ParsedSkillContent skillContent;

    public ParsedEdit(String path, String oldText, String newText, String nextContent, EditAnchor actionDisplay, ParsedSkillContent parsedSkillContent) {
        // Only path is passed to O2.i_2.e. The text fields and skillContent may be null, but
        // hashCode calls target.hashCode() directly, so hashing needs a non-null target.
        O2.i_2.e("path", path);
        this.path = path;
        this.oldText = oldText;
        this.newText = newText;
        this.nextContent = nextContent;
        // The parameter named actionDisplay becomes the target field.
        this.target = actionDisplay;
        this.skillContent = parsedSkillContent;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParsedEdit)) {
            return false;
        }
        ParsedEdit parsedEdit = (ParsedEdit) obj;
        return O2.i_2.a(this.path, parsedEdit.path) && O2.i_2.a(this.oldText, parsedEdit.oldText) && O2.i_2.a(this.newText, parsedEdit.newText) && O2.i_2.a(this.nextContent, parsedEdit.nextContent) && O2.i_2.a(this.target, parsedEdit.target) && O2.i_2.a(this.skillContent, parsedEdit.skillContent);
    }

    public final int hashCode() {
        int iHashCode = this.path.hashCode() * 31;
        int iHashCode2 = B.p_2.a(this.oldText, iHashCode, 31);
        int iHashCode3 = B.p_2.a(this.newText, iHashCode2, 31);
        int iHashCode4 = B.p_2.a(this.nextContent, iHashCode3, 31);
        // target is hashed without a null check, unlike skillContent below.
        int iHashCode5 = (this.target.hashCode() + iHashCode4) * 31;
        ParsedSkillContent parsedSkillContent = this.skillContent;
        // skillContent is optional and adds 0 to the hash when absent.
        return iHashCode5 + (parsedSkillContent != null ? parsedSkillContent.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sbT = new StringBuilder("ParsedEdit(path=");
        sbT.append(this.path);
        sbT.append(", oldText=");
        sbT.append(this.oldText);
        sbT.append(", newText=");
        sbT.append(this.newText);
        sbT.append(", nextContent=");
        sbT.append(this.nextContent);
        sbT.append(", target=");
        sbT.append(this.target);
        sbT.append(", skillContent=");
        sbT.append(this.skillContent);
        sbT.append(")");
        return sbT.toString();
    }
}
