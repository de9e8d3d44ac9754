/*
 * Value holder for one dictation result: the text as first produced, the text finally used,
 * whether a language model ran, its elapsed milliseconds and its token usage. equals, hashCode and
 * toString each cover all five fields.
 */
package app.ui;

import app.assistant3.AiTokenUsage;

public final class DictationOutcome {
    public final String originalText;
    public final String finalText;
    public final boolean llmUsed;
    /**
     * May be null. hashCode counts a null here as 0.
     */
    public final Long llmElapsedMs;
    public final AiTokenUsage tokenUsage;

    public DictationOutcome(String str, String str2, boolean z, Long l,
            AiTokenUsage aiTokenUsage) {
        O2.i_2.e("originalText", str);
        this.originalText = str;
        this.finalText = str2;
        this.llmUsed = z;
        this.llmElapsedMs = l;
        this.tokenUsage = aiTokenUsage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DictationOutcome)) {
            return false;
        }
        DictationOutcome dictationOutcome = (DictationOutcome) obj;
        return O2.i_2.a(this.originalText, dictationOutcome.originalText) && this.finalText.equals(dictationOutcome.finalText) && this.llmUsed == dictationOutcome.llmUsed && O2.i_2.a(this.llmElapsedMs, dictationOutcome.llmElapsedMs) && O2.i_2.a(this.tokenUsage, dictationOutcome.tokenUsage);
    }

    @Override
    public final int hashCode() {
        int iC = U0.a_2.c(B.p_2.a(this.finalText, this.originalText.hashCode() * 31, 31), 31, this.llmUsed);
        Long l = this.llmElapsedMs;
        // Each nullable field adds 0 when it is null, and the running total is multiplied by 31
        // between fields, in the usual 31-based way of combining hashes.
        int iHashCode = (iC + (l == null ? 0 : l.hashCode())) * 31;
        AiTokenUsage aiTokenUsage = this.tokenUsage;
        return iHashCode + (aiTokenUsage != null ? aiTokenUsage.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "DictationOutcome(originalText=" + this.originalText + ", finalText=" + this.finalText + ", llmUsed=" + this.llmUsed + ", llmElapsedMs=" + this.llmElapsedMs + ", tokenUsage=" + this.tokenUsage + ")";
    }
}
