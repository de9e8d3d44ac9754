/*
 * Suspend block that forwards one event of a turn to the manager. A fresh instance is made for
 * each event. It carries that event and calls AssistantTurnManager.dispatchEvent with the turn and
 * the event.
 */
package app.assistant2;

import app.collections.SpeechApiKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import coroutines.internal.SuspendLambda;

public final class TurnEventLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object event;
    public final AssistantTurnManager manager;
    public final ActiveTurn turn;

    public TurnEventLambda(AssistantTurnManager manager, ActiveTurn turn, Continuation continuation) {
        super(2, continuation);
        this.manager = manager;
        this.turn = turn;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Hands the resume value to rethrowIfFailure before dispatching.
        SpeechApiKt.rethrowIfFailure(obj);
        this.manager.dispatchEvent(this.turn, (AssistantEvent) this.event);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // The event travels in the new instance's field, not as an argument to invokeSuspend.
        TurnEventLambda turnEventLambda = new TurnEventLambda(this.manager, this.turn, continuation);
        turnEventLambda.event = obj;
        return turnEventLambda;
    }

    /**
     * The first argument must be an AssistantEvent or the cast fails. The block's own result is
     * discarded and Unit is returned.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = Unit.INSTANCE;
        ((TurnEventLambda) create((Continuation) obj2, (AssistantEvent) obj)).invokeSuspend(unit);
        return unit;
    }
}
