/*
 * Common view of a finished turn's outcome; TurnCompleted, TurnCancelled and TurnFailed each
 * return their session.
 */
package app.assistant2;

public interface TurnOutcome {
    AssistantChatSession getSession();
}
