/*
 * Works like ImportStepContinuation, but l re-enters SecureSession.withTimeout with 0L, null, null
 * and itself, after storing result and setting label's sign bit.
 */
package app.bluetooth;

import app.session.SecureSession;

public final class ImportStepContinuation2 extends G2.c_2 {
    public String pendingText;
    public Object result;
    public int label;
    public final SecureSession session;

    public ImportStepContinuation2(SecureSession session, G2.c_2 completion) {
        super(completion);
        this.session = session;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.session.withTimeout(0L, null, null, this);
    }
}
