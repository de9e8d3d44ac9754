/*
 * Folds assistant events into the session state held by a Compose MutableState, one event per
 * reduce call. A turn-start event replaces the whole state with a new session for that turn. Every
 * other event is applied only when its turn id equals the stored one, and then it changes one
 * aspect: the stage, the streamed text, the tool label or the plan steps. Each call reads the
 * current value, builds a new SessionState and writes it back, so events must be passed in the
 * order they arrive.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import app.assistant2.AssistantEvent;
import app.assistant2.ChatMessage;
import app.assistant2.PlanUpdatedEvent;
import app.assistant2.TextDeltaEvent;
import app.assistant2.SessionState;
import app.assistant2.ToolFinishedEvent;
import app.assistant2.ToolStartedEvent;
import app.assistant2.TurnStage;
import app.assistant2.TurnStartedEvent;
import app.assistant2.ThinkingEvent;

public final class AgentEventReducer {
    /**
     * The holder whose SessionState value reduce reads and replaces on each call; the class keeps
     * no other state.
     */
    public final MutableState state;

    public AgentEventReducer(MutableState mutableState) {
        this.state = mutableState;
    }

    public final void reduce(AssistantEvent assistantEvent) {
        MutableState mutableState = this.state;
        SessionState sessionState = (SessionState) mutableState.getValue();
        O2.i_2.e("state", sessionState);
        O2.i_2.e("event", assistantEvent);
        boolean z = assistantEvent instanceof TurnStartedEvent;
        SessionState sessionStateStart = sessionState;
        TurnStage turnStage = TurnStage.Thinking;
        if (z) {
            TurnStartedEvent turnStartedEvent = (TurnStartedEvent) assistantEvent;
            ChatMessage chatMessage = turnStartedEvent.userMessage;
            String str = turnStartedEvent.turnId;
            // The new state is built only from the event's turn id and user message, and the old
            // state is not passed in, so nothing from the previous turn carries over, whatever
            // turn id was stored.
            sessionStateStart = new SessionState(str, chatMessage, 52);
        } else {
            // A null stored turn id, as before any turn has started, also fails this check, so
            // such events are dropped.
            String str2 = sessionState.turnId;
            // Events of other turns leave the state unchanged
            if (str2 != null && str2.equals(assistantEvent.turnId())) {
                boolean z2 = assistantEvent instanceof TurnStartedEvent;
                if (!z2) {
                    if (assistantEvent instanceof ThinkingEvent) {
                        sessionStateStart = SessionState.copy(sessionState, null, turnStage, null, null, 39);
                    } else if (assistantEvent instanceof TextDeltaEvent) {
                        // Deltas are appended in arrival order: stored text "Hel" plus delta "lo"
                        // gives "Hello", and the stage moves to Responding.
                        sessionStateStart = SessionState.copy(sessionState, sessionState.text + ((TextDeltaEvent) assistantEvent).delta, TurnStage.Responding, null, null, 35);
                    } else if (assistantEvent instanceof ToolStartedEvent) {
                        TurnStage turnStage2 = TurnStage.UsingTool;
                        ToolStartedEvent toolStartedEvent = (ToolStartedEvent) assistantEvent;
                        // The label is the tool's title after W2.h_2.V0, unless that result is
                        // empty.
                        String strTrim = W2.h_2.V0(toolStartedEvent.title).toString();
                        if (strTrim.length() == 0) {
                            String toolName = toolStartedEvent.toolName;
                            // When the title gives an empty label, a fixed label is picked by tool
                            // name; read_knowledge_note and read_file share the same label, and
                            // any unknown name gets the default one.
                            switch (toolName) {
                                case "query_transcriptions":
                                    strTrim = "\u6b63\u5728\u67e5\u770b\u4f7f\u7528\u8bb0\u5f55";
                                    break;
                                case "plan":
                                    strTrim = "\u6b63\u5728\u89c4\u5212";
                                    break;
                                case "current_datetime":
                                    strTrim = "\u6b63\u5728\u786e\u8ba4\u65f6\u95f4";
                                    break;
                                case "read_knowledge_note":
                                    strTrim = "\u6b63\u5728\u67e5\u770b\u77e5\u8bc6\u5e93";
                                    break;
                                case "read_file":
                                    strTrim = "\u6b63\u5728\u67e5\u770b\u77e5\u8bc6\u5e93";
                                    break;
                                default:
                                    strTrim = "\u6b63\u5728\u5904\u7406";
                                    break;
                            }
                        }
                        sessionStateStart = SessionState.copy(sessionState, null, turnStage2, strTrim, null, 39);
                    } else if (assistantEvent instanceof ToolFinishedEvent) {
                        // A finished tool returns the stage to Thinking, the same update a
                        // ThinkingEvent makes.
                        sessionStateStart = SessionState.copy(sessionState, null, turnStage, null, null, 39);
                    } else {
                        if (!(assistantEvent instanceof PlanUpdatedEvent)) {
                            // An event type not handled above throws instead of being ignored, so
                            // a new AssistantEvent subtype needs its own branch here.
                            throw new A2.d_2(0);
                        }
                        // Only the plan steps are passed; the text, stage and label arguments are
                        // null here.
                        sessionStateStart = SessionState.copy(sessionState, null, null, null, ((PlanUpdatedEvent) assistantEvent).steps, 31);
                    }
                }
            }
        }
        // The write happens once at the end, even for ignored events, where the unchanged state
        // object is written back.
        mutableState.setValue(sessionStateStart);
    }
}
