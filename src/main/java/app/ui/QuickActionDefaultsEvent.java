/*
 * Resets thirdState to 0 whenever firstState and secondState do not both hold QuickActionSettings
 * and Mine. j builds a fresh copy bound to the given continuation, and h runs that copy's l.
 */
package app.ui;

public final class QuickActionDefaultsEvent extends G2.j_2 implements N2.e_2 {
    public final J.b0_2 firstState;
    public final J.b0_2 secondState;
    public final J.b0_2 thirdState;

    public QuickActionDefaultsEvent(J.b0_2 firstState, J.b0_2 secondState, J.b0_2 thirdState, E2.c_2 continuation) {
        super(2, continuation);
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    @Override
    public final E2.c_2 j(E2.c_2 continuation, Object obj) {
        return new QuickActionDefaultsEvent(this.firstState, this.secondState, this.thirdState, continuation);
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        QuickActionDefaultsEvent quickActionDefaultsEvent = (QuickActionDefaultsEvent) j((E2.c_2) obj2, (X2.v_2) obj);
        kotlin.Unit unit = A2.o_2.a;
        quickActionDefaultsEvent.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        B2.q_2.X(obj);
        // Both comparisons must pass for thirdState to be kept. For example, firstState
        // QuickActionSettings with secondState Home sets it to 0.
        if (!O2.i_2.a((String) this.firstState.getValue(), "QuickActionSettings") || !O2.i_2.a((String) this.secondState.getValue(), "Mine")) {
            this.thirdState.setValue(0);
        }
        return A2.o_2.a;
    }
}
