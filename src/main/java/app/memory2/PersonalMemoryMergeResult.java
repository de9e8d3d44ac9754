/*
 * Immutable merge outcome with the merged markdown, an optional added text and a changed flag,
 * compared and hashed over all three fields.
 */
package app.memory2;

import app.compose.ComposeNodeHelper;

public final class PersonalMemoryMergeResult {
    public final String addedText;
    public final boolean changed;
    public final String markdown;

    /**
     * Only markdown goes through O2.i_2.e; addedText is stored as given, and hashCode counts a
     * null one as 0.
     */
    public PersonalMemoryMergeResult(String markdown, String addedText, boolean changed) {
        O2.i_2.e("markdown", markdown);
        this.markdown = markdown;
        this.addedText = addedText;
        this.changed = changed;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PersonalMemoryMergeResult)) {
            return false;
        }
        PersonalMemoryMergeResult personalMemoryMergeResult = (PersonalMemoryMergeResult) obj;
        return O2.i_2.a(this.markdown, personalMemoryMergeResult.markdown) && O2.i_2.a(this.addedText, personalMemoryMergeResult.addedText) && this.changed == personalMemoryMergeResult.changed;
    }

    public int hashCode() {
        // For markdown "b" (hash 98), null addedText and changed false: 98*31 = 3038, 3038*31 =
        // 94178, plus 1237 gives 95415.
        int markdownHash = this.markdown.hashCode() * 31;
        String addedText = this.addedText;
        return Boolean.hashCode(this.changed) + ((markdownHash + (addedText == null ? 0 : addedText.hashCode())) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("PersonalMemoryMergeResult(markdown=");
        sb.append(this.markdown);
        sb.append(", addedText=");
        sb.append(this.addedText);
        sb.append(", changed=");
        return ComposeNodeHelper.finishBoolean(sb, this.changed, ")");
    }
}
