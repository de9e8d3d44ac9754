/*
 * Answers any Offer with Boolean.TRUE without reading it: h has j build a fresh instance around
 * the completion, runs that instance's l with A2.o_2.a, ignores what l returns and then returns
 * TRUE.
 */
package app.bluetooth;

// Accepts every offer it is asked about
public final class ApplyPlanJob extends G2.j_2 implements N2.e_2 {
    @Override
    public final Object h(Object value, Object completion) {
        Offer it = (Offer) value;
        ((ApplyPlanJob) j((E2.c_2) completion, it)).l(A2.o_2.a);
        return Boolean.TRUE;
    }

    @Override
    public final E2.c_2 j(E2.c_2 completion, Object value) {
        return new ApplyPlanJob(2, completion);
    }

    @Override
    public final Object l(Object result) {
        B2.q_2.X(result);
        return Boolean.TRUE;
    }

    public ApplyPlanJob(int arity, E2.c_2 completion) {
        super(arity, completion);
    }
}
