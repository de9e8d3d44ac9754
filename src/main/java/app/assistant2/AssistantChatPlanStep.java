/*
 * Immutable value holding one plan step's text and its PlanStepStatus, with equality and hash
 * taken over both fields.
 */
package app.assistant2;

import O2.i_2;

public final class AssistantChatPlanStep {
    public final String text;
    public final PlanStepStatus status;

    public AssistantChatPlanStep(String text, PlanStepStatus status) {
        this.text = text;
        this.status = status;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssistantChatPlanStep)) {
            return false;
        }
        AssistantChatPlanStep assistantChatPlanStep = (AssistantChatPlanStep) obj;
        // Status is compared with == because enum constants are singletons, while the text
        // comparison goes through i_2.a.
        return i_2.a(this.text, assistantChatPlanStep.text) && this.status == assistantChatPlanStep.status;
    }

    public final int hashCode() {
        return this.status.hashCode() + (this.text.hashCode() * 31);
    }

    public final String toString() {
        return "AssistantChatPlanStep(text=" + this.text + ", status=" + this.status + ")";
    }
}
