/*
 * Resumption object for requestVoiceAssistant on the held service; l records the incoming value
 * and sets the top bit of flags before re-entering that method with this as its only non-null
 * argument.
 */
package app.assistant3;

public final class ServiceContinuationS extends G2.c_2 {

    public int flags;
    public final AssistantLlmClient service;
    public Object data;

    public ServiceContinuationS(AssistantLlmClient service, G2.c_2 continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object l(Object data) {
        this.data = data;
        this.flags = this.flags | Integer.MIN_VALUE;
        Object obj3 = this.service.requestVoiceAssistant(null, null, false, null, null, null, null, null, this);
        // Only results that are not the suspension marker get wrapped in A2.k_2.
        if (obj3 == F2.a_2.COROUTINE_SUSPENDED) {
            return obj3;
        }
        return new A2.k_2(obj3);
    }
}
