/*
 * Checked IO failure for a non-successful backend reply, carrying the backend error code, the HTTP
 * status and a user-facing message. getMessage returns that stored message, which the constructor
 * requires to be non-null.
 */
package app.account;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class ApiException extends IOException {
    public final String errorCode;
    public final int httpStatus;
    public final String message;

    public ApiException(String errorCode, int i, String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
        this.httpStatus = i;
        this.errorCode = errorCode;
        this.message = message;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        return this.message;
    }
}
