/*
 * Keeps the state of AssistantRunner.runTurn while it is suspended. The L$ and I$ fields hold
 * values between resumptions, result holds the value it resumed with, and label records where to
 * continue.
 */
package app.assistant2;

import java.util.Iterator;
import java.util.List;

public final class AssistantHistoryContinuation extends G2.c_2 {
    public Object L$0;
    public N2.e_2 L$1;
    public AssistantSettings L$2;
    public String L$3;
    public AssistantChatTurnRequest L$4;
    public O2.t_2 L$5;
    public Object L$6;
    public Object L$7;
    public Object L$8;
    public List L$9;
    public Iterator L$10;
    public AssistantChatToolCall L$11;
    public Object L$12;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final AssistantRunner this$0;

    public AssistantHistoryContinuation(AssistantRunner assistantRunner, G2.c_2 continuation) {
        super(continuation);
        this.this$0 = assistantRunner;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this frame as resumed. runTurn is then re-entered
        // with null arguments, so it must read its state from this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runTurn(null, null, this);
    }
}
