package app.ui;

import java.util.List;

/**
 * The app's composables of the merged class AssistantUtilsKt that ActionLambda (kinds 2 and 3) and
 * ComposableInvoker (the device transfer's pairing screen) call: the transfer screen's peer list and confirm
 * code, written from the pieces they draw. PairingScreen's body is in no file of the first commit: it draws
 * nothing.
 */
public final class AssistantUtilsMembers {
    private AssistantUtilsMembers() {
    }

    /**
     * The importer's list of found phones: one card a peer (ContentSectionLambda 10: its name, and the paired tag
     * for a bonded one); a tap hands the peer to onSelect while enabled.
     */
    public static void NearbyDeviceList(List devices, boolean enabled, N2.c_2 onSelect, J.p_2 composer, int changed) {
        for (Object device : devices) {
            N2.a_2 onClick = enabled ? () -> onSelect.i(device) : null;
            app.memory.AppHelpers.ShowCard(onClick, R.ComposableLambda.create(-1384113226,
                    new ContentSectionLambda(10, device), composer), composer, 48, enabled ? 0 : 1);
        }
    }

    /**
     * The confirm code both phones show: the code, then "数字一致，确认" and "不一致，取消" (FlagSetterAction 0/1 hand
     * true/false to onConfirm) until the answer is submitted.
     */
    public static void DeviceConfirmation(String code, boolean submitted, N2.c_2 onConfirm, J.p_2 composer, int changed) {
        G.A2_2.b("确认码：" + code, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 131070);
        if (!submitted) {
            G.w0.b(new app.bluetooth.FlagSetterAction(0, onConfirm), null, true, null, null, null, null, null,
                    app.bluetooth.TransferLambdaHolder.stateKey, composer, 0, 0);
            G.w0.g(new app.bluetooth.FlagSetterAction(1, onConfirm), null, true, null, null, null, null,
                    app.bluetooth.TransferLambdaHolder.backKey, composer, 0);
        }
    }

    /** Body absent from the first commit (nothing creates its caller): draws nothing. */
    public static void PairingScreen(app.bluetooth.DeviceTransferUiState state, N2.c_2 first, N2.c_2 second, N2.a_2 third,
            N2.a_2 fourth, N2.c_2 fifth, N2.a_2 sixth, J.p_2 composer, int changed) {
    }
}
