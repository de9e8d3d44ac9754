/*
 * Continuation frame for TransportClient.executeSafely that keeps an Exception across a
 * suspension. l records the result, sets the high bit of label, and calls executeSafely again with
 * a null argument so that it resumes from this frame.
 */
package app.bluetooth;

public final class ResultContinuation extends G2.c_2 {
    public Exception L$0;
    public Object result;
    public int label;
    public final TransportClient this$0;

    public ResultContinuation(TransportClient transportClient, G2.c_2 continuation) {
        super(continuation);
        this.this$0 = transportClient;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.this$0.executeSafely(null, this);
    }
}
