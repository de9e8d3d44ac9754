/*
 * Slots for the static QwenAsrClient.streamAudio: a short array, string builders, a list, an
 * iterator, a throwable, a double array, a boolean, six ints and a double, plus the resumed value,
 * a label and the owning client.
 */
package app.asr;

import java.util.Iterator;
import java.util.List;

public final class StreamResumeContinuation extends G2.c_2 {
    public short[] L$0;
    public N2.e_2 L$1;
    public List L$2;
    public StringBuilder L$3;
    public Iterator L$4;
    public T2.d_2 L$5;
    public Throwable L$6;
    public double[] L$7;
    public StringBuilder L$8;
    public boolean Z$0;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public int I$4;
    public int I$5;
    public double D$0;
    public Object result;
    public int label;
    public final QwenAsrClient this$0;

    public StreamResumeContinuation(QwenAsrClient qwenAsrClient, G2.c_2 continuation) {
        super(continuation);
        this.this$0 = qwenAsrClient;
    }

    @Override
    public final Object l(Object obj) {
        // Records the value and sets label's sign bit, then calls the static streamAudio with the
        // owning client first, false for the boolean, nulls elsewhere and this object, returning
        // its result unwrapped.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return QwenAsrClient.streamAudio(this.this$0, null, false, null, this);
    }
}
