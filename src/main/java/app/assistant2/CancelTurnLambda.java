/*
 * Suspend block that ends a turn with a given outcome. It detaches the turn from the manager,
 * closes each subscriber's channel, then completes the turn's outcome deferred. The first two
 * steps share the manager's lock. The closing happens after the lock is released, over a copy of
 * the subscriber set.
 */
package app.assistant2;

import app.collections.CollectionUtils;
import app.collections.SpeechApiKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CompletableDeferred;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import coroutines.internal.SuspendLambda;
import java.util.Iterator;

public final class CancelTurnLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AssistantTurnManager manager;
    public final ActiveTurn turn;
    public final TurnOutcome outcome;

    public CancelTurnLambda(AssistantTurnManager manager, ActiveTurn turn, TurnOutcome outcome, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
        this.turn = turn;
        this.outcome = outcome;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ActiveTurn activeTurn;
        Iterable iterableToList;
        // Hands the resume value to rethrowIfFailure before doing any work.
        SpeechApiKt.rethrowIfFailure(obj);
        AssistantTurnManager assistantTurnManager = this.manager;
        // Detach the turn and take its subscribers under the manager's lock.
        synchronized (assistantTurnManager.lock) {
            activeTurn = this.turn;
            // Clears the manager's active turn only if it is still this one, so a newer turn
            // already installed stays in place.
            if (assistantTurnManager.activeTurn == activeTurn) {
                assistantTurnManager.activeTurn = null;
            }
            // Copies the subscribers before clearing, so the channels can be closed outside the
            // lock.
            iterableToList = CollectionUtils.toList((Iterable) activeTurn.subscriptions);
            activeTurn.subscriptions.clear();
        }
        Iterator it = iterableToList.iterator();
        while (it.hasNext()) {
            ((TurnEventPump) it.next()).channel.close(null);
        }
        // The outcome is completed last, after every subscriber channel has been closed.
        return kotlinx.coroutines.CompletableDeferredKt.completeWith((CompletableDeferred) this.turn.outcome, this.outcome);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new CancelTurnLambda(this.manager, this.turn, this.outcome, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create and runs it with Unit.
        return ((CancelTurnLambda) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }
}
