/*
 * Resumption object for AssistantLlmClient.runToolCall: l stores the incoming value, sets the top
 * bit of flags and calls that method again with this object as its only non-null argument.
 */
package app.assistant3;

public final class ServiceContinuation extends G2.c_2 {

    public final AssistantLlmClient service;
    public Object data;
    public VoiceAssistantToolCall result;
    public String url;
    public int flags;
    public long timestamp;
    public N2.e_2 request;

    public ServiceContinuation(AssistantLlmClient service, G2.c_2 continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object l(Object data) {
        this.data = data;
        flags = flags | Integer.MIN_VALUE;
        return this.service.runToolCall(null, null, null, null, this);
    }
}
