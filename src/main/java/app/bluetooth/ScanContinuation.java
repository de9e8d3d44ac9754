/*
 * Carries state for SecureSession.sendError: l stores the outcome in input and calls sendError
 * again with null, false and this object.
 */
package app.bluetooth;

import G2.c_2;
import app.session.SecureSession;

public final class ScanContinuation extends c_2 {
    public Object input;
    public final SecureSession owner;
    public int state;

    public ScanContinuation(SecureSession secureSession, c_2 continuation) {
        super(continuation);
        this.owner = secureSession;
    }

    @Override
    public final Object l(Object outcome) {
        this.input = outcome;
        this.state |= Integer.MIN_VALUE;
        return this.owner.sendError(null, false, this);
    }
}
