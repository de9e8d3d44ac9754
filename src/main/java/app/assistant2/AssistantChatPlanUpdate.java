/*
 * Pairs an explanation, which may be null, with the list of plan steps, as a value compared and
 * hashed over both fields.
 */
package app.assistant2;

import O2.i_2;
import helpers.ComposeNodeHelper;

import java.util.ArrayList;

public final class AssistantChatPlanUpdate {
    public final String explanation;
    public final ArrayList steps;

    public AssistantChatPlanUpdate(String explanation, ArrayList steps) {
        this.steps = steps;
        this.explanation = explanation;
    }

    public final boolean equals(Object obj) {
        // Steps are compared with ArrayList.equals, so two updates match only when their steps are
        // equal element by element in the same order.
        return this == obj || ((obj instanceof AssistantChatPlanUpdate) && this.steps.equals(((AssistantChatPlanUpdate) obj).steps) && i_2.a(this.explanation, ((AssistantChatPlanUpdate) obj).explanation));
    }

    public final int hashCode() {
        int hashCode = this.steps.hashCode() * 31;
        String str = this.explanation;
        // A null explanation contributes 0. For example, steps hashing to 5 with no explanation
        // give 5 * 31 + 0 = 155.
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AssistantChatPlanUpdate(steps=");
        sb.append(this.steps);
        sb.append(", explanation=");
        return ComposeNodeHelper.appendAndBuild(sb, this.explanation, ")");
    }
}
