/*
 * Holds one composable lambda, built once in the static initializer, that wraps
 * TransferComposables.finishButtonSecondary under a fixed int key.
 */
package app.bluetooth;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ImportLambdaHolder {
    public static final ComposableLambdaImpl importKey;

    static {
        final TransferComposables finishButtonSecondary = TransferComposables.finishButtonSecondary;
        importKey = new ComposableLambdaImpl(
                -1958634320,
                finishButtonSecondary,
                false
        );
    }
}
