/*
 * Folds each value emitted into a flow into the shared UI state held by a DeviceTransferManager.
 * The kind fixed at construction picks how the value is read: kind 0 treats it as a TransferState,
 * and any other kind treats it as a List. Each update reads the current state, builds a copy that
 * carries the new value, and swaps it in with compareAndSet.
 */
package app.bluetooth;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import java.util.List;

public final class ActionHandler implements FlowCollector {
    public final int kind;
    public final DeviceTransferManager store;

    public ActionHandler(DeviceTransferManager deviceTransferManager, int kind) {
        this.kind = kind;
        this.store = deviceTransferManager;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object value;
        switch (this.kind) {
            // Here the TransferState is passed as the copy's first argument.
            case 0:
                TransferState transferState = (TransferState) obj;
                MutableStateFlow stateFlow = this.store.mutableState;
                // Retries whenever another writer changes the state between getValue and
                // compareAndSet, so a concurrent update is never overwritten by a stale copy.
                do {
                    value = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(value, DeviceTransferUiState.copy$default((DeviceTransferUiState) value, transferState, null, false, null, false, null, 507)));
                return Unit.INSTANCE;

            // Every kind other than 0 lands here, so collectors built with those kinds must only
            // be fed Lists, or the cast fails.
            default:
                List list = (List) obj;
                MutableStateFlow listStateFlow = this.store.mutableState;
                do {
                    value = listStateFlow.getValue();
                } while (!listStateFlow.compareAndSet(value, DeviceTransferUiState.copy$default((DeviceTransferUiState) value, null, list, false, null, false, null, 503)));
                return Unit.INSTANCE;
        }
    }
}
