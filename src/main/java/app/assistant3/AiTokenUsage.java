/*
 * Holds the token counts and an optional credit figure for one model call, with value equality
 * over all four fields; nothing here computes or checks the numbers.
 */
package app.assistant3;

import numbers.IntHash;
import kotlin.jvm.internal.Intrinsics;

public final class AiTokenUsage {
    public final int promptTokens;
    public final int completionTokens;
    /**
     * Stored as given; the constructor does not check that it equals promptTokens plus
     * completionTokens.
     */
    public final int totalTokens;
    /**
     * May be null; equals, hashCode and toString all accept null here.
     */
    public final Double credits;

    public AiTokenUsage(int promptTokens, int completionTokens, int totalTokens, Double credits) {
        this.promptTokens = promptTokens;
        this.completionTokens = completionTokens;
        this.totalTokens = totalTokens;
        this.credits = credits;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AiTokenUsage)) {
            return false;
        }
        AiTokenUsage other = (AiTokenUsage) o;
        int otherPromptTokens = other.promptTokens;
        if (this.promptTokens != otherPromptTokens) {
            return false;
        }
        if (completionTokens != other.completionTokens) {
            return false;
        }
        if (totalTokens != other.totalTokens) {
            return false;
        }
        if (!Intrinsics.areEqual(credits, other.credits)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds each field into a running value multiplied by 31 in declaration order, so
        // instances equal under equals get equal hashes; a null credits adds 0.
        int withPrompt = Integer.hashCode(this.promptTokens) * 31;
        int withCompletion = IntHash.hashInt(completionTokens, withPrompt, 31);
        int withTotal = IntHash.hashInt(totalTokens, withCompletion, 31);
        Double credits = this.credits;
        return withTotal + (credits == null ? 0 : credits.hashCode());
    }

    @Override
    public final String toString() {
        return "AiTokenUsage(promptTokens=" + promptTokens + ", completionTokens=" + completionTokens
                + ", totalTokens=" + totalTokens + ", credits=" + credits + ")";
    }
}
