/*
 * Click handler for choosing a transfer direction: variant 0 chooses Import and any other variant
 * chooses Export. It first resets the manager and then reads the session state. When the peer is a
 * computer, it only writes the direction into the direction state. Otherwise it runs
 * TransferHelpers.requestPermissionsFor with the chosen direction and the stored context,
 * launchers and dialog state.
 */
package app.bluetooth;

import android.content.Context;
import app.bluetooth.io.TransferHelpers;
import c.i_2;

public final class DirectionSelectAction implements N2.a_2 {
    public final int variant;
    public final DeviceTransferManager $viewModel;
    public final J.b0_2 $sessionState;
    public final J.b0_2 $directionState;
    public final Context $this_BluetoothTransferScreen;
    public final i_2 $bluetoothEnableLauncher;
    public final i_2 $filePickerLauncher;
    public final i_2 $onStateUpdate;
    public final J.b0_2 $permissionDialogState;

    public DirectionSelectAction(DeviceTransferManager deviceTransferManager, J.b0_2 sessionState, J.b0_2 directionState, Context context, i_2 bluetoothEnableLauncher, i_2 filePickerLauncher, i_2 onStateUpdate, J.b0_2 permissionDialogState, int variant) {
        this.variant = variant;
        this.$viewModel = deviceTransferManager;
        this.$sessionState = sessionState;
        this.$directionState = directionState;
        this.$this_BluetoothTransferScreen = context;
        this.$bluetoothEnableLauncher = bluetoothEnableLauncher;
        this.$filePickerLauncher = filePickerLauncher;
        this.$onStateUpdate = onStateUpdate;
        this.$permissionDialogState = permissionDialogState;
    }

    @Override
    public final Object a() {
        kotlin.Unit unit = A2.o_2.a;
        switch (this.variant) {
            case 0:
                DeviceTransferManager deviceTransferManager = this.$viewModel;
                // reset runs before the peer check, so earlier transfer state is cleared on both
                // paths, including the path that only stores a direction.
                deviceTransferManager.reset();
                // For a computer peer the permission flow is skipped completely and only the
                // direction state changes.
                if (((DeviceTransferUiState) this.$sessionState.getValue()).peerKind == PeerKind.Computer) {
                    this.$directionState.setValue(TransferDirection.Import);
                    return unit;
                }
                TransferHelpers.requestPermissionsFor(this.$this_BluetoothTransferScreen, this.$bluetoothEnableLauncher, this.$filePickerLauncher, deviceTransferManager, this.$onStateUpdate, this.$permissionDialogState, TransferDirection.Import);
                return unit;
            default:
                DeviceTransferManager deviceTransferManager2 = this.$viewModel;
                deviceTransferManager2.reset();
                // Same check as the Import branch; a computer peer stores Export and returns
                // without requesting permissions.
                if (((DeviceTransferUiState) this.$sessionState.getValue()).peerKind == PeerKind.Computer) {
                    this.$directionState.setValue(TransferDirection.Export);
                    return unit;
                }
                TransferHelpers.requestPermissionsFor(this.$this_BluetoothTransferScreen, this.$bluetoothEnableLauncher, this.$filePickerLauncher, deviceTransferManager2, this.$onStateUpdate, this.$permissionDialogState, TransferDirection.Export);
                return unit;
        }
    }
}
