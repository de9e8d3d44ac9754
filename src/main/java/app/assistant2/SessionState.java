package app.assistant2;

import java.util.ArrayList;
import java.util.List;

/**
 * What the chat screen shows of the running turn (AgentEventReducer keeps it from the turn's
 * events): the turn, the user's message being answered, the reply text so far, the stage, the
 * running tool's title and the latest plan. No turn id means no turn is running.
 */
public final class SessionState {
    public final String turnId;
    public final ChatMessage pendingUserMessage;
    public final String text;
    public final TurnStage stage;
    public final String toolTitle;
    public final List steps;

    public SessionState(String turnId, ChatMessage pendingUserMessage, String text, TurnStage stage, String toolTitle, List steps) {
        this.turnId = turnId;
        this.pendingUserMessage = pendingUserMessage;
        this.text = text;
        this.stage = stage;
        this.toolTitle = toolTitle;
        this.steps = steps;
    }

    /** A turn just started (the default-argument form): no text, Thinking, no tool, no plan; mask 52 as the reducer passes. */
    public SessionState(String turnId, ChatMessage pendingUserMessage, int mask) {
        this(turnId, pendingUserMessage, "", TurnStage.Thinking, null, new ArrayList());
    }

    /**
     * Set mask bits keep this state's value: 4 text, 8 stage, 16 tool title, 32 steps (1 and 2,
     * the turn and its message, are always kept).
     */
    public static SessionState copy(SessionState state, String text, TurnStage stage, String toolTitle, List steps, int mask) {
        return new SessionState(state.turnId, state.pendingUserMessage,
                (mask & 4) != 0 ? state.text : text,
                (mask & 8) != 0 ? state.stage : stage,
                (mask & 16) != 0 ? state.toolTitle : toolTitle,
                (mask & 32) != 0 ? state.steps : steps);
    }

    public final boolean isRunning() {
        return this.turnId != null;
    }
}
