/*
 * Coroutine body that, when run, sets flagState to false and valueState to null. h copies it
 * through j with the new continuation and runs l immediately with the unit value.
 */
package app.ui;

public final class ResetFlagsCoroutine extends G2.j_2 implements N2.e_2 {

    public final N2.c_2 flagState;
    public final N2.c_2 valueState;

    public ResetFlagsCoroutine(N2.c_2 flagState, N2.c_2 valueState, E2.c_2 continuation) {
        super(2, continuation);
        this.flagState = flagState;
        this.valueState = valueState;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        ResetFlagsCoroutine resetFlagsCoroutine = (ResetFlagsCoroutine) j((E2.c_2) continuation, (X2.v_2) scope);
        kotlin.Unit unit = A2.o_2.a;
        resetFlagsCoroutine.l(unit);
        return unit;
    }

    @Override
    public final E2.c_2 j(E2.c_2 continuation, Object value) {
        return new ResetFlagsCoroutine(this.flagState, this.valueState, continuation);
    }

    @Override
    public final Object l(Object result) {
        B2.q_2.X(result);
        // The flag is cleared before the value, so anything reacting to the flag change can still
        // see the old value for that moment.
        this.flagState.i(Boolean.FALSE);
        this.valueState.i(null);
        return A2.o_2.a;
    }
}
