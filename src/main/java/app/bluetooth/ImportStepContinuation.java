/*
 * Saves the value it is resumed with in result and sets the sign bit of label. It then calls back
 * into SecureSession.receivePlainControl with null, 0L and itself as the last argument.
 */
package app.bluetooth;

import app.session.SecureSession;

public final class ImportStepContinuation extends G2.c_2 {
    public String pendingText;
    public Object result;
    public int label;
    public final SecureSession session;

    public ImportStepContinuation(SecureSession session, G2.c_2 completion) {
        super(completion);
        this.session = session;
    }

    @Override
    public final Object l(Object result) throws TransferException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.session.receivePlainControl(null, 0L, this);
    }
}
