/*
 * Runs as a two-argument suspend block when a user cancels a task. It closes off the transcript
 * held in taskRef, checks that tool calls are paired, and saves the result through the runner's
 * toolExecutor. h builds a fresh copy via j and runs its l.
 */
package app.assistant2;

import app.assistant.ChatSessionStore;

public final class CancelUserTaskAction extends G2.j_2 implements N2.e_2 {
    public final O2.t_2 $taskRef;
    public final AssistantRunner this$0;

    public CancelUserTaskAction(O2.t_2 taskRef, AssistantRunner assistantRunner, E2.c_2 continuation) {
        super(2, continuation);
        this.$taskRef = taskRef;
        this.this$0 = assistantRunner;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        X2.v_2 scope = (X2.v_2) obj;
        return ((CancelUserTaskAction) j((E2.c_2) obj2, scope)).l(A2.o_2.a);
    }

    @Override
    public final E2.c_2 j(E2.c_2 continuation, Object obj) {
        return new CancelUserTaskAction(this.$taskRef, this.this$0, continuation);
    }

    @Override
    public final Object l(Object obj) {
        ChatSessionStore assistantChatSessionStore;
        B2.q_2.X(obj);
        O2.t_2 taskRef = this.$taskRef;
        // The repair must come before validation so that the check sees no unmatched calls. The
        // repaired transcript is written back into taskRef, so code sharing taskRef sees it.
        taskRef.a = ((AssistantChatProtocolTranscript) taskRef.a).repairUnmatchedToolCalls("cancelled_by_user");
        ((AssistantChatProtocolTranscript) taskRef.a).validateToolCallPairing();
        assistantChatSessionStore = this.this$0.toolExecutor;
        // Without a store nothing is saved and null is returned instead of A2.o_2.a. The repaired
        // transcript then lives only in taskRef.
        if (assistantChatSessionStore == null) {
            return null;
        }
        assistantChatSessionStore.saveTranscript((AssistantChatProtocolTranscript) taskRef.a);
        return A2.o_2.a;
    }
}
