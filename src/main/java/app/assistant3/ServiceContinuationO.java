/*
 * Resumption object for AssistantLlmClient.runFirstRequest: l stores the incoming value, sets the
 * top bit of flags and calls that static method again with this as its last argument, zero for its
 * long argument and null or false elsewhere.
 */
package app.assistant3;

import java.util.List;

public final class ServiceContinuationO extends G2.c_2 {

    public List items;
    public Object data;
    public final AssistantLlmClient service;
    public int flags;
    public long standby;
    public long startTime;
    public N2.e_2 request;

    public ServiceContinuationO(AssistantLlmClient service, G2.c_2 continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object l(Object data) {
        this.data = data;
        this.flags = this.flags | Integer.MIN_VALUE;
        Object firstRequest = AssistantLlmClient.runFirstRequest(this.service, null, null, false, null, null, null, null, null, null, null, null, 0L, this);
        return firstRequest;
    }
}
