/*
 * Carries state for SecureSession.receiveControl, with a text slot that is not written here. l
 * records the outcome and re-enters receiveControl with null, 0L and this object.
 */
package app.bluetooth;

import G2.c_2;
import app.session.SecureSession;

public final class StringReadContinuation extends c_2 {
    public final SecureSession owner;
    public Object result;
    public int state;
    public String text;

    public StringReadContinuation(SecureSession secureSession, c_2 continuation) {
        super(continuation);
        this.owner = secureSession;
    }

    @Override
    public final Object l(Object outcome) throws TransferException {
        this.result = outcome;
        this.state |= Integer.MIN_VALUE;
        return this.owner.receiveControl(null, 0L, this);
    }
}
