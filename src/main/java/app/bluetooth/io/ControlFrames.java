package app.bluetooth.io;

import app.bluetooth.Accept;
import app.bluetooth.AuthResult;
import app.bluetooth.Complete;
import app.bluetooth.ConfirmResult;
import app.bluetooth.DataAck;
import app.bluetooth.ErrorMessage;
import app.bluetooth.Hello;
import app.bluetooth.HelloAck;
import app.bluetooth.KeyExchange;
import app.bluetooth.Offer;
import app.bluetooth.PeerCancelled;
import app.bluetooth.ProtocolMessage;
import app.bluetooth.TransferErrorCode;
import app.bluetooth.TransferException;
import app.bluetooth.Verify;

import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The transfer protocol's control-frame codec (the part of the R8-merged TransferHelpers that
 * SecureSession calls): one UTF-8 JSON object per message, keyed by "type". The type names are the
 * labels the protocol code waits for. Inferred: the original wire format is not in this checkout.
 */
public class ControlFrames {

    public static byte[] encodeControlFrame(ProtocolMessage message) throws JSONException {
        JSONObject json;
        if (message instanceof Hello) {
            Hello m = (Hello) message;
            json = type("hello").put("protocolVersion", m.protocolVersion).put("role", m.role)
                    .put("platform", m.platform).put("deviceName", m.deviceName).put("appVersion", m.appVersion);
        } else if (message instanceof HelloAck) {
            HelloAck m = (HelloAck) message;
            json = type("helloAck").put("protocolVersion", m.protocolVersion).put("mtu", m.mtu)
                    .put("platform", m.platform).put("deviceName", m.deviceName).put("appVersion", m.appVersion);
        } else if (message instanceof KeyExchange) {
            KeyExchange m = (KeyExchange) message;
            json = type("keyExchange").put("pubKey", m.pubKey).put("nonce", m.nonce);
        } else if (message instanceof ConfirmResult) {
            json = type("confirmResult").put("accepted", ((ConfirmResult) message).accepted);
        } else if (message instanceof AuthResult) {
            AuthResult m = (AuthResult) message;
            json = type("auth").put("userId", m.userId).put("displayName", m.displayName);
        } else if (message instanceof Offer) {
            Offer m = (Offer) message;
            json = type("offer").put("entityCounts", new JSONObject(m.entityCounts)).put("totalBytes", m.totalBytes)
                    .put("sha256", m.sha256).put("chunkSize", m.chunkSize).put("chunkCount", m.chunkCount);
        } else if (message instanceof Accept) {
            json = type("accept");
        } else if (message instanceof DataAck) {
            json = type("dataAck").put("upToSeq", ((DataAck) message).upToSeq);
        } else if (message instanceof Verify) {
            json = type("verify").put("sha256", ((Verify) message).sha256);
        } else if (message instanceof Complete) {
            json = type("complete");
        } else if (message instanceof ErrorMessage) {
            ErrorMessage m = (ErrorMessage) message;
            json = type("error").put("code", m.code).put("message", m.message);
        } else if (message instanceof PeerCancelled) {
            json = type("cancel");
        } else {
            throw new IllegalArgumentException("unknown control message " + message);
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    /** A frame that is not a JSON object, has an unknown type or lacks a field fails as ProtocolMismatch. */
    public static ProtocolMessage parseControlFrame(byte[] bytes) throws TransferException {
        String text = new String(bytes, StandardCharsets.UTF_8);
        try {
            JSONObject json = new JSONObject(text);
            String type = json.getString("type");
            switch (type) {
                case "hello":
                    return new Hello(json.getInt("protocolVersion"), json.getString("role"), json.getString("platform"),
                            json.getString("deviceName"), json.getString("appVersion"));
                case "helloAck":
                    return new HelloAck(json.getInt("protocolVersion"), json.getInt("mtu"), json.getString("platform"),
                            json.getString("deviceName"), json.getString("appVersion"));
                case "keyExchange":
                    return new KeyExchange(json.getString("pubKey"), json.getString("nonce"));
                case "confirmResult":
                    return new ConfirmResult(json.getBoolean("accepted"));
                case "auth":
                    return new AuthResult(json.getString("userId"), json.getString("displayName"));
                case "offer": {
                    JSONObject counts = json.getJSONObject("entityCounts");
                    Map<String, Integer> entityCounts = new LinkedHashMap<>();
                    for (Iterator<String> keys = counts.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        entityCounts.put(key, counts.getInt(key));
                    }
                    return new Offer(entityCounts, json.getLong("totalBytes"), json.getString("sha256"),
                            json.getInt("chunkSize"), json.getInt("chunkCount"));
                }
                case "accept":
                    return Accept.INSTANCE;
                case "dataAck":
                    return new DataAck(json.getInt("upToSeq"));
                case "verify":
                    return new Verify(json.getString("sha256"));
                case "complete":
                    return Complete.INSTANCE;
                case "error":
                    return new ErrorMessage(json.getString("code"), json.optString("message", ""));
                case "cancel":
                    return PeerCancelled.INSTANCE;
                default:
                    throw new TransferException(TransferErrorCode.ProtocolMismatch, "未知控制帧类型: " + type, null);
            }
        } catch (JSONException e) {
            throw new TransferException(TransferErrorCode.ProtocolMismatch, "控制帧格式非法", e);
        }
    }

    /**
     * The Bluetooth transfer screen (ActionContent, AppPageContent). Only its lambdas
     * (DirectionSelectAction, TransferScreenAction, TransferComposables) are in the first commit,
     * not its body, so it draws nothing.
     */
    public static void BluetoothTransferScreen(app.account.AccountSessionSnapshot session, N2.a_2 onBack, J.p_2 composer,
            int changed) {
    }

    private static JSONObject type(String type) throws JSONException {
        return new JSONObject().put("type", type);
    }

    /** The total-recall learning reply parser of this merged class (see VisualLearningRunner). */
    public static app.memory2.LearningPlan parseLearningResponse(String content, String fallbackPackageTag) {
        return app.memory2.VisualLearningAssistant.parseLearningResponse(content, fallbackPackageTag);
    }

    /** Support chat cards as SupportAgentStore writes them; a card with an unknown destination is left out. */
    public static java.util.List<app.settings.health.SupportAgentCard> parseSettingsActions(org.json.JSONArray cards) {
        java.util.ArrayList<app.settings.health.SupportAgentCard> result = new java.util.ArrayList<>();
        for (int i = 0; cards != null && i < cards.length(); i++) {
            org.json.JSONObject card = cards.optJSONObject(i);
            if (card == null) continue;
            try {
                result.add(new app.settings.health.SupportAgentCard(card.optString("title"), card.optString("subtitle"),
                        app.settings.health.SupportAgentDestination.valueOf(card.optString("destination")), card.optString("actionText")));
            } catch (IllegalArgumentException unknownDestination) {
            }
        }
        return result;
    }

    /** Support chat diagnostics as SupportAgentStore writes them; an item with an unknown status is left out. */
    public static java.util.List<app.settings.health.SupportAgentDiagnosticItem> parseCheckItems(org.json.JSONArray items) {
        java.util.ArrayList<app.settings.health.SupportAgentDiagnosticItem> result = new java.util.ArrayList<>();
        for (int i = 0; items != null && i < items.length(); i++) {
            org.json.JSONObject item = items.optJSONObject(i);
            if (item == null) continue;
            try {
                result.add(new app.settings.health.SupportAgentDiagnosticItem(item.optString("title"), item.optString("detail"),
                        app.settings.health.DiagnosticStatus.valueOf(item.optString("status"))));
            } catch (IllegalArgumentException unknownStatus) {
            }
        }
        return result;
    }

    /**
     * The transfer screen's export and import buttons (DirectionSelectAction, DirectionLaunchAction):
     * with every permission the direction needs granted the transfer goes on (startTransfer);
     * otherwise the direction waits in pendingDirection while the missing ones are asked for, and
     * the grants come back to MemoryActionFunction, which reads it and calls startTransfer.
     */
    public static void requestPermissionsFor(android.content.Context context, result.ActivityResultLauncher enableLauncher,
            result.ActivityResultLauncher permissionLauncher, app.bluetooth.DeviceTransferManager manager,
            result.ActivityResultLauncher discoverableLauncher, androidx.compose.runtime.MutableState pendingDirection,
            app.bluetooth.TransferDirection direction) {
        java.util.List<String> missing = new java.util.ArrayList<>();
        for (String permission : transferPermissions(direction)) {
            if (context.checkSelfPermission(permission) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            startTransfer(context, enableLauncher, manager, discoverableLauncher, pendingDirection, direction);
            return;
        }
        pendingDirection.setValue(direction);
        permissionLauncher.launch(missing.toArray(new String[0]));
    }

    /**
     * Nearby devices from Android 12 on (scan and connect, and advertise for the exporter, who must
     * be found); before it, discovery needs the fine location.
     */
    private static String[] transferPermissions(app.bluetooth.TransferDirection direction) {
        if (android.os.Build.VERSION.SDK_INT >= 31) {
            return direction == app.bluetooth.TransferDirection.Export
                    ? new String[]{"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT",
                            "android.permission.BLUETOOTH_ADVERTISE"}
                    : new String[]{"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"};
        }
        return new String[]{"android.permission.ACCESS_FINE_LOCATION"};
    }

    /**
     * With the permissions granted: the importer asks for Bluetooth to be on (UiEffectLambda 18
     * then starts the scan), the exporter asks to be visible to the other phone (UiEventHandler 8
     * then waits for it). The direction stays pending until that answer comes back.
     */
    public static void startTransfer(android.content.Context context, result.ActivityResultLauncher enableLauncher,
            app.bluetooth.DeviceTransferManager manager, result.ActivityResultLauncher discoverableLauncher,
            androidx.compose.runtime.MutableState pendingDirection, app.bluetooth.TransferDirection direction) {
        pendingDirection.setValue(direction);
        if (direction == app.bluetooth.TransferDirection.Import) {
            enableLauncher.launch(new android.content.Intent(android.bluetooth.BluetoothAdapter.ACTION_REQUEST_ENABLE));
        } else {
            discoverableLauncher.launch(new android.content.Intent(android.bluetooth.BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE)
                    .putExtra(android.bluetooth.BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, 300));
        }
    }

    /**
     * The app's byte progress line of the transfer screen, that its restart lambda
     * (StartTransferAction) draws: bytes moved of the total.
     */
    public static void ByteProgressIndicator(long transferredBytes, long totalBytes, Object composer, int changed) {
        G.A2_2.b(app.ui.AppActions.formatBytes(transferredBytes) + " / " + app.ui.AppActions.formatBytes(totalBytes), null,
                0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
    }

    /**
     * The app's own transfer-error actions, which its caller (DialogContent) shows:
     * the error in words, retry and close (GUESS: the button labels).
     */
    public static void ActionButtons(app.bluetooth.TransferException error, N2.a_2 onRetry, N2.a_2 onClose, Object composer,
            int changed) {
        G.A2_2.b(app.memory.MemoryBridgeUtils.bluetoothErrorMessage(error.errorCode), null, 0L, 0L, null, 0L, null, null,
                0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
        actionButton("\u91cd\u8bd5", onRetry, composer);
        actionButton("\u5173\u95ed", onClose, composer);
    }

    private static void actionButton(String label, N2.a_2 onClick, Object composer) {
        G.w0.b(onClick, null, true, null, null, null, null, null,
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, c, ch) -> {
                    G.A2_2.b(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131066);
                    return A2.o_2.a;
                }, composer, 0, 0);
    }
}
