/*
 * Immutable pair of reply text and optional token usage, with value equality over both fields.
 */
package app.assistant3;

public final class AssistantReplyText {

    public final String text;
    public final AiTokenUsage tokenUsage;

    /**
     * Only text goes to O2.i_2.e before being stored; tokenUsage may be null.
     */
    public AssistantReplyText(String text, AiTokenUsage tokenUsage) {
        O2.i_2.e("text", text);
        this.text = text;
        this.tokenUsage = tokenUsage;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof AssistantReplyText) {
            AssistantReplyText that = (AssistantReplyText) other;
            if (O2.i_2.a(this.text, that.text)) {
                if (O2.i_2.a(this.tokenUsage, that.tokenUsage)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // Result is text hash * 31 + tokenUsage hash, with a null tokenUsage counting as 0; text
        // is dereferenced directly, so it must not be null.
        int result = this.text.hashCode();
        AiTokenUsage aiTokenUsage = this.tokenUsage;
        int integer;
        if (aiTokenUsage == null) {
            integer = 0;
        } else {
            integer = aiTokenUsage.hashCode();
        }
        return (result * 31) + integer;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AssistantReplyText(text=");
        sb.append(this.text);
        sb.append(", tokenUsage=");
        sb.append(this.tokenUsage);
        sb.append(')');
        return sb.toString();
    }
}
