/*
 * Resumption object for the static AssistantLlmClient.requestWithNonStreamFallback; of its public
 * fields, l writes only data and flags before calling that method again with this continuation as
 * the last argument.
 */
package app.assistant3;

import java.util.List;

public final class ServiceContinuationQ extends G2.c_2 {

    public final AssistantLlmClient service;
    public int flags;
    public boolean enabled;
    public List contextImages;
    public String systemPrompt;
    public String model;
    public N2.e_2 callback;
    public String endpoint;
    public String prompt;
    public String userText;
    public List tools;
    public Object data;

    public ServiceContinuationQ(AssistantLlmClient service, G2.c_2 continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object l(Object data) {
        this.data = data;
        this.flags = this.flags | Integer.MIN_VALUE;
        Object obj3 = AssistantLlmClient.requestWithNonStreamFallback(this.service, null, null, false, null, null, null, null, null, null, this);
        // COROUTINE_SUSPENDED is returned as is; any other result is wrapped in A2.k_2.
        if (obj3 == F2.a_2.COROUTINE_SUSPENDED) {
            return obj3;
        }
        return new A2.k_2(obj3);
    }
}
