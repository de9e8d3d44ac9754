/*
 * Builds a snapshot of local data for the identity's user. l calls
 * DeviceTransferManager.buildSnapshot with the captured manager and identity.userId, and j makes a
 * copy that holds the same two references.
 */
package app.bluetooth;

public final class LoadIdentityJob extends G2.j_2 implements N2.e_2 {
    public final DeviceTransferManager $store;
    public final TransferIdentity $identity;

    /**
     * Unlike the planning jobs, this constructor takes the completion first; j passes the
     * arguments back in this order.
     */
    public LoadIdentityJob(E2.c_2 completion, DeviceTransferManager deviceTransferManager, TransferIdentity transferIdentity) {
        super(2, completion);
        this.$store = deviceTransferManager;
        this.$identity = transferIdentity;
    }

    @Override
    public final Object h(Object value, Object completion) {
        X2.v_2 scope = (X2.v_2) value;
        return ((LoadIdentityJob) j((E2.c_2) completion, scope)).l(A2.o_2.a);
    }

    @Override
    public final E2.c_2 j(E2.c_2 completion, Object value) {
        return new LoadIdentityJob(completion, this.$store, this.$identity);
    }

    @Override
    public final Object l(Object result) {
        B2.q_2.X(result);
        String userId = this.$identity.userId;
        return DeviceTransferManager.buildSnapshot(this.$store, userId);
    }
}
