package app.ui;

import java.util.List;

/**
 * The app's composables of the merged class AssistantUtilsKt that ActionLambda (kinds 2 and 3) and
 * ComposableInvoker (the device transfer's pairing screen) call.
 * Their bodies are in no file of the first commit, so they draw nothing.
 */
public final class AssistantUtilsMembers {
    private AssistantUtilsMembers() {
    }

    /** Body absent from the first commit: draws nothing. */
    public static void NearbyDeviceList(List devices, boolean enabled, N2.c_2 onSelect, J.p_2 composer, int changed) {
    }

    /** Body absent from the first commit: draws nothing. */
    public static void DeviceConfirmation(String deviceName, boolean enabled, N2.c_2 onConfirm, J.p_2 composer, int changed) {
    }

    /** Body absent from the first commit: draws nothing. */
    public static void PairingScreen(app.bluetooth.DeviceTransferUiState state, N2.c_2 first, N2.c_2 second, N2.a_2 third,
            N2.a_2 fourth, N2.c_2 fifth, N2.a_2 sixth, J.p_2 composer, int changed) {
    }
}
