package app.messaging.handlers;

import app.messaging.Message;

/** Handles one message (DispatchAction3's default branch). */
public interface MessageHandler {
    void handle(Message message);
}
