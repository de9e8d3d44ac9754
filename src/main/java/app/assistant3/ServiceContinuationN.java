/*
 * Resumption object for AssistantLlmClient.runAgentLoop, carrying many public mutable fields for
 * that method between calls.
 */
package app.assistant3;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ServiceContinuationN extends G2.c_2 {

    /**
     * l itself writes only payload and flags; every other field is left for runAgentLoop to read
     * and write.
     */
    public int index;
    public String endpoint;
    public String prompt;
    public N2.e_2 callback;
    public final AssistantLlmClient service;
    public List contextImages;
    public String model;
    public JSONArray toolCallCount;
    public JSONObject messagesJson;
    public int toolScope;
    public int round;
    public Object payload;
    public ToolExecutor toolExecutor;
    public VoiceAssistantToolCall currentToolCall;
    public List pendingToolCalls;
    public Iterator iterator;
    public Set allowedTools;
    public boolean streaming;
    public String finalText;
    public int step;
    public int flags;
    public O2.t_2 responseSlot;
    public O2.t_2 textSlot;
    public AssistantLlmClient client;
    public List toolCalls;

    public ServiceContinuationN(AssistantLlmClient service, G2.c_2 continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object l(Object result) {
        payload = result;
        // ORing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of flags as
        // they were.
        flags = flags | Integer.MIN_VALUE;
        Object loopResult = AssistantLlmClient.runAgentLoop(this.service, null, null, false, null, null, null, null, null, null, null, null, null, null, this);
        // A COROUTINE_SUSPENDED marker is passed back unchanged; any other result is wrapped in
        // A2.k_2.
        if (loopResult == F2.a_2.COROUTINE_SUSPENDED) {
            return loopResult;
        }
        return new A2.k_2(loopResult);
    }
}
