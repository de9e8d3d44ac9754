/*
 * An immutable answer produced by the support agent. It holds the answer text, the cards and
 * diagnostic items to show, an outOfScope flag, and the intent and task type, either of which may
 * be null. The mask constructor fills in defaults for unset parts. equals and hashCode cover all
 * six fields in declaration order.
 */
package app.settings.health;

import B2.x_2;
import O2.i_2;
import compose.ComposeNodeHelper;

import java.util.List;

public final class SupportAgentResponse {
    public final String answer;
    public final List<SupportAgentCard> cards;
    public final List<SupportAgentDiagnosticItem> diagnostics;
    public final boolean outOfScope;
    public final SupportAgentIntent intent;
    public final IntentAction taskType;

    public SupportAgentResponse(String answer, List<SupportAgentCard> cards, List<SupportAgentDiagnosticItem> diagnostics, boolean outOfScope, SupportAgentIntent supportAgentIntent, IntentAction action) {
        // answer, cards and diagnostics go through i_2.e; intent and taskType do not, and hashCode
        // treats them as 0 when null.
        i_2.e("answer", answer);
        i_2.e("cards", cards);
        i_2.e("diagnostics", diagnostics);
        this.answer = answer;
        this.cards = cards;
        this.diagnostics = diagnostics;
        this.outOfScope = outOfScope;
        this.intent = supportAgentIntent;
        this.taskType = action;
    }

    // Bits of mask mark parameters that take their default value.
    public SupportAgentResponse(String answer, List cards, List diagnostics, SupportAgentIntent supportAgentIntent, IntentAction action, int mask) {
        // Bits 2 and 4 swap cards and diagnostics for x_2.a, and bits 16 and 32 force intent and
        // taskType to null. outOfScope is true only when bit 8 is clear. For example, mask 6 uses
        // x_2.a for both lists, keeps intent and action as passed, and sets outOfScope true.
        this(answer, (mask & 2) != 0 ? x_2.a : cards, (mask & 4) != 0 ? x_2.a : diagnostics, (mask & 8) == 0, (mask & 16) != 0 ? null : supportAgentIntent, (mask & 32) != 0 ? null : action);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SupportAgentResponse)) {
            return false;
        }
        SupportAgentResponse supportAgentResponse = (SupportAgentResponse) obj;
        if (!i_2.a(this.answer, supportAgentResponse.answer)) {
            return false;
        }
        if (!i_2.a(this.cards, supportAgentResponse.cards)) {
            return false;
        }
        if (!i_2.a(this.diagnostics, supportAgentResponse.diagnostics)) {
            return false;
        }
        if (this.outOfScope != supportAgentResponse.outOfScope) {
            return false;
        }
        if (this.intent != supportAgentResponse.intent) {
            return false;
        }
        if (this.taskType != supportAgentResponse.taskType) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // answer, cards, diagnostics and outOfScope are chained through the helpers first; intent
        // and taskType follow, each adding 0 when null.
        int c = ComposeNodeHelper.mixBoolean(ComposeNodeHelper.mixHash(this.diagnostics, ComposeNodeHelper.mixHash(this.cards, this.answer.hashCode() * 31, 31), 31), 31, this.outOfScope);
        SupportAgentIntent supportAgentIntent = this.intent;
        int taskTypeHash = 0;
        int hashCode = (c + (supportAgentIntent == null ? 0 : supportAgentIntent.hashCode())) * 31;
        IntentAction action = this.taskType;
        if (action != null) {
            taskTypeHash = action.hashCode();
        }
        return hashCode + taskTypeHash;
    }

    public final String toString() {
        return "SupportAgentResponse(answer=" + this.answer + ", cards=" + this.cards + ", diagnostics=" + this.diagnostics + ", outOfScope=" + this.outOfScope + ", intent=" + this.intent + ", taskType=" + this.taskType + ")";
    }
}
