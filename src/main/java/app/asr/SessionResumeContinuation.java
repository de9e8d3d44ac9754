/*
 * Holds six reference slots, the resumed value and a label for the static
 * AsrStreamTask.flushChunks. l stores the value, sets label's sign bit and calls flushChunks again
 * with six nulls and this object.
 */
package app.asr;

import java.util.ArrayList;

public final class SessionResumeContinuation extends G2.c_2 {
    public ArrayList L$0;
    public O2.p_2 L$1;
    public O2.s_2 L$2;
    public AsrSession L$3;
    public O2.r_2 L$4;
    public N2.e_2 L$5;
    public Object result;
    public int label;

    public SessionResumeContinuation(E2.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AsrStreamTask.flushChunks(null, null, null, null, null, null, this);
    }
}
