/*
 * An immutable reply text with a flag for whether a language model produced it and an optional
 * fallbackReason. The constructor takes fallbackReason before usedLlm, which differs from the
 * field order, so positional callers must follow the constructor.
 */
package app.settings.health;

import O2.i_2;
import compose.ComposeNodeHelper;

public final class SupportAgentLlmReply {
    public final String text;
    public final boolean usedLlm;
    public final String fallbackReason;

    public SupportAgentLlmReply(String text, String fallbackReason, boolean usedLlm) {
        // Only text goes through i_2.e; fallbackReason may be null and then adds 0 to the hash.
        i_2.e("text", text);
        this.text = text;
        this.usedLlm = usedLlm;
        this.fallbackReason = fallbackReason;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SupportAgentLlmReply)) {
            return false;
        }
        SupportAgentLlmReply supportAgentLlmReply = (SupportAgentLlmReply) other;
        if (!i_2.a(this.text, supportAgentLlmReply.text)) {
            return false;
        }
        if (this.usedLlm != supportAgentLlmReply.usedLlm) {
            return false;
        }
        if (!i_2.a(this.fallbackReason, supportAgentLlmReply.fallbackReason)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // text is folded first, usedLlm is mixed in through ComposeNodeHelper.mixBoolean, and
        // fallbackReason is added last without a multiply.
        int c = ComposeNodeHelper.mixBoolean(this.text.hashCode() * 31, 31, this.usedLlm);
        String reason = this.fallbackReason;
        return c + (reason == null ? 0 : reason.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SupportAgentLlmReply(text=");
        sb.append(this.text);
        sb.append(", usedLlm=");
        sb.append(this.usedLlm);
        sb.append(", fallbackReason=");
        return ComposeNodeHelper.appendAndBuild(sb, this.fallbackReason, ")");
    }
}
