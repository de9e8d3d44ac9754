/*
 * Carries state across calls to Processor.execute in toolCall, result and label. l stores the
 * incoming value, sets the sign bit of label and re-enters execute with null and itself.
 */
package app.ui;

import app.assistant3.VoiceAssistantToolCall;
import org.json.JSONException;

public final class ResumeContinuation extends G2.c_2 {
    public VoiceAssistantToolCall toolCall;
    public Object result;
    public int label;
    public final Processor this$0;

    public ResumeContinuation(Processor processor, G2.c_2 continuation) {
        super(continuation);
        this.this$0 = processor;
    }

    @Override
    public final Object l(Object obj) throws JSONException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(null, this);
    }
}
