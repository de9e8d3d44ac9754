/*
 * Checked exception for transfer failures, with constructors that take no message, a message, or a
 * message and a cause.
 */
package app.bluetooth;

import kotlin.jvm.internal.Intrinsics;

public final class TransferError extends Exception {
    public TransferError() {
        super();
    }

    public TransferError(String str) {
        super(str);
    }

    public TransferError(int n, String str) {
        // The explicit null cause makes getCause return null and makes any later initCause call
        // throw IllegalStateException.
        super(
                noHeader(
                        str
                ),
                null
        );
    }

    public TransferError(String str, Throwable th) {
        super(str, th);
    }

    // Checks the message before it reaches the superclass constructor.
    private static String noHeader(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        return str;
    }
}
