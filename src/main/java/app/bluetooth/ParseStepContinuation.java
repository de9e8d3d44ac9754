/*
 * Stores the value it resumes with and sets label's sign bit, then calls SecureSession.sendControl
 * with null and itself. That call can throw JSONException, which l declares.
 */
package app.bluetooth;

import app.session.SecureSession;
import org.json.JSONException;

public final class ParseStepContinuation extends G2.c_2 {
    public byte[] pendingBytes;
    public Object result;
    public int label;
    public final SecureSession session;

    public ParseStepContinuation(SecureSession session, G2.c_2 completion) {
        super(completion);
        this.session = session;
    }

    @Override
    public final Object l(Object result) throws JSONException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.session.sendControl(null, this);
    }
}
