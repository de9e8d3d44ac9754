/*
 * Holds nine composable lambdas that are created once in the static initializer and shared by
 * every caller. Each wraps one renderer singleton together with its own fixed int key and false.
 * Eight of these renderers come from TransferComposables and one from PairingUiAction.
 */
package app.bluetooth;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class TransferLambdaHolder {
    /**
     * Declared alphabetically, but the static block assigns them in its own order. Java class
     * initialization sets every field before any caller can read one.
     */
    public static final ComposableLambdaImpl actionKey;
    public static final ComposableLambdaImpl backKey;
    public static final ComposableLambdaImpl confirmKey;
    public static final ComposableLambdaImpl doneKey;
    public static final ComposableLambdaImpl errorKey;
    public static final ComposableLambdaImpl idleKey;
    public static final ComposableLambdaImpl resultKey;
    public static final ComposableLambdaImpl scanKey;
    public static final ComposableLambdaImpl stateKey;

    static {
        // confirmKey wraps searchingTransferCard, idleKey wraps bluetoothSettingsButton, and
        // scanKey wraps finishButton.
        final TransferComposables searchingTransferCard = TransferComposables.searchingTransferCard;
        confirmKey = new ComposableLambdaImpl(
                -1813463573,
                searchingTransferCard,
                false
        );
        final TransferComposables bluetoothSettingsButton = TransferComposables.bluetoothSettingsButton;
        idleKey = new ComposableLambdaImpl(
                1700459364,
                bluetoothSettingsButton,
                false
        );
        final TransferComposables finishButton = TransferComposables.finishButton;
        scanKey = new ComposableLambdaImpl(
                218115955,
                finishButton,
                false
        );
        // resultKey wraps searchingHintCard, actionKey wraps PairingUiAction.SHOW_PAIRED, and
        // stateKey wraps confirmNumberButton.
        final TransferComposables searchingHintCard = TransferComposables.searchingHintCard;
        resultKey = new ComposableLambdaImpl(
                -236100822,
                searchingHintCard,
                false
        );
        final PairingUiAction showPaired = PairingUiAction.SHOW_PAIRED;
        actionKey = new ComposableLambdaImpl(
                -316690021,
                showPaired,
                false
        );
        final TransferComposables confirmNumberButton = TransferComposables.confirmNumberButton;
        stateKey = new ComposableLambdaImpl(
                407172355,
                confirmNumberButton,
                false
        );
        // backKey wraps unmatchedCancelButton, errorKey wraps retryButton, and doneKey wraps
        // backOutlinedButton.
        final TransferComposables unmatchedCancelButton = TransferComposables.unmatchedCancelButton;
        backKey = new ComposableLambdaImpl(
                -103065791,
                unmatchedCancelButton,
                false
        );
        final TransferComposables retryButton = TransferComposables.retryButton;
        errorKey = new ComposableLambdaImpl(
                1145103350,
                retryButton,
                false
        );
        final TransferComposables backOutlinedButton = TransferComposables.backOutlinedButton;
        doneKey = new ComposableLambdaImpl(
                -750782668,
                backOutlinedButton,
                false
        );
    }
}
