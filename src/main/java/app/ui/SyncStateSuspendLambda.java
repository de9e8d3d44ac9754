/*
 * A coroutine body that clears the loading flag when no sync is running. Each invoke builds a
 * fresh instance through j and runs its l with Unit. l first passes its argument to B2.q_2.X, then
 * sets the loading state to false only when AppActions.readBooleanState of the syncing state is
 * false, and returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SyncStateSuspendLambda extends G2.j_2 implements Function2<Object, Object, Object> {

    public final J.b0_2 $syncingState;
    public final J.b0_2 $loadingState;

    public SyncStateSuspendLambda(J.b0_2 syncingState, J.b0_2 loadingState, E2.c_2 continuation) {
        super(2, continuation);
        this.$syncingState = syncingState;
        this.$loadingState = loadingState;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        X2.v_2 scope = (X2.v_2) coroutineScope;
        SyncStateSuspendLambda lambda = (SyncStateSuspendLambda) j((E2.c_2) continuation, scope);
        Unit unit = Unit.INSTANCE;
        lambda.l(unit);
        return unit;
    }

    @Override
    public final E2.c_2 j(E2.c_2 continuation, Object value) {
        // The copy shares both state holders and takes the new continuation; the value argument is
        // not stored.
        return new SyncStateSuspendLambda(this.$syncingState, this.$loadingState, continuation);
    }

    @Override
    public final Object l(Object it) {
        B2.q_2.X(it);
        if (!AppActions.readBooleanState(this.$syncingState)) {
            AppActions.setFlagValue(this.$loadingState, false);
        }
        return Unit.INSTANCE;
    }
}
