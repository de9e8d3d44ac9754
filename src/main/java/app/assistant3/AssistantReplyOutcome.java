/*
 * Immutable value for one assistant reply: text, context images, tool-call count, an applied flag,
 * an output mode, notification text and token usage. equals, hashCode and toString each walk these
 * seven fields in the same order, so outcomes built from equal parts compare equal and hash alike.
 * The five-argument constructor delegates to the full one with outputApplied false and outputMode
 * and notificationText null.
 */
package app.assistant3;

import java.util.List;

import misc.IntHash;
import util.ComposeNodeHelper;

public final class AssistantReplyOutcome {

    public final List contextImages;
    public final String notificationText;
    public final boolean outputApplied;
    public final String outputMode;
    public final String text;
    public final AiTokenUsage tokenUsage;
    public final int toolCallCount;

    // Set bit 0x40 in defaults leaves the token usage unset.
    public AssistantReplyOutcome(String text, List contextImages, int toolCallCount, AiTokenUsage aiTokenUsage, int defaults) {
        // Only bit 64 is tested: defaults 64 replaces the given usage with null, defaults 0 keeps
        // it, and any other bits have no effect here.
        this(text, contextImages, toolCallCount, false, null, null, (defaults & 64) != 0 ? null : aiTokenUsage);
    }

    /**
     * text and contextImages are handed with their field names to O2.i_2.e before anything is
     * stored; the remaining arguments are stored exactly as given.
     */
    public AssistantReplyOutcome(String text, List contextImages, int toolCallCount, boolean outputApplied, String outputMode, String notificationText, AiTokenUsage tokenUsage) {
        O2.i_2.e("text", text);
        O2.i_2.e("contextImages", contextImages);
        this.text = text;
        this.contextImages = contextImages;
        this.toolCallCount = toolCallCount;
        this.outputApplied = outputApplied;
        this.outputMode = outputMode;
        this.notificationText = notificationText;
        this.tokenUsage = tokenUsage;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof AssistantReplyOutcome) {
            AssistantReplyOutcome that = (AssistantReplyOutcome) other;
            // Object fields go to O2.i_2.a and the int and boolean compare with ==, returning
            // false at the first mismatch.
            if (O2.i_2.a(this.text, that.text)) {
                if (O2.i_2.a(this.contextImages, that.contextImages)) {
                    if (this.toolCallCount == that.toolCallCount) {
                        if (this.outputApplied == that.outputApplied) {
                            if (O2.i_2.a(this.outputMode, that.outputMode)) {
                                if (O2.i_2.a(this.notificationText, that.notificationText)) {
                                    if (O2.i_2.a(this.tokenUsage, that.tokenUsage)) {
                                        return true;
                                    }
                                    return false;
                                }
                                return false;
                            }
                            return false;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // text is dereferenced directly, so a null text makes hashing throw NullPointerException.
        int contextHash = this.text.hashCode();
        int result = ComposeNodeHelper.hashBoolean(IntHash.hashInt(this.toolCallCount, ComposeNodeHelper.hashObject(this.contextImages, contextHash * 31, 31), 31), 31, this.outputApplied);
        String str = this.outputMode;
        // integer stands for the zero hash of a null outputMode or notificationText and is only
        // afterwards overwritten with tokenUsage's hash, so both null checks must stay above that
        // assignment.
        int integer = 0;
        int integer2;
        if (str == null) {
            integer2 = integer;
        } else {
            integer2 = str.hashCode();
        }
        String str2 = this.notificationText;
        int integer3;
        if (str2 == null) {
            integer3 = integer;
        } else {
            integer3 = str2.hashCode();
        }
        AiTokenUsage aiTokenUsage = this.tokenUsage;
        if (aiTokenUsage != null) {
            integer = aiTokenUsage.hashCode();
        }
        // Result is ((folded * 31 + outputMode hash) * 31 + notificationText hash) * 31 +
        // tokenUsage hash, where folded already covers text, contextImages, toolCallCount and
        // outputApplied, and each null field counts as 0.
        return ((integer3 + ((integer2 + result) * 31)) * 31) + integer;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AssistantReplyOutcome(text=");
        sb.append(this.text);
        sb.append(", contextImages=");
        sb.append(this.contextImages);
        sb.append(", toolCallCount=");
        sb.append(this.toolCallCount);
        sb.append(", outputApplied=");
        sb.append(this.outputApplied);
        sb.append(", outputMode=");
        sb.append(this.outputMode);
        sb.append(", notificationText=");
        sb.append(this.notificationText);
        sb.append(", tokenUsage=");
        sb.append(this.tokenUsage);
        sb.append(')');
        return sb.toString();
    }
}
