/*
 * Wraps one call of DeviceTransferManager.buildSnapshot for the request's userId in a block object
 * built with arity 2. h makes a fresh copy through j and runs l on it. l passes the incoming
 * result to q_2.X before returning the snapshot.
 */
package app.bluetooth;

import A2.o_2;
import B2.q_2;
import E2.c_2;
import G2.j_2;
import N2.e_2;
import X2.v_2;

public final class PreparedLookup extends j_2 implements e_2 {
    public final TransferIdentity request;
    public final DeviceTransferManager owner;

    public PreparedLookup(c_2 continuation, DeviceTransferManager deviceTransferManager, TransferIdentity info) {
        super(2, continuation);
        this.owner = deviceTransferManager;
        this.request = info;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        // A scope that is not a v_2 fails here with ClassCastException.
        v_2 coroutineScope = (v_2) scope;
        return ((PreparedLookup) j((c_2) continuation, coroutineScope)).l(o_2.a);
    }

    @Override
    public final c_2 j(c_2 continuation, Object value) {
        return new PreparedLookup(continuation, this.owner, this.request);
    }

    @Override
    public final Object l(Object result) {
        q_2.X(result);
        String userId = this.request.userId;
        return DeviceTransferManager.buildSnapshot(this.owner, userId);
    }
}
