/*
 * Holds the callback, chunk, encoder, buffer, session and pending list of a suspended
 * AsrStreamClient.flushChunks call. l records the result, sets the sign bit of label and re-enters
 * flushChunks, returning its value unwrapped.
 */
package app.asr;

import java.util.ArrayList;

public final class AsrFlushContinuation extends G2.c_2 {
    public N2.e_2 callback;
    public O2.p_2 chunk;
    public O2.r_2 encoder;
    public O2.s_2 buffer;
    public SpeechRecognitionSession session;
    public Object input;
    public int label;
    public ArrayList pending;

    public AsrFlushContinuation(E2.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object l(Object result) {
        input = result;
        label |= Integer.MIN_VALUE;
        return AsrStreamClient.flushChunks(null, null, null, null, null, null, this);
    }
}
