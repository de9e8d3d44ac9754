/*
 * Holds the outcome of one voice-assistant turn: the reply text, whether a language model was
 * used, an optional fallback reason, timing, token usage, context images, how many tool calls ran,
 * how output was applied, a notification text and the skill names used. A mask constructor fills
 * defaults for optional fields, and copyWithUsedSkillNames produces the same result with another
 * skill-name list. Equality and hashing cover all eleven fields.
 */
package app.assistant3;

import java.util.List;

import app.collections.EmptyList;
import hashing.ComposeNodeHelper;
import numbers.IntHash;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceAssistantResult {
    public final String text;
    public final boolean usedLlm;
    public final String fallbackReason;
    public final long elapsedMs;
    /**
     * Null is allowed; hashCode counts it as 0.
     */
    public final AiTokenUsage tokenUsage;
    /**
     * Must be non-null; the mask constructor substitutes EmptyList.INSTANCE when bit 0x20 is set.
     */
    public final List contextImages;
    public final int toolCallCount;
    public final boolean outputApplied;
    public final String outputMode;
    public final String notificationText;
    /**
     * Not checked for null; the mask constructor always sets EmptyList.INSTANCE, and
     * copyWithUsedSkillNames may set any list or null.
     */
    public final List usedSkillNames;

    // Each set bit of mask replaces the matching argument with its default value.
    public VoiceAssistantResult(String text, boolean usedLlm, String fallbackReason, long elapsedMs, AiTokenUsage tokenUsage,
            List contextImages, int toolCallCount, boolean outputApplied, String outputMode, String notificationText,
            int mask) {
        // Bits 1 and 2 are never tested, so text and usedLlm always come from the arguments, and
        // usedSkillNames is EmptyList.INSTANCE whatever the mask. For example mask 0x30 keeps
        // every other argument but sets tokenUsage to null and contextImages to
        // EmptyList.INSTANCE; mask 0x3FC applies every default.
        this(text, usedLlm, (mask & 4) != 0 ? null : fallbackReason, (mask & 8) != 0 ? 0L : elapsedMs,
                (mask & 0x10) != 0 ? null : tokenUsage, (mask & 0x20) != 0 ? EmptyList.INSTANCE : contextImages,
                (mask & 0x40) != 0 ? 0 : toolCallCount, (mask & 0x80) != 0 ? false : outputApplied,
                (mask & 0x100) != 0 ? null : outputMode, (mask & 0x200) != 0 ? null : notificationText,
                EmptyList.INSTANCE);
    }

    public VoiceAssistantResult(String text, boolean usedLlm, String fallbackReason, long elapsedMs, AiTokenUsage tokenUsage,
            List contextImages, int toolCallCount, boolean outputApplied, String outputMode, String notificationText,
            List usedSkillNames) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(contextImages, "contextImages");
        this.text = text;
        this.usedLlm = usedLlm;
        this.fallbackReason = fallbackReason;
        this.elapsedMs = elapsedMs;
        this.tokenUsage = tokenUsage;
        this.contextImages = contextImages;
        this.toolCallCount = toolCallCount;
        this.outputApplied = outputApplied;
        this.outputMode = outputMode;
        this.notificationText = notificationText;
        this.usedSkillNames = usedSkillNames;
    }

    /**
     * Copies every other field from result unchanged, sharing the same list and usage objects, and
     * only swaps usedSkillNames; the non-null checks repeat what the constructor enforces on text
     * and contextImages.
     */
    public static VoiceAssistantResult copyWithUsedSkillNames(VoiceAssistantResult result, List usedSkillNames) {
        String text = result.text;
        boolean usedLlm = result.usedLlm;
        String fallbackReason = result.fallbackReason;
        long elapsedMs = result.elapsedMs;
        AiTokenUsage tokenUsage = result.tokenUsage;
        List contextImages = result.contextImages;
        int toolCallCount = result.toolCallCount;
        boolean outputApplied = result.outputApplied;
        String outputMode = result.outputMode;
        String notificationText = result.notificationText;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(contextImages, "contextImages");
        return new VoiceAssistantResult(text, usedLlm, fallbackReason, elapsedMs, tokenUsage, contextImages, toolCallCount,
                outputApplied, outputMode, notificationText, usedSkillNames);
    }

    /**
     * Accessors for fields other code reads through methods; the fields themselves are also public
     * and final.
     */
    public final long getElapsedMs() {
        return this.elapsedMs;
    }

    public final String getText() {
        return this.text;
    }

    public final AiTokenUsage getTokenUsage() {
        return this.tokenUsage;
    }

    @Override
    public final boolean equals(Object o) {
        // Two results are equal only when all eleven fields match, with nullable fields compared
        // null-safely and lists by their own equals.
        if (this != o) {
            if (o instanceof VoiceAssistantResult) {
                VoiceAssistantResult other = (VoiceAssistantResult) o;
                String otherText = other.text;
                if (Intrinsics.areEqual(text, otherText) && usedLlm == other.usedLlm
                        && Intrinsics.areEqual(fallbackReason, other.fallbackReason) && elapsedMs == other.elapsedMs
                        && Intrinsics.areEqual(tokenUsage, other.tokenUsage)
                        && Intrinsics.areEqual(contextImages, other.contextImages) && toolCallCount == other.toolCallCount
                        && outputApplied == other.outputApplied && Intrinsics.areEqual(outputMode, other.outputMode)
                        && Intrinsics.areEqual(notificationText, other.notificationText)
                        && Intrinsics.areEqual(usedSkillNames, other.usedSkillNames)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds a 31-multiplied running hash over the fields in declaration order, starting from
        // text; each null field contributes 0, and usedSkillNames is added last without a further
        // multiply.
        int withUsedLlm = ComposeNodeHelper.hashBoolean(text.hashCode() * 31, 31, this.usedLlm);
        String fallbackReason = this.fallbackReason;
        int withElapsed = ComposeNodeHelper.hashLong(
                (withUsedLlm + (fallbackReason == null ? 0 : fallbackReason.hashCode())) * 31, 31, this.elapsedMs);
        AiTokenUsage tokenUsage = this.tokenUsage;
        int withUsage = (withElapsed + (tokenUsage == null ? 0 : tokenUsage.hashCode())) * 31;
        int withImages = ComposeNodeHelper.hashList(contextImages, withUsage, 31);
        int withApplied = ComposeNodeHelper.hashBoolean(IntHash.hashInt(toolCallCount, withImages, 31), 31,
                outputApplied);
        String outputMode = this.outputMode;
        int withMode = (withApplied + (outputMode == null ? 0 : outputMode.hashCode())) * 31;
        String notificationText = this.notificationText;
        int withNotification = (withMode + (notificationText != null ? notificationText.hashCode() : 0)) * 31;
        return (usedSkillNames == null ? 0 : usedSkillNames.hashCode()) + withNotification;
    }

    @Override
    public final String toString() {
        return "VoiceAssistantResult(text=" + text + ", usedLlm=" + usedLlm + ", fallbackReason=" + fallbackReason
                + ", elapsedMs=" + elapsedMs + ", tokenUsage=" + tokenUsage + ", contextImages=" + contextImages
                + ", toolCallCount=" + toolCallCount + ", outputApplied=" + outputApplied + ", outputMode="
                + outputMode + ", notificationText=" + notificationText + ", usedSkillNames=" + usedSkillNames + ")";
    }
}
