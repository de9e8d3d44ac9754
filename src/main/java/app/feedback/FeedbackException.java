/*
 * An IOException that carries a short error code and an HTTP status alongside the message. The
 * status may be real or a fixed 502 chosen by the client, and the code may be null.
 */
package app.feedback;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

public final class FeedbackException extends IOException {
    public final int statusCode;
    public final String code;
    public final String message;

    public FeedbackException(String code, int statusCode, String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
        this.statusCode = statusCode;
        this.code = code;
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
