/*
 * Carries state between calls of SecureSession.receiveData: l stores the outcome in result, then
 * re-enters receiveData with zeros for its first two arguments and this object last.
 */
package app.bluetooth;

import G2.c_2;
import app.session.SecureSession;

public final class CountContinuation extends c_2 {
    public int count;
    public final SecureSession owner;
    public Object result;
    public int state;

    public CountContinuation(SecureSession secureSession, c_2 continuation) {
        super(continuation);
        this.owner = secureSession;
    }

    /**
     * The top bit of state is set while its lower bits are kept.
     */
    @Override
    public final Object l(Object outcome) throws TransferException {
        this.result = outcome;
        this.state |= Integer.MIN_VALUE;
        return this.owner.receiveData(0, 0L, this);
    }
}
