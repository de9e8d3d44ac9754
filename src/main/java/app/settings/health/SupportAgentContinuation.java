/*
 * Used to re-enter SupportAgent.generateReply. l stores its argument in result, sets label's top
 * bit, and calls owner.generateReply with null for the five leading arguments and this object as
 * the last one.
 */
package app.settings.health;

import G2.c_2;

import org.json.JSONException;

public final class SupportAgentContinuation extends c_2 {
    public Object result;
    public int label;
    public final SupportAgent owner;

    public SupportAgentContinuation(SupportAgent supportAgent, c_2 continuation) {
        super(continuation);
        this.owner = supportAgent;
    }

    @Override
    public final Object l(Object obj) throws JSONException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.generateReply(null, null, null, null, null, this);
    }
}
