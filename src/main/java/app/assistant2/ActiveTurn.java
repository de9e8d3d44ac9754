/*
 * Holds the mutable state of one running assistant turn: its id, the user message, the session it
 * started from, the confirmation gate, a deferred outcome, the set of event pumps subscribed to
 * it, its job, accumulated delta text, the latest plan and the current runtime event.
 * CancelTurnLambda ends a turn. Under the manager's lock it copies and clears the subscriptions.
 * It then closes each pump's channel and completes the outcome. Equality and hashing cover every
 * field, mutable ones included, so a turn's hash changes whenever its job, text, plan, event or
 * cancel flag changes.
 */
package app.assistant2;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.Job;
import app.json.JsonBuilder;
import kotlin.jvm.internal.Intrinsics;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ActiveTurn {
    public final String turnId;
    public final ChatMessage userMessage;
    public final AssistantChatSession requestSession;
    public final ConfirmationGate dangerousActionGate;
    public final CompletableDeferred outcome;
    /**
     * Holds TurnEventPump subscribers; cancellation copies and clears this set under the manager's
     * lock.
     */
    public final Set subscriptions;
    /**
     * Null until a job is assigned after construction.
     */
    public Job job;
    /**
     * Starts as an empty string, not null; hashCode passes it to hashCombine without a null check.
     */
    public String accumulatedDelta;
    public PlanUpdatedEvent latestPlan;
    public AssistantEvent currentRuntimeEvent;
    public boolean cancelRequested;

    public ActiveTurn(String turnId, ChatMessage userMessage, AssistantChatSession requestSession, ConfirmationGate dangerousActionGate) {
        // The outcome is completed once, with the turn's TurnOutcome, when the turn ends.
        CompletableDeferred completableDeferred = kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(null);
        // A LinkedHashSet keeps subscription order, so cancellation closes pumps in the order they
        // subscribed.
        LinkedHashSet subscriptions = new LinkedHashSet();
        // Only turnId is null-checked here. hashCode still calls hashCode on userMessage,
        // requestSession and dangerousActionGate, so those three must be non-null as well.
        Intrinsics.checkNotNullParameter(turnId, "turnId");
        this.turnId = turnId;
        this.userMessage = userMessage;
        this.requestSession = requestSession;
        this.dangerousActionGate = dangerousActionGate;
        this.outcome = completableDeferred;
        this.subscriptions = subscriptions;
        this.job = null;
        this.accumulatedDelta = "";
        this.latestPlan = null;
        this.currentRuntimeEvent = null;
        this.cancelRequested = false;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        // Compares all eleven fields, including the outcome deferred and the mutable job, text,
        // plan, event and cancel flag.
        return object instanceof ActiveTurn activeTurn && Intrinsics.areEqual(this.turnId, activeTurn.turnId) && Intrinsics.areEqual(this.userMessage, activeTurn.userMessage) && Intrinsics.areEqual(this.requestSession, activeTurn.requestSession) && Intrinsics.areEqual(this.dangerousActionGate, activeTurn.dangerousActionGate) && Intrinsics.areEqual(this.outcome, activeTurn.outcome) && Intrinsics.areEqual(this.subscriptions, activeTurn.subscriptions) && Intrinsics.areEqual(this.job, activeTurn.job) && Intrinsics.areEqual(this.accumulatedDelta, activeTurn.accumulatedDelta) && Intrinsics.areEqual(this.latestPlan, activeTurn.latestPlan) && Intrinsics.areEqual(this.currentRuntimeEvent, activeTurn.currentRuntimeEvent) && this.cancelRequested == activeTurn.cancelRequested;
    }

    @Override
    public int hashCode() {
        // Folds the six fixed fields with factor 31. A null job, plan or event adds 0, and the
        // cancel flag's Boolean hash comes last.
        int iHashCode = ((((((((((this.turnId.hashCode() * 31) + this.userMessage.hashCode()) * 31) + this.requestSession.hashCode()) * 31) + this.dangerousActionGate.hashCode()) * 31) + this.outcome.hashCode()) * 31) + this.subscriptions.hashCode()) * 31;
        int deltaHash = JsonBuilder.hashCombine(this.accumulatedDelta, (iHashCode + (this.job == null ? 0 : this.job.hashCode())) * 31, 31);
        int i = (((deltaHash + (this.latestPlan == null ? 0 : this.latestPlan.hashCode())) * 31) + (this.currentRuntimeEvent != null ? this.currentRuntimeEvent.hashCode() : 0)) * 31;
        return Boolean.hashCode(this.cancelRequested) + i;
    }

    public String toString() {
        return "ActiveTurn(turnId=" + this.turnId + ", userMessage=" + this.userMessage + ", requestSession=" + this.requestSession + ", dangerousActionGate=" + this.dangerousActionGate + ", outcome=" + this.outcome + ", subscriptions=" + this.subscriptions + ", job=" + this.job + ", accumulatedDelta=" + this.accumulatedDelta + ", latestPlan=" + this.latestPlan + ", currentRuntimeEvent=" + this.currentRuntimeEvent + ", cancelRequested=" + this.cancelRequested + ")";
    }
}
