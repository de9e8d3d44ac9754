/*
 * A checked IOException for chat failures that carries a message, an optional detail and a
 * retryable flag.
 */
package app.assistant2;

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;

public final class AssistantChatException extends IOException {
    public final String message;
    public final String detail;
    public final boolean retryable;

    // Mask bit 4 defaults retryable to false, bit 8 defaults the cause to null.
    public AssistantChatException(String message, String detail, boolean retryable, Throwable cause, int mask) {
        super(message, (mask & 8) != 0 ? null : cause);
        Intrinsics.checkNotNullParameter(message, "message");
        boolean isRetryable = (mask & 4) != 0 ? false : retryable;
        this.message = message;
        this.detail = detail;
        this.retryable = isRetryable;
    }

    /**
     * Returns the non-null message field stored here; the same string is also handed to
     * IOException's constructor.
     */
    @Override
    public final String getMessage() {
        return this.message;
    }
}
