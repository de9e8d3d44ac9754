package app.messaging;

/**
 * A message handed to a MessageHandler. Only DispatchAction3's default branch names it; the first
 * commit keeps no message type or sender, so it carries nothing.
 */
public interface Message {
}
