/*
 * Continuation frame for DeviceTransferManager.runTransfer that stores the manager, a saved
 * TransportClient, the last resumed result and a state label.
 */
package app.bluetooth;

import G2.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public final DeviceTransferManager manager;

    public TransportClient resumeState;
    public Object result;
    public int label;

    public SuspendContinuation(DeviceTransferManager deviceTransferManager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = deviceTransferManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the label's top bit before re-entering runTransfer with null arguments, so
        // runTransfer takes its state from this frame's fields.
        this.label |= Integer.MIN_VALUE;
        return DeviceTransferManager.runTransfer(this.manager, null, null, this);
    }
}
