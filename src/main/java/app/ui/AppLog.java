package app.ui;

import app.assistant.ConnectionPool;
import app.channels.LogSink;
import app.channels.RetryPolicyFactory;

import kotlin.jvm.internal.Intrinsics;

/**
 * log only hands the message to the shared channel made in the static block. The message must be
 * non-null.
 */
public abstract class AppLog {
    public static final LogSink messageChannel;
    public static final ConnectionPool scope;

    static {
        LogSink a = RetryPolicyFactory.create(1, 5, null);
        messageChannel = a;
        scope = new ConnectionPool(15, a);
    }

    public static void log(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        messageChannel.tryEmit(message);
    }

    /** A short notice for the user (what the Kotlin pages call AppToast.show): handed on like log. */
    public static void show(String message) {
        log(message);
    }

    /** A failure message for the user: handed on like log. */
    public static void report(String message) {
        log(message);
    }
}
