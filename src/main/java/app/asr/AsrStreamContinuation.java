/*
 * Carries the saved state of AsrStreamClient.streamAudio across suspensions: the sample array,
 * header, pending list, encoder, buffer, session, and the length, offset and remaining counters.
 */
package app.asr;

import java.util.ArrayList;

public final class AsrStreamContinuation extends G2.c_2 {
    public N2.e_2 callback;
    public O2.p_2 chunk;
    public O2.r_2 encoder;
    public O2.s_2 buffer;
    public SpeechRecognitionSession session;
    public short[] samples;
    public Object input;
    public int label;
    public final AsrStreamClient owner;
    public ArrayList pending;
    public Z2.b_2 header;
    public int length;
    public int offset;
    public int remaining;

    public AsrStreamContinuation(AsrStreamClient owner, G2.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object l(Object result) {
        input = result;
        label |= Integer.MIN_VALUE;
        // Resuming calls the static streamAudio with owner and this object, and returns its value
        // unwrapped.
        return AsrStreamClient.streamAudio(owner, null, null, null, this);
    }
}
