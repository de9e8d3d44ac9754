/*
 * Coroutine body that clears a flag state unless keep is true. j builds a fresh instance with the
 * same keep and state for each run, and invoke creates that instance and runs l with Unit at once.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ResetFlagContinuation extends G2.j_2 implements Function2<Object, Object, Object> {
    public final boolean keep;
    public final MutableState flagState;

    public ResetFlagContinuation(boolean keep, MutableState flagState, Continuation continuation) {
        super(2, continuation);
        this.keep = keep;
        this.flagState = flagState;
    }

    @Override
    public final Continuation j(Continuation continuation, Object value) {
        // The value argument is not stored, so every copy depends only on keep and flagState.
        return new ResetFlagContinuation(this.keep, this.flagState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        X2.v_2 coroutineScope = (X2.v_2) scope;
        ResetFlagContinuation next = (ResetFlagContinuation) j((Continuation) continuation, coroutineScope);
        Unit unit = Unit.INSTANCE;
        next.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object result) {
        // B2.q_2.X(result) runs first on the incoming result, and the flag is cleared only after
        // it returns; with keep true, nothing is written.
        B2.q_2.X(result);
        if (!this.keep) {
            float cornerRadius = AppActions.cornerRadius;
            this.flagState.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
