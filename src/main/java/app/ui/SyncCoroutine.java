/*
 * Wraps a single call to AppActions.launchThrottled in a coroutine body, passing the captured
 * scope, two states, the context, the error state and true. invoke builds a fresh instance through
 * j for the continuation and runs l once with Unit. l has no suspension point, so the body runs
 * straight through.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SyncCoroutine extends G2.j_2 implements Function2<Object, Object, Object> {
    public final Context $context;
    public final MutableState $error;
    public final X2.v_2 L$0;
    public final MutableState L$1;
    public final MutableState L$2;

    /**
     * The constructor order puts the context between the second and third states; j repeats this
     * order when copying.
     */
    public SyncCoroutine(X2.v_2 coroutineScope, MutableState mutableState, MutableState mutableState2, Context context, MutableState mutableState3, E2.c_2 continuation) {
        super(2, continuation);
        this.L$0 = coroutineScope;
        this.L$1 = mutableState;
        this.L$2 = mutableState2;
        this.$context = context;
        this.$error = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        X2.v_2 coroutineScope = (X2.v_2) obj;
        SyncCoroutine syncCoroutine = (SyncCoroutine) j((E2.c_2) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        syncCoroutine.l(unit);
        return unit;
    }

    @Override
    public final E2.c_2 j(E2.c_2 continuation, Object obj) {
        return new SyncCoroutine(this.L$0, this.L$1, this.L$2, this.$context, this.$error, continuation);
    }

    @Override
    public final Object l(Object obj) {
        B2.q_2.X(obj);
        AppActions.launchThrottled(this.L$0, this.L$1, this.L$2, this.$context, this.$error, true);
        return Unit.INSTANCE;
    }
}
