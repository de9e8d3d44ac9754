/*
 * Carries state, including an offset field, for SecureSession.awaitVerify. l records the outcome
 * and re-enters awaitVerify with 0L and this object.
 */
package app.bluetooth;

import G2.c_2;
import app.session.SecureSession;

public final class ReadContinuation extends c_2 {
    public long offset;
    public final SecureSession owner;
    public Object result;
    public int state;

    public ReadContinuation(SecureSession secureSession, c_2 continuation) {
        super(continuation);
        this.owner = secureSession;
    }

    /**
     * The top bit of state is set before re-entry.
     */
    @Override
    public final Object l(Object outcome) throws TransferException {
        this.result = outcome;
        this.state |= Integer.MIN_VALUE;
        return this.owner.awaitVerify(0L, this);
    }
}
