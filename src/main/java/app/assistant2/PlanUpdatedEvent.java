/*
 * Assistant event reporting the updated plan for a turn: a list of steps and an optional
 * explanation. Events are equal when turn id, steps and explanation all match. The hash folds turn
 * id and steps with 31 and then adds the explanation's hash, or 0 when it is null.
 */
package app.assistant2;

import kotlin.jvm.internal.Intrinsics;
import app.compose.ComposeNodeHelper;

import java.util.ArrayList;

public final class PlanUpdatedEvent implements AssistantEvent {
    public final String turnId;
    public final ArrayList steps;
    public final String explanation;

    /**
     * Arguments come in the order turnId, explanation, steps, which differs from the field order.
     * Only turnId is null-checked.
     */
    public PlanUpdatedEvent(String turnId, String explanation, ArrayList steps) {
        Intrinsics.checkNotNullParameter(turnId, "turnId");
        this.turnId = turnId;
        this.steps = steps;
        this.explanation = explanation;
    }

    @Override
    public final String turnId() {
        return this.turnId;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PlanUpdatedEvent) {
                PlanUpdatedEvent planUpdatedEvent = (PlanUpdatedEvent) other;
                // steps.equals is called directly, so steps must be non-null. explanation may be
                // null, and two nulls count as equal.
                if (Intrinsics.areEqual(this.turnId, planUpdatedEvent.turnId) && this.steps.equals(planUpdatedEvent.steps) && Intrinsics.areEqual(this.explanation, planUpdatedEvent.explanation)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hash = (this.steps.hashCode() + (this.turnId.hashCode() * 31)) * 31;
        String explanation = this.explanation;
        return hash + (explanation == null ? 0 : explanation.hashCode());
    }

    public final String toString() {
        return ComposeNodeHelper.appendTail(new StringBuilder("PlanUpdated(turnId=").append(this.turnId).append(", steps=").append(this.steps).append(", explanation="), this.explanation, ")");
    }
}
