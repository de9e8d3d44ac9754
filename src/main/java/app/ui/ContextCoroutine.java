/*
 * Coroutine body that, when run, calls AppActions.loadSettings with a captured Context and twelve
 * state holders. h makes a fresh copy bound to the given continuation through j, then runs l on it
 * right away with the unit value. The result of h is always that unit value.
 */
package app.ui;

import android.content.Context;

public final class ContextCoroutine extends G2.j_2 implements N2.e_2 {

    public final Context context;
    /**
     * The twelve slots are passed to loadSettings in numbered order, so their positions here must
     * match that method's parameters.
     */
    public final J.b0_2 stateSlot1;
    public final J.b0_2 stateSlot2;
    public final J.b0_2 stateSlot3;
    public final J.b0_2 stateSlot4;
    public final J.b0_2 stateSlot5;
    public final J.b0_2 stateSlot6;
    public final J.b0_2 stateSlot7;
    public final J.b0_2 stateSlot8;
    public final J.b0_2 stateSlot9;
    public final J.b0_2 stateSlot10;
    public final J.b0_2 stateSlot11;
    public final J.b0_2 stateSlot12;

    public ContextCoroutine(Context context, J.b0_2 stateSlot1, J.b0_2 stateSlot2, J.b0_2 stateSlot3, J.b0_2 stateSlot4, J.b0_2 stateSlot5, J.b0_2 stateSlot6, J.b0_2 stateSlot7, J.b0_2 stateSlot8, J.b0_2 stateSlot9, J.b0_2 stateSlot10, J.b0_2 stateSlot11, J.b0_2 stateSlot12, E2.c_2 continuation) {
        super(2, continuation);
        this.context = context;
        this.stateSlot1 = stateSlot1;
        this.stateSlot2 = stateSlot2;
        this.stateSlot3 = stateSlot3;
        this.stateSlot4 = stateSlot4;
        this.stateSlot5 = stateSlot5;
        this.stateSlot6 = stateSlot6;
        this.stateSlot7 = stateSlot7;
        this.stateSlot8 = stateSlot8;
        this.stateSlot9 = stateSlot9;
        this.stateSlot10 = stateSlot10;
        this.stateSlot11 = stateSlot11;
        this.stateSlot12 = stateSlot12;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        // The scope argument is handed to j, but j ignores it, so every call works on a new
        // instance rather than this one.
        ContextCoroutine contextCoroutine = (ContextCoroutine) j((E2.c_2) continuation, (X2.v_2) scope);
        kotlin.Unit unit = A2.o_2.a;
        contextCoroutine.l(unit);
        return unit;
    }

    @Override
    public final E2.c_2 j(E2.c_2 continuation, Object value) {
        // Copies the context and all twelve slots unchanged and swaps in only the new
        // continuation.
        return new ContextCoroutine(this.context, this.stateSlot1, this.stateSlot2, this.stateSlot3, this.stateSlot4, this.stateSlot5, this.stateSlot6, this.stateSlot7, this.stateSlot8, this.stateSlot9, this.stateSlot10, this.stateSlot11, this.stateSlot12, continuation);
    }

    @Override
    public final Object l(Object result) {
        // B2.q_2.X receives the incoming result before any work is done.
        B2.q_2.X(result);
        // Runs loadSettings directly inside l with no suspension point in between, then returns
        // the unit value.
        AppActions.loadSettings(this.context, this.stateSlot1, this.stateSlot2, this.stateSlot3, this.stateSlot4, this.stateSlot5, this.stateSlot6, this.stateSlot7, this.stateSlot8, this.stateSlot9, this.stateSlot10, this.stateSlot11, this.stateSlot12);
        return A2.o_2.a;
    }
}
