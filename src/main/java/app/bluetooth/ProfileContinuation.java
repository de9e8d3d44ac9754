/*
 * Carries state for SecureSession.receiveFrame, including a GcmCipher profile slot that l leaves
 * untouched. l stores the outcome and re-enters receiveFrame with null, 0L and this object.
 */
package app.bluetooth;

import G2.c_2;
import app.session.SecureSession;
import app.ui.GcmCipher;

public final class ProfileContinuation extends c_2 {
    public final SecureSession owner;
    public GcmCipher profile;
    public Object result;
    public int state;

    public ProfileContinuation(SecureSession secureSession, c_2 continuation) {
        super(continuation);
        this.owner = secureSession;
    }

    @Override
    public final Object l(Object outcome) throws TransferException {
        this.result = outcome;
        this.state |= Integer.MIN_VALUE;
        return this.owner.receiveFrame(null, 0L, this);
    }
}
