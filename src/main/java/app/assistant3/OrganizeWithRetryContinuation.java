/*
 * Resume frame for LlmClient.organizeWithRetry. l records the resumed value, sets the sign bit of
 * stateFlags, and re-enters organizeWithRetry with this frame in place of all seven other
 * arguments.
 */
package app.assistant3;

import app.memory.VoiceInputSkillSettings;

public final class OrganizeWithRetryContinuation extends G2.c_2 {
    public final LlmClient client;
    public int stateFlags;
    /**
     * These public slots hold values that organizeWithRetry keeps across a suspension; nothing in
     * this class assigns them.
     */
    public String baseUrl;
    public String apiKey;
    public String model;
    public VoiceInputSkillSettings request;
    public N2.e_2 analytics;
    public String prompt;
    public AppCategory session;
    public Object result;

    public OrganizeWithRetryContinuation(LlmClient llmClient, G2.c_2 continuation) {
        super(continuation);
        this.client = llmClient;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        Object objOrganizeWithRetry = this.client.organizeWithRetry(null, null, null, null, null, null, null, this);
        // COROUTINE_SUSPENDED is passed back unchanged, and any other result is wrapped in A2.k_2.
        return objOrganizeWithRetry == F2.a_2.COROUTINE_SUSPENDED ? objOrganizeWithRetry : new A2.k_2(objOrganizeWithRetry);
    }
}
