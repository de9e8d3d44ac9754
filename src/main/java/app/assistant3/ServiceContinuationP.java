/*
 * Resumption object for completeWithTimeout on its service: l stores the value, sets the top bit
 * of flags and re-invokes that method with only this non-null.
 */
package app.assistant3;

public final class ServiceContinuationP extends G2.c_2 {

    public final AssistantLlmClient service;
    public int flags;
    public Object data;

    public ServiceContinuationP(AssistantLlmClient service, G2.c_2 continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object l(Object data) {
        this.data = data;
        this.flags = this.flags | Integer.MIN_VALUE;
        Object obj3 = this.service.completeWithTimeout(null, null, false, null, null, null, null, null, null, this);
        // Results other than COROUTINE_SUSPENDED come back wrapped in A2.k_2.
        if (obj3 == F2.a_2.COROUTINE_SUSPENDED) {
            return obj3;
        }
        return new A2.k_2(obj3);
    }
}
