/*
 * Checked exception with a message, built either with a cause or through a null-checked message
 * path.
 */
package app.bluetooth;

import kotlin.jvm.internal.Intrinsics;

public final class TransferException2 extends Exception {
    public TransferException2(int n, String str) {
        // Because the cause is passed as an explicit null, getCause returns null and a later
        // initCause call throws IllegalStateException.
        super(
                noHeader1(
                        str
                ),
                null
        );
    }

    public TransferException2(String str, Throwable th) {
        super(str, th);
    }

    // Checks the message before it reaches the superclass constructor.
    private static String noHeader1(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        return str;
    }
}
