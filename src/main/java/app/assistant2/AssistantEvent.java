package app.assistant2;

/**
 * Event within an assistant turn, keyed by that turn's id.
 */
public interface AssistantEvent {
    /**
     * Get the turn id.
     */
    String turnId();
}
