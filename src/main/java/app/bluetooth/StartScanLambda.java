/*
 * A block object that always yields Boolean.TRUE: h builds a fresh copy through j, runs its l, and
 * returns TRUE whatever l gives back.
 */
package app.bluetooth;

import A2.o_2;
import B2.q_2;
import E2.c_2;
import G2.j_2;
import N2.e_2;

public final class StartScanLambda extends j_2 implements e_2 {
    public StartScanLambda(int arity, c_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object h(Object offer, Object continuation) {
        Offer callbackFlow = (Offer) offer;
        ((StartScanLambda) j((c_2) continuation, callbackFlow)).l(o_2.a);
        return Boolean.TRUE;
    }

    @Override
    public final c_2 j(c_2 continuation, Object value) {
        // The arity passed to the constructor is not kept; copies always use 2.
        return new StartScanLambda(2, continuation);
    }

    @Override
    public final Object l(Object result) {
        q_2.X(result);
        return Boolean.TRUE;
    }
}
