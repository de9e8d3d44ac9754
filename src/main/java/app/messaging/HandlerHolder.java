package app.messaging;

/** Holds the handler DispatchAction3's default branch hands a message to (a MessageHandler). */
public class HandlerHolder {
    public Object handler;
}
