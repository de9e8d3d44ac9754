/*
 * Records the outcome of running one VoiceAssistantToolCall: a success flag, a message, any
 * screenshots taken, and optional terminal and applied-text fields.
 * ToolResultRecorder.recordToolResult reads call and success from it to decide which skill to
 * record. A mask constructor builds results without screenshots and with defaults for the trailing
 * optional fields.
 */
package app.assistant3;

import java.util.List;

import app.collections.EmptyList;
import hashing.ComposeNodeHelper;
import json.JsonBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceAssistantToolResult {
    /**
     * The call this result answers; it takes part in equals and hashCode, so results for different
     * calls never compare equal.
     */
    public final VoiceAssistantToolCall call;
    public final boolean success;
    public final String message;
    /**
     * Images captured while running the tool; must be non-null, and the mask constructor always
     * supplies EmptyList.INSTANCE.
     */
    public final List<AssistantContextImage> screenshots;
    /**
     * Bit 16 of the mask constructor forces this to false.
     */
    public final boolean suppressAutoWrite;
    /**
     * This and the two fields after it may be null, and the mask constructor can force each to
     * null.
     */
    public final String terminalMode;
    public final String terminalText;
    public final String appliedText;

    public VoiceAssistantToolResult(VoiceAssistantToolCall call, boolean success, String message, List screenshots, boolean suppressAutoWrite, String terminalMode, String terminalText, String appliedText) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(screenshots, "screenshots");
        this.call = call;
        this.success = success;
        this.message = message;
        this.screenshots = screenshots;
        this.suppressAutoWrite = suppressAutoWrite;
        this.terminalMode = terminalMode;
        this.terminalText = terminalText;
        this.appliedText = appliedText;
    }

    // Screenshots are always empty here; each set bit of mask replaces the matching argument with its default.
    public VoiceAssistantToolResult(VoiceAssistantToolCall call, boolean success, String message, boolean suppressAutoWrite, String terminalMode, String terminalText, String appliedText, int mask) {
        // Bits 1, 2 and 4 are ignored, so call, success and message are taken as given. For
        // example mask 0x60 keeps suppressAutoWrite and appliedText but sets terminalMode and
        // terminalText to null.
        this(call, success, message, EmptyList.INSTANCE, (mask & 16) != 0 ? false : suppressAutoWrite, (mask & 32) != 0 ? null : terminalMode, (mask & 64) != 0 ? null : terminalText, (mask & 128) != 0 ? null : appliedText);
    }

    /** The screenshots under the name the assistant client reads. */
    public List<AssistantContextImage> getImages() {
        return this.screenshots;
    }

    @Override
    public final boolean equals(Object o) {
        // All eight fields must match; screenshots compare by the list's equals, which checks its
        // AssistantContextImage elements in order.
        if (this == o) {
            return true;
        }
        if (!(o instanceof VoiceAssistantToolResult)) {
            return false;
        }
        VoiceAssistantToolResult other = (VoiceAssistantToolResult) o;
        VoiceAssistantToolCall otherCall = other.call;
        if (!Intrinsics.areEqual(this.call, otherCall)) {
            return false;
        }
        if (success != other.success) {
            return false;
        }
        if (!Intrinsics.areEqual(message, other.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(screenshots, other.screenshots)) {
            return false;
        }
        if (suppressAutoWrite != other.suppressAutoWrite) {
            return false;
        }
        if (!Intrinsics.areEqual(terminalMode, other.terminalMode)) {
            return false;
        }
        if (!Intrinsics.areEqual(terminalText, other.terminalText)) {
            return false;
        }
        if (!Intrinsics.areEqual(appliedText, other.appliedText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains call, success, message, screenshots, suppressAutoWrite, terminalMode,
        // terminalText and appliedText into a 31-multiplied running hash; null strings add 0.
        int withSuccess = ComposeNodeHelper.hashBoolean(this.call.hashCode() * 31, 31, success);
        int withMessage = JsonBuilder.hashString(this.message, withSuccess, 31);
        int withSuppress = ComposeNodeHelper.hashBoolean(ComposeNodeHelper.hashList(screenshots, withMessage, 31), 31,
                suppressAutoWrite);
        String terminalMode = this.terminalMode;
        int withMode = (withSuppress + (terminalMode == null ? 0 : terminalMode.hashCode())) * 31;
        String terminalText = this.terminalText;
        int withText = (withMode + (terminalText == null ? 0 : terminalText.hashCode())) * 31;
        String appliedText = this.appliedText;
        return withText + (appliedText != null ? appliedText.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return ComposeNodeHelper.appendClosing(new StringBuilder("VoiceAssistantToolResult(call=").append(call)
                .append(", success=").append(success).append(", message=").append(message)
                .append(", screenshots=").append(screenshots).append(", suppressAutoWrite=")
                .append(suppressAutoWrite).append(", terminalMode=").append(terminalMode)
                .append(", terminalText=").append(terminalText).append(", appliedText="), appliedText, ")");
    }
}
