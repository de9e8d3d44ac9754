/*
 * Holds the usage figures for one chat turn: input, output, total and cache token counts, credits
 * and elapsed time, each of which may be null. A bitmask constructor lets callers null out chosen
 * figures and always leaves elapsedMs null. copyWithElapsedMs then builds a new instance that adds
 * the timing. Equality, hashing and the text form cover all seven fields.
 */
package app.assistant2;

public final class AssistantChatUsage {
    public final Double credits;
    public final Long elapsedMs;
    public final Long inputTokens;
    public final Long outputTokens;
    public final Long totalTokens;
    public final Long cacheReadTokens;
    public final Long cacheWriteTokens;

    /**
     * Each set bit in i replaces one argument with null: 1 input, 2 output, 4 total, 8 cache read,
     * 16 cache write, 32 credits. For example, i = 12 (4 + 8) drops totalTokens and
     * cacheReadTokens and keeps the rest. elapsedMs is always null from this path.
     */
    public AssistantChatUsage(Long inputTokens, Long outputTokens, Long totalTokens, Long cacheReadTokens, Long cacheWriteTokens, Double credits, int i) {
        this((i & 1) != 0 ? null : inputTokens, (i & 2) != 0 ? null : outputTokens, (i & 4) != 0 ? null : totalTokens, (i & 8) != 0 ? null : cacheReadTokens, (i & 16) != 0 ? null : cacheWriteTokens, (i & 32) != 0 ? null : credits, null);
    }

    public AssistantChatUsage(Long inputTokens, Long outputTokens, Long totalTokens, Long cacheReadTokens, Long cacheWriteTokens, Double credits, Long elapsedMs) {
        this.inputTokens = inputTokens;
        this.outputTokens = outputTokens;
        this.totalTokens = totalTokens;
        this.cacheReadTokens = cacheReadTokens;
        this.cacheWriteTokens = cacheWriteTokens;
        this.credits = credits;
        this.elapsedMs = elapsedMs;
    }

    /**
     * Every field is final, so the timing is added by building a fresh instance rather than by
     * mutating one. All values other than elapsedMs come from the given instance, which is
     * dereferenced and so must not be null.
     */
    public static AssistantChatUsage copyWithElapsedMs(AssistantChatUsage assistantChatUsage, Long l) {
        return new AssistantChatUsage(assistantChatUsage.inputTokens, assistantChatUsage.outputTokens, assistantChatUsage.totalTokens, assistantChatUsage.cacheReadTokens, assistantChatUsage.cacheWriteTokens, assistantChatUsage.credits, l);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssistantChatUsage)) {
            return false;
        }
        AssistantChatUsage assistantChatUsage = (AssistantChatUsage) obj;
        // Compares all seven fields pairwise, so two usages with the same tokens but different
        // elapsedMs are not equal.
        return O2.i_2.a(this.inputTokens, assistantChatUsage.inputTokens) && O2.i_2.a(this.outputTokens, assistantChatUsage.outputTokens) && O2.i_2.a(this.totalTokens, assistantChatUsage.totalTokens) && O2.i_2.a(this.cacheReadTokens, assistantChatUsage.cacheReadTokens) && O2.i_2.a(this.cacheWriteTokens, assistantChatUsage.cacheWriteTokens) && O2.i_2.a(this.credits, assistantChatUsage.credits) && O2.i_2.a(this.elapsedMs, assistantChatUsage.elapsedMs);
    }

    public int hashCode() {
        Long l = this.inputTokens;
        // A null field contributes 0, and the running sum is multiplied by 31 before each next
        // field is added, so swapping two values changes the hash.
        int iHashCode = (l == null ? 0 : l.hashCode()) * 31;
        Long l2 = this.outputTokens;
        int iHashCode2 = (iHashCode + (l2 == null ? 0 : l2.hashCode())) * 31;
        Long l3 = this.totalTokens;
        int iHashCode3 = (iHashCode2 + (l3 == null ? 0 : l3.hashCode())) * 31;
        Long l4 = this.cacheReadTokens;
        int iHashCode4 = (iHashCode3 + (l4 == null ? 0 : l4.hashCode())) * 31;
        Long l5 = this.cacheWriteTokens;
        int iHashCode5 = (iHashCode4 + (l5 == null ? 0 : l5.hashCode())) * 31;
        Double d = this.credits;
        int iHashCode6 = (iHashCode5 + (d == null ? 0 : d.hashCode())) * 31;
        Long l6 = this.elapsedMs;
        return iHashCode6 + (l6 != null ? l6.hashCode() : 0);
    }

    public String toString() {
        return "AssistantChatUsage(inputTokens=" + this.inputTokens + ", outputTokens=" + this.outputTokens + ", totalTokens=" + this.totalTokens + ", cacheReadTokens=" + this.cacheReadTokens + ", cacheWriteTokens=" + this.cacheWriteTokens + ", credits=" + this.credits + ", elapsedMs=" + this.elapsedMs + ")";
    }
}
