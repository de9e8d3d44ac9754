/*
 * Holds four composable lambdas built once in the static initializer. Each wraps a shared renderer
 * singleton from PairingUiAction or TransferComposables under its own fixed int key. Callers read
 * the static fields directly, so every composition reuses the same instances.
 */
package app.bluetooth;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ActionLambdaHolder {
    public static final ComposableLambdaImpl cancelKey;
    public static final ComposableLambdaImpl pairKey;
    public static final ComposableLambdaImpl retryKey;
    public static final ComposableLambdaImpl toggleKey;

    static {
        // pairKey wraps PairingUiAction.BACK and cancelKey wraps PairingUiAction.PASTE_QR, while
        // toggleKey and retryKey wrap TransferComposables renderers.
        final PairingUiAction back = PairingUiAction.BACK;
        pairKey = new ComposableLambdaImpl(
                1800816657,
                back,
                false
        );
        final TransferComposables pairComputerQrButton = TransferComposables.pairComputerQrButton;
        toggleKey = new ComposableLambdaImpl(
                1671644010,
                pairComputerQrButton,
                false
        );
        final PairingUiAction pasteQr = PairingUiAction.PASTE_QR;
        cancelKey = new ComposableLambdaImpl(
                -1755611725,
                pasteQr,
                false
        );
        final TransferComposables backOutlinedButtonSecondary = TransferComposables.backOutlinedButtonSecondary;
        retryKey = new ComposableLambdaImpl(
                -946600707,
                backOutlinedButtonSecondary,
                false
        );
    }
}
