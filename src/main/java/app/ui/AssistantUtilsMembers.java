package app.ui;

import java.util.List;

/**
 * The app's composables of the merged class AssistantUtilsKt that ActionLambda calls (kinds 2 and 3).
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
}
