/*
 * Runs a one-step action that writes false into consentState when persist is false and leaves it
 * alone when persist is true.
 */
package app.ui;

public final class ConsentSaveAction extends G2.j_2 implements N2.e_2 {
    public final J.b0_2 consentState;

    public final boolean persist;

    public ConsentSaveAction(boolean z, J.b0_2 mutableState, E2.c_2 continuation) {
        super(2, continuation);
        this.persist = z;
        this.consentState = mutableState;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // h builds a fresh copy through j, passing obj2 as the continuation and obj cast to
        // X2.v_2, then runs that copy's l with Unit and returns Unit.
        ConsentSaveAction consentSaveAction = (ConsentSaveAction) j((E2.c_2) obj2, (X2.v_2) obj);
        kotlin.Unit unit = A2.o_2.a;
        consentSaveAction.l(unit);
        return unit;
    }

    @Override
    public final E2.c_2 j(E2.c_2 continuation, Object obj) {
        return new ConsentSaveAction(this.persist, this.consentState, continuation);
    }

    @Override
    public final Object l(Object obj) {
        // B2.q_2.X receives the incoming value before any state is touched.
        B2.q_2.X(obj);
        if (!this.persist) {
            float radius = AppActions.cornerRadius;
            this.consentState.setValue(false);
        }
        return A2.o_2.a;
    }
}
