/*
 * Composable lambda that captures a DeviceTransferUiState, a session id, a submitted flag and four
 * callbacks. On each invocation it renders AssistantUtilsMembers.TransferScreen with exactly those
 * values.
 */
package app.bluetooth;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.memory.AssistantUtilsMembers;

public final class TransferScreenAction implements Function2 {

    public final DeviceTransferUiState state;

    public final String sessionId;

    public final boolean submitted;

    /**
     * The callbacks are stored as given and passed straight through to TransferScreen; onCancel is
     * the only one that takes an argument.
     */
    public final Function0 onConfirm;

    public final Function1 onCancel;

    public final Function0 onSuccess;

    public final Function0 onFailure;

    public TransferScreenAction(DeviceTransferUiState deviceTransferUiState, String sessionId, boolean submitted, Function0 onConfirm, Function1 onCancel, Function0 onSuccess, Function0 onFailure, int mask) {
        this.state = deviceTransferUiState;
        this.sessionId = sessionId;
        this.submitted = submitted;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The Composer comes from Compose's caller, so this lambda may only be invoked during
        // composition.
        AssistantUtilsMembers.TransferScreen(
                this.state,
                this.sessionId,
                this.submitted,
                this.onConfirm,
                this.onCancel,
                this.onSuccess,
                this.onFailure,
                (Composer) composer,
                J.d_2.updateChangedFlags(385)
        );
        return Unit.INSTANCE;
    }
}
