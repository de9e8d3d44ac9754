/*
 * Immutable result carrying a markdown string, optional added content and a changed flag, compared
 * and hashed over all three fields.
 */
package app.memory2;

import app.compose.ComposeNodeHelper;

public final class CustomMemoryMarkdownMergeResult {
    public final String addedContent;
    public final boolean changed;
    public final String markdown;

    /**
     * Only markdown is passed to O2.i_2.e; addedContent is stored as given, and hashCode treats it
     * as nullable.
     */
    public CustomMemoryMarkdownMergeResult(String markdown, String addedContent, boolean changed) {
        O2.i_2.e("markdown", markdown);
        this.markdown = markdown;
        this.addedContent = addedContent;
        this.changed = changed;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomMemoryMarkdownMergeResult)) {
            return false;
        }
        CustomMemoryMarkdownMergeResult customMemoryMarkdownMergeResult = (CustomMemoryMarkdownMergeResult) obj;
        return O2.i_2.a(this.markdown, customMemoryMarkdownMergeResult.markdown) && O2.i_2.a(this.addedContent, customMemoryMarkdownMergeResult.addedContent) && this.changed == customMemoryMarkdownMergeResult.changed;
    }

    public int hashCode() {
        // markdown is hashed without a null check, while a null addedContent adds 0. For markdown
        // "a" (hash 97), null addedContent and changed true: 97*31 = 3007, 3007*31 = 93217, plus
        // 1231 gives 94448.
        int markdownHash = this.markdown.hashCode() * 31;
        String addedContent = this.addedContent;
        return Boolean.hashCode(this.changed) + ((markdownHash + (addedContent == null ? 0 : addedContent.hashCode())) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("CustomMemoryMarkdownMergeResult(markdown=");
        sb.append(this.markdown);
        sb.append(", addedContent=");
        sb.append(this.addedContent);
        sb.append(", changed=");
        return ComposeNodeHelper.finishBoolean(sb, this.changed, ")");
    }
}
