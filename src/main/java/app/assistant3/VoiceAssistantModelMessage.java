/*
 * Immutable model message made of text plus a list of tool calls, with value equality over both.
 */
package app.assistant3;

import java.util.ArrayList;

public final class VoiceAssistantModelMessage {

    public final ArrayList toolCalls;
    public final String text;

    /**
     * Only text is passed to O2.i_2.e; toolCalls keeps the caller's list reference, so later
     * changes to that list change equality and hash.
     */
    public VoiceAssistantModelMessage(String text, ArrayList toolCalls) {
        O2.i_2.e("text", text);
        this.text = text;
        this.toolCalls = toolCalls;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof VoiceAssistantModelMessage) {
            VoiceAssistantModelMessage that = (VoiceAssistantModelMessage) other;
            if (O2.i_2.a(this.text, that.text)) {
                if (this.toolCalls.equals(that.toolCalls)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    /**
     * Result is text hash * 31 + toolCalls hash; toolCalls is dereferenced here and in equals, so
     * it must not be null.
     */
    public final int hashCode() {
        int result = this.text.hashCode();
        return this.toolCalls.hashCode() + (result * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("VoiceAssistantModelMessage(text=");
        sb.append(this.text);
        sb.append(", toolCalls=");
        sb.append(this.toolCalls);
        sb.append(')');
        return sb.toString();
    }
}
