/*
 * Immutable result of a text correction: the final text, the usedLlm flag, an optional fallback
 * reason, elapsed milliseconds and optional token usage. equals, hashCode and toString cover these
 * five fields in the same order. The second constructor lets callers default the last three values
 * by setting bits.
 */
package app.assistant3;

import util.ComposeNodeHelper;

public final class TextCorrectionResult {

    public final long elapsedMs;
    public final String fallbackReason;
    public final String text;
    public final AiTokenUsage tokenUsage;
    public final boolean usedLlm;

    public TextCorrectionResult(String text, boolean usedLlm, String fallbackReason, long elapsedMs, AiTokenUsage aiTokenUsage) {
        // Only text goes to O2.i_2.e; fallbackReason and tokenUsage may be null.
        O2.i_2.e("text", text);
        this.text = text;
        this.usedLlm = usedLlm;
        this.fallbackReason = fallbackReason;
        this.elapsedMs = elapsedMs;
        this.tokenUsage = aiTokenUsage;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof TextCorrectionResult) {
            TextCorrectionResult that = (TextCorrectionResult) other;
            // Fields are checked in the order text, usedLlm, fallbackReason, elapsedMs,
            // tokenUsage, returning false at the first difference.
            if (O2.i_2.a(this.text, that.text)) {
                if (this.usedLlm == that.usedLlm) {
                    if (O2.i_2.a(this.fallbackReason, that.fallbackReason)) {
                        if (this.elapsedMs == that.elapsedMs) {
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

    public final int hashCode() {
        // Folds text, usedLlm, fallbackReason and elapsedMs in that order with multiplier 31,
        // counting a null fallbackReason as 0, then adds tokenUsage's hash, or 0 when null, to the
        // helper result.
        int result = this.text.hashCode();
        int integer2 = ComposeNodeHelper.hashBoolean(result * 31, 31, this.usedLlm);
        String str = this.fallbackReason;
        int integer;
        if (str == null) {
            integer = 0;
        } else {
            integer = str.hashCode();
        }
        int integer3 = 0;
        AiTokenUsage aiTokenUsage = this.tokenUsage;
        if (aiTokenUsage != null) {
            integer3 = aiTokenUsage.hashCode();
        }
        return ComposeNodeHelper.hashLong((integer2 + integer) * 31, 31, this.elapsedMs) + integer3;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TextCorrectionResult(text=");
        sb.append(this.text);
        sb.append(", usedLlm=");
        sb.append(this.usedLlm);
        sb.append(", fallbackReason=");
        sb.append(this.fallbackReason);
        sb.append(", elapsedMs=");
        sb.append(this.elapsedMs);
        sb.append(", tokenUsage=");
        sb.append(this.tokenUsage);
        sb.append(')');
        return sb.toString();
    }

    // Set bits in defaults replace the matching optional arguments with their default values.
    public TextCorrectionResult(String text, boolean usedLlm, String fallbackReason, long elapsedMs, AiTokenUsage aiTokenUsage, int defaults) {
        // Bit 4 clears fallbackReason, bit 8 zeroes elapsedMs and bit 16 clears tokenUsage; for
        // example defaults 20 keeps elapsedMs but passes null for both fallbackReason and
        // tokenUsage. Other bits are ignored.
        this(text, usedLlm, (defaults & 4) != 0 ? null : fallbackReason, (defaults & 8) != 0 ? 0L : elapsedMs, (defaults & 16) != 0 ? null : aiTokenUsage);
    }
}
