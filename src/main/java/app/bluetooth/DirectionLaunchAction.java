/*
 * A no-argument callback that starts the permission flow for one transfer direction. It passes the
 * stored context, launchers, view model and dialog state unchanged to
 * TransferHelpers.requestPermissionsFor, so the only thing this class decides is the direction.
 */
package app.bluetooth;

import android.content.Context;
import app.bluetooth.io.TransferHelpers;
import c.i_2;

public final class DirectionLaunchAction implements N2.a_2 {
    public final int variant;
    public final Context context;
    public final i_2 bluetoothEnableLauncher;
    public final i_2 filePickerLauncher;
    public final DeviceTransferManager viewModel;
    public final i_2 stateUpdateLauncher;
    public final J.b0_2 permissionDialogState;

    public DirectionLaunchAction(Context context, i_2 bluetoothEnableLauncher, i_2 filePickerLauncher, DeviceTransferManager viewModel, i_2 stateUpdateLauncher, J.b0_2 permissionDialogState, int variant) {
        this.variant = variant;
        this.context = context;
        this.bluetoothEnableLauncher = bluetoothEnableLauncher;
        this.filePickerLauncher = filePickerLauncher;
        this.viewModel = viewModel;
        this.stateUpdateLauncher = stateUpdateLauncher;
        this.permissionDialogState = permissionDialogState;
    }

    @Override
    public final Object a() {
        // Only variant 0 selects Export; 1 and every other value fall through to Import.
        switch (this.variant) {
            case 0:
                TransferHelpers.requestPermissionsFor(this.context, this.bluetoothEnableLauncher, this.filePickerLauncher, this.viewModel, this.stateUpdateLauncher, this.permissionDialogState, TransferDirection.Export);
                return A2.o_2.a;
            default:
                TransferHelpers.requestPermissionsFor(this.context, this.bluetoothEnableLauncher, this.filePickerLauncher, this.viewModel, this.stateUpdateLauncher, this.permissionDialogState, TransferDirection.Import);
                return A2.o_2.a;
        }
    }
}
