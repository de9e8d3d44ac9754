/*
 * Carries state for DeviceTransferManager.awaitConnectionReady: l stores the outcome in input and
 * calls that static method again with the owner and this object.
 */
package app.bluetooth;

import G2.c_2;

public final class ProcessContinuation extends c_2 {
    public Object input;
    public final DeviceTransferManager owner;
    public int state;

    public ProcessContinuation(DeviceTransferManager deviceTransferManager, c_2 continuation) {
        super(continuation);
        this.owner = deviceTransferManager;
    }

    @Override
    public final Object l(Object outcome) {
        this.input = outcome;
        this.state |= Integer.MIN_VALUE;
        return DeviceTransferManager.awaitConnectionReady(this.owner, this);
    }
}
