/*
 * One-argument handler whose variant selects a manager operation. Variant 0 returns a
 * DisposeAction bound to the manager. Variant 1 starts an import from a discovered peer, and
 * variant 3 applies the user's import decisions. Variant 2 and every higher value set the
 * cancelling flag. Variants 1 and 3 do nothing while a conflicting job is active. They update
 * uiState in a read-copy-retry loop and store the launched job back on the manager.
 */
package app.bluetooth;

import O2.i_2;
import app.ui.DisposeAction;

public final class ViewModelEffectHandler implements N2.c_2 {
    public final int variant;
    public final DeviceTransferManager manager;

    public ViewModelEffectHandler(DeviceTransferManager manager, int variant) {
        this.variant = variant;
        this.manager = manager;
    }

    @Override
    public final Object i(Object arg) {
        switch (this.variant) {
            case 0:
                i_2.e("$this$DisposableEffect", (J.H_2) arg);
                return new DisposeAction(7, this.manager);
            case 1: {
                DiscoveredTransferPeer discoveredTransferPeer = (DiscoveredTransferPeer) arg;
                i_2.e("peer", discoveredTransferPeer);
                DeviceTransferManager deviceTransferManager = this.manager;
                kotlinx.coroutines.Job transferJob = deviceTransferManager.transferJob;
                // An import starts only when neither transferJob nor restoreJob is active, and a
                // null job counts as inactive. Otherwise the peer is ignored without any change.
                if (transferJob == null || !transferJob.isActive()) {
                    kotlinx.coroutines.Job restoreJob = deviceTransferManager.restoreJob;
                    if (restoreJob == null || !restoreJob.isActive()) {
                        deviceTransferManager.cancelImport();
                        a3.H_2 mutableStateFlow;
                        Object value;
                        // Reads the current state, builds a copy with ConnectingState in its first
                        // slot, and repeats with a fresh read while mutableStateFlow.i returns
                        // false.
                        do {
                            mutableStateFlow = deviceTransferManager.uiState;
                        } while (!mutableStateFlow.i(value = mutableStateFlow.getValue(), DeviceTransferUiState.copy$default((DeviceTransferUiState) value, ConnectingState.INSTANCE, null, false, null, false, null, 154)));
                        BluetoothImportJob bluetoothImportJob = new BluetoothImportJob(deviceTransferManager, discoveredTransferPeer, null);
                        // The job returned by X2.x_2.r is stored as transferJob, and the guard
                        // above checks it on the next call.
                        deviceTransferManager.transferJob = X2.x_2.r(deviceTransferManager.scope, null, bluetoothImportJob, 3);
                    }
                }
                return A2.o_2.a;
            }
            case 2:
                this.manager.setCancelling(((Boolean) arg).booleanValue());
                return A2.o_2.a;
            case 3: {
                TransferImportDecisions decisions = (TransferImportDecisions) arg;
                i_2.e("decisions", decisions);
                DeviceTransferManager deviceTransferManager2 = this.manager;
                DeviceTransferUiState deviceTransferUiState = (DeviceTransferUiState) ((a3.H_2) deviceTransferManager2.uiState).getValue();
                TransferImportPlan transferImportPlan = deviceTransferUiState.importPlan;
                // Decisions are applied only when all of these hold: an import plan and a local
                // snapshot exist, applying is false, applyResult is null, and no restoreJob is
                // active. If any one fails, the decisions are dropped.
                if (transferImportPlan != null) {
                    TransferLocalState transferLocalState = deviceTransferManager2.snapshot;
                    if (transferLocalState != null && !deviceTransferUiState.applying && deviceTransferUiState.applyResult == null) {
                        kotlinx.coroutines.Job restoreJob2 = deviceTransferManager2.restoreJob;
                        if (restoreJob2 == null || !restoreJob2.isActive()) {
                            a3.H_2 mutableStateFlow2;
                            Object value2;
                            do {
                                mutableStateFlow2 = deviceTransferManager2.uiState;
                            } while (!mutableStateFlow2.i(value2 = mutableStateFlow2.getValue(), DeviceTransferUiState.copy$default((DeviceTransferUiState) value2, null, null, false, null, true, null, 383)));
                            // The plan and snapshot read above are handed to the job directly;
                            // this handler does not read them again.
                            ApplyImportContinuation applyImportContinuation = new ApplyImportContinuation(null, deviceTransferManager2, decisions, transferImportPlan, transferLocalState);
                            // Stored as restoreJob, so both this branch and variant 1 refuse to
                            // start while it runs.
                            deviceTransferManager2.restoreJob = X2.x_2.r(deviceTransferManager2.scope, null, applyImportContinuation, 3);
                        }
                    }
                }
                return A2.o_2.a;
            }
            default:
                this.manager.setCancelling(((Boolean) arg).booleanValue());
                return A2.o_2.a;
        }
    }
}
