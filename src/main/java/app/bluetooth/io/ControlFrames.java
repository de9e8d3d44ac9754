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
     * The transfer screen (我的 → 设备互传; AppPageContent page 14, ActionContent). The manager lives as long as the
     * screen and is reset when it leaves (ViewModelEffectHandler 0). Idle, it offers 手机对手机 or 手机对电脑 and
     * export or import (DirectionSelectAction): a phone transfer asks for the permissions, then for Bluetooth
     * (import: UiEffectLambda 18 scans) or visibility (export: UiEventHandler 8 waits); a computer transfer asks
     * for the computer's QR code, photographed (UiEventHandler's bitmap branch) or pasted (DeferredAction 18).
     * Then the session (TransferScreen) with the found phones to tap (ViewModelEffectHandler 1), the import
     * plan to apply (ViewModelEffectHandler 3) and its result (ClearAction resets).
     */
    public static void BluetoothTransferScreen(app.account.AccountSessionSnapshot session, N2.a_2 onBack, J.p_2 composer,
            int changed) {
        composer.V(-1203574617);
        android.content.Context context = (android.content.Context) composer.k(
                androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        kotlinx.coroutines.CoroutineScope scope = J.d_2.rememberCoroutineScope(composer);
        app.bluetooth.DeviceTransferManager manager = (app.bluetooth.DeviceTransferManager) remembered(composer,
                () -> new app.bluetooth.DeviceTransferManager(context, scope));
        J.b0_2 state = (J.b0_2) remembered(composer, () -> J.d_2.M(manager.mutableState.getValue(), J.V_2.g));
        // collectAsState: the manager's state, on the main thread.
        J.d_2.LaunchedEffect(manager, (kotlin.jvm.functions.Function2<Object, Object, Object>) (effectScope, continuation) ->
                manager.mutableState.collect((value, c) -> {
                    state.setValue(value);
                    return kotlin.Unit.INSTANCE;
                }, (kotlin.coroutines.Continuation) continuation), composer, 0);
        J.d_2.DisposableEffect(manager, new app.bluetooth.ViewModelEffectHandler(manager, 0), composer, 0);
        // The chosen peer kind (a state with no role), the Bluetooth direction waiting for its requests, the
        // computer direction waiting for its QR code, and the pasted QR text.
        J.b0_2 mode = (J.b0_2) remembered(composer, () -> J.d_2.M(new app.bluetooth.DeviceTransferUiState(null,
                app.bluetooth.PeerKind.Phone, 0x1F), J.V_2.g));
        J.b0_2 pendingDirection = (J.b0_2) remembered(composer, () -> J.d_2.M(null, J.V_2.g));
        J.b0_2 qrDirection = (J.b0_2) remembered(composer, () -> J.d_2.M(null, J.V_2.g));
        J.b0_2 qrText = (J.b0_2) remembered(composer, () -> J.d_2.M("", J.V_2.g));
        c.i_2 enableLauncher = launcher(composer, context, new app.contracts.StartActivityForResultContract(),
                new app.ui.UiEffectLambda(18, manager, pendingDirection));
        c.i_2 discoverableLauncher = launcher(composer, context, new app.contracts.StartActivityForResultContract(),
                new app.ui.UiEventHandler(context, manager, pendingDirection, 8));
        c.i_2 permissionLauncher = launcher(composer, context, new app.contracts.RequestMultiplePermissionsContract(),
                new app.ui.MemoryActionFunction(pendingDirection, context, enableLauncher, manager, discoverableLauncher));
        c.i_2 photoLauncher = launcher(composer, context, new app.contracts.TakePicturePreviewContract(),
                new app.ui.UiEventHandler(manager, qrDirection, qrText, 9));

        G.w0.e(onBack, null, true, null, app.bluetooth.ActionLambdaHolder.pairKey, composer, 0, 0);
        line("设备互传", composer);
        app.bluetooth.DeviceTransferUiState current = (app.bluetooth.DeviceTransferUiState) state.getValue();
        app.bluetooth.TransferDirection qr = (app.bluetooth.TransferDirection) qrDirection.getValue();
        app.bluetooth.TransferState sessionState = current.sessionState;
        boolean idle = current.role == null && (sessionState == app.bluetooth.InitialTransferState.INSTANCE
                || sessionState == app.bluetooth.FlagSetter.INSTANCE);
        if (current.applyResult != null) {
            composer.V(-1203574618);
            app.bluetooth.ClearAction done = new app.bluetooth.ClearAction(manager, 0);
            app.memory.AppHelpers.ShowImportResult(current.applyResult, new app.functions.Action0() {
                @Override
                public Object invoke() {
                    return done.a();
                }
            }, composer, 0);
            composer.p(false);
        } else if (current.importPlan != null) {
            composer.V(-1203574619);
            app.memory.AppHelpers.ShowImportPlan(current.importPlan, current.applying,
                    new app.bluetooth.ViewModelEffectHandler(manager, 3), composer, 0);
            composer.p(false);
        } else if (qr != null && idle) {
            composer.V(-1203574620);
            G.w0.b((N2.a_2) () -> {
                photoLauncher.launch(null);
                return A2.o_2.a;
            }, null, true, null, null, null, null, null, app.bluetooth.ActionLambdaHolder.toggleKey, composer, 0, 0);
            G.n1_2.a(qrText.getValue(), new app.bluetooth.StateSetter(qrText, 0), null, true, null,
                    app.bluetooth.ActionLambdaHolder.cancelKey, null, null, null, null, false, 0, 0, null, null, composer,
                    0, 0, 0);
            G.w0.b(new app.ui.DeferredAction(manager, qrDirection, qrText, 18), null, true, null, null, null, null, null,
                    R.ComposableLambda.create(-1203574621, new app.ui.ContentSectionLambda(15, qr), composer), composer, 0,
                    0);
            G.w0.g((N2.a_2) () -> {
                qrDirection.setValue(null);
                return A2.o_2.a;
            }, null, true, null, null, null, null, app.bluetooth.ActionLambdaHolder.retryKey, composer, 0);
            composer.p(false);
        } else if (idle) {
            composer.V(-1203574622);
            // GUESS: the labels of the peer-kind choice (PeerKind's) and of the two directions.
            for (app.bluetooth.PeerKind kind : app.bluetooth.PeerKind.values()) {
                androidx.compose.foundation.a_2.e(V.n_2.a, true, null, (N2.a_2) () -> {
                    mode.setValue(new app.bluetooth.DeviceTransferUiState(null, kind, 0x11));
                    return A2.o_2.a;
                }, 0);
                line(kind == app.bluetooth.PeerKind.Phone ? "手机对手机" : "手机对电脑", composer);
            }
            for (int variant = 1; variant >= 0; variant--) {
                androidx.compose.foundation.a_2.e(V.n_2.a, true, null, new app.bluetooth.DirectionSelectAction(manager,
                        mode, qrDirection, context, enableLauncher, permissionLauncher, discoverableLauncher,
                        pendingDirection, variant), 0);
                line(variant == 1 ? "导出" : "导入", composer);
            }
            composer.p(false);
        } else {
            composer.V(-1203574623);
            app.bluetooth.TransferDirection role = current.role;
            // Retry asks again for the same direction: a phone through its requests (DirectionLaunchAction), a
            // computer for its QR code.
            N2.a_2 retry = current.peerKind == app.bluetooth.PeerKind.Phone
                    ? new app.bluetooth.DirectionLaunchAction(context, enableLauncher, permissionLauncher, manager,
                            discoverableLauncher, pendingDirection, role == app.bluetooth.TransferDirection.Export ? 0 : 1)
                    : () -> {
                        manager.reset();
                        qrDirection.setValue(role);
                        return A2.o_2.a;
                    };
            String account = session.user != null ? session.user.displayName : "";
            app.memory.AssistantUtilsMembers.TransferScreen(current, account, current.confirmSubmitted, retry,
                    new app.bluetooth.ViewModelEffectHandler(manager, 2), new app.bluetooth.ClearAction(manager, 0),
                    new app.bluetooth.ClearAction(manager, 1), (androidx.compose.runtime.Composer) (Object) composer, 0);
            if (role == app.bluetooth.TransferDirection.Import && current.peerKind == app.bluetooth.PeerKind.Phone
                    && sessionState == app.bluetooth.InitialTransferState.INSTANCE) {
                app.ui.AssistantUtilsMembers.NearbyDeviceList(current.peers, true,
                        new app.bluetooth.ViewModelEffectHandler(manager, 1), composer, 0);
            }
            composer.p(false);
        }
        composer.p(false);
    }

    /** An object made once for this place of the composition (remember). */
    private static Object remembered(J.p_2 composer, java.util.function.Supplier<Object> factory) {
        Object value = composer.L();
        if (value == J.l_2.a) {
            value = factory.get();
            composer.e0(value);
        }
        return value;
    }

    /** rememberLauncherForActivityResult: registered with the activity's result registry while this place is composed. */
    private static c.i_2 launcher(J.p_2 composer, android.content.Context context,
            app.contracts.RequestPermissionContract contract, kotlin.jvm.functions.Function1 onResult) {
        c.a_2 holder = (c.a_2) remembered(composer, c.a_2::new);
        c.i_2 launcher = (c.i_2) remembered(composer, () -> new c.i_2(holder));
        J.d_2.DisposableEffect(holder, (kotlin.jvm.functions.Function1<Object, Object>) effectScope -> {
            holder.a = ((b.l_2) context).getActivityResultRegistry().register(java.util.UUID.randomUUID().toString(),
                    contract, onResult::invoke);
            return new androidx.compose.runtime.DisposableEffectResult() {
                @Override
                public void dispose() {
                    holder.a.unregister();
                }
            };
        }, composer, 0);
        return launcher;
    }

    private static void line(String text, J.p_2 composer) {
        G.A2_2.b(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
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
