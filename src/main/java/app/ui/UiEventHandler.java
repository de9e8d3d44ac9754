/*
 * Routes ten different one-argument UI callbacks through one N2.Function1: i casts arg and the
 * three captured fields according to kind and runs that branch. Cases 0 to 8 add a custom model,
 * delete dictionary entries from markdown text, post a runnable once from a draw callback,
 * register a receiver for two broadcast actions, emit model sections into a t.f_2 scope, toggle
 * haptics, track a selected config field, turn the floating overlay into a recording view and
 * start a Bluetooth export. Any other kind decodes a transfer QR code from a bitmap. Every branch
 * except case 3 ends by returning the Unit value.
 */
package app.ui;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.assistant2.ChatSection;
import app.assistant2.Option;
import app.bluetooth.BluetoothExportCoroutine;
import app.bluetooth.PeerKind;
import app.bluetooth.DeviceTransferManager;
import app.bluetooth.DeviceTransferUiState;
import app.bluetooth.TransferDirection;
import app.bluetooth.TransferErrorCode;
import app.bluetooth.TransferQrPayload;
import cn.britetix.android.BritetixAccessibilityService;
import app.config.ModelProviders;
import app.diagnostics.AccessibilityLog;
import app.diagnostics.DiagnosticEventLog;
import app.floatingball.DragResult;
import app.floatingball.EnumParser;
import app.floatingball.LayoutBounds;
import app.floatingball.QuickAction;
import app.floatingball.ScreenBounds;
import app.floatingball.OverlayLayout;
import haptics.HapticEvent;
import haptics.HapticPlayer;
import haptics.HapticPrefs;
import app.memory.DatedDictionaryItem;
import app.memory.DictionaryEditValue;
import app.memory.DictionaryMarkdown;
import app.memory.MemoryBridgeUtils;
import provider.ConfigField;
import provider.ModelProvider;
import app.bluetooth.io.TransferHelpers;
import app.bluetooth.io.ChatTextUtils;
import app.userassets.UserAssetBackup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;

// One-argument callback whose body is picked by kind; the captured values are stored untyped.
public final class UiEventHandler implements N2.Function1 {
    /**
     * Selects the branch in i; cases 0 to 8 have their own bodies, and any other value falls to
     * the QR-decoding default.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Here second and third are typed as J.b0_2 holders and are stored in the fields of the same
     * name.
     */
    public UiEventHandler(Object first, J.b0_2 second, J.b0_2 third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * This constructor lists third before second, so a call written as (a, b, c, k) stores b in
     * third and c in second. Callers must be matched against this order, not against the other
     * constructor's order.
     */
    public UiEventHandler(Object first, Object third, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    @Override
    public final Object i(Object arg) {
        // Stays null unless case 7 finds that its anchor is a FrameLayout; a null value here rules
        // out the in-place recording path.
        FrameLayout layout = null;
        kotlin.Unit unit = A2.o_2.a;
        Object first = this.first;
        Object third = this.third;
        Object second = this.second;
        switch (kind) {
            case 0:
                {
                    // arg is the model id, added under the captured provider's id with first as
                    // the Context. The counter in second is touched only after addCustomModel
                    // returns, so an exception there leaves the counter unchanged.
                    String modelId = (String) arg;
                    Set providerIds = ModelProviders.specialModelProviderIds;
                    ModelProvider provider = (ModelProvider) third;
                    ModelProviders.addCustomModel((Context) first, provider.id, modelId);
                    J.b0_2 counter = (J.b0_2) second;
                    B.p_2.t((Number) counter.getValue(), 1, counter);
                    return unit;
                }
            case 1:
                {
                    DictionaryEditValue target = (DictionaryEditValue) arg;
                    app.regex.DictionaryFormatter pattern = DictionaryMarkdown.entryPattern;
                    String content = (String) first;
                    // The whole text is parsed into entries; if there are none, filtering is
                    // skipped and content goes out unchanged.
                    String key = DictionaryMarkdown.entryKey(target);
                    ArrayList entries = DictionaryMarkdown.parseEntries(content);
                    if (!entries.isEmpty()) {
                        Iterator iterator = entries.iterator();
                        // This do-while only looks for the first entry whose key matches per
                        // O2.i_2.a. Reaching the end without a match sends the original text on,
                        // logs, clears third and returns, so a delete that matches nothing never
                        // rewrites the text.
                        do {
                            if (!iterator.hasNext()) {
                                ((N2.c_2) ((J.b0_2) second).getValue()).i(content);
                                AppLog.log("\u5df2\u5220\u9664");
                                ((J.b0_2) third).setValue(Boolean.FALSE);
                                return unit;
                            }
                        } while (!O2.i_2.a(((DatedDictionaryItem) iterator.next()).key, key));
                        // Drop every entry that has the target's key.
                        ArrayList remaining = new ArrayList<>();
                        for (Object entry : entries) {
                            if (!O2.i_2.a(((DatedDictionaryItem) entry).key, key)) {
                                remaining.add(entry);
                            }
                        }
                        // Example: entries keyed x, y, x with target key x keep only y, and
                        // formatEntries rebuilds the text from that one entry, so every duplicate
                        // is removed, not just the first match.
                        content = DictionaryMarkdown.formatEntries(remaining);
                    }
                    ((N2.c_2) ((J.b0_2) second).getValue()).i(content);
                    AppLog.log("\u5df2\u5220\u9664");
                    ((J.b0_2) third).setValue(Boolean.FALSE);
                    return unit;
                }
            case 2:
                {
                    u0.G_2 drawScope = (u0.G_2) arg;
                    drawScope.a();
                    // first is a one-element array shared across draws. Setting it before posting
                    // makes every later draw skip, so a DispatchRunnable built from second is
                    // posted once per array and nothing here resets the flag; drawScope.a() still
                    // runs on every draw.
                    boolean[] posted = (boolean[]) first;
                    if (!posted[0]) {
                        posted[0] = true;
                        DispatchRunnable runnable = new DispatchRunnable(0, (J.b0_2) second);
                        ((View) third).postOnAnimation(runnable);
                    }
                    return unit;
                }
            case 3:
                {
                    J.H_2 effectScope = (J.H_2) arg;
                    // second and third go to the receiver, which is registered through Q1.P_2.K
                    // with the context, a filter for the MEMORY_CHANGED and SKILLS_CHANGED
                    // actions, and the value 4.
                    MemoryChangeReceiver receiver = new MemoryChangeReceiver((J.b0_2) second, (J.b0_2) third);
                    IntentFilter filter = new IntentFilter();
                    filter.addAction("ai.britetix.android.memory.MEMORY_CHANGED");
                    filter.addAction("ai.britetix.android.memory.SKILLS_CHANGED");
                    Context context = (Context) first;
                    Q1.P_2.K(context, receiver, filter, 4);
                    // Unlike the other branches, this returns a DisposeHandler holding the effect
                    // scope, the same context and the same receiver instance, so registration and
                    // teardown refer to one receiver.
                    return new DisposeHandler(effectScope, context, receiver);
                }
            case 4:
                {
                    t.f_2 listScope = (t.f_2) arg;
                    for (ChatSection section : (List<ChatSection>) first) {
                        // The header key is built from "model-section-" and the section title, so
                        // two sections with the same title get the same header key.
                        String headerKey = U0.a_2.h("model-section-", section.title);
                        ContentSectionLambda header = new ContentSectionLambda(1, section);
                        t.f_2.a(listScope, headerKey, new R.a_2(1772854778, header, true), 2);
                        DispatchFunction keyFunction = new DispatchFunction(5, section);
                        List options = section.options;
                        int size = options.size();
                        // Each option's item key comes from DispatchFunction kind 5 bound to the
                        // section, and its content type from ListItemAccessor over the same list;
                        // size is read once here, before the items are added.
                        A.w_2 itemKey = new A.w_2(1, keyFunction, options);
                        ListItemAccessor contentType = new ListItemAccessor(0, options);
                        // Every item shares third as its N2.c_2 callback and second as the
                        // currently selected Option.
                        ModelListItemContent item = new ModelListItemContent(options, (N2.c_2) third, (Option) second, section);
                        listScope.b(size, itemKey, contentType, new R.a_2(-632812321, item, true));
                    }
                    return unit;
                }
            case 5:
                {
                    // The state in second is set first; then haptics_enabled is written with
                    // apply, which on SharedPreferences queues the disk write, and a backup tagged
                    // floating_ball_haptics is requested before the diagnostic event logs the new
                    // value.
                    Boolean enabled = (Boolean) arg;
                    boolean isEnabled = enabled;
                    float cornerRadius = AppActions.cornerRadius;
                    ((J.b0_2) second).setValue(enabled);
                    HapticPrefs hapticPrefs = (HapticPrefs) first;
                    hapticPrefs.prefs.edit().putBoolean("haptics_enabled", isEnabled).apply();
                    ExecutorService backupExecutor = UserAssetBackup.executor;
                    Context appContext = hapticPrefs.context;
                    UserAssetBackup.requestBackup(appContext, "floating_ball_haptics");
                    Set events = DiagnosticEventLog.dedupeEvents;
                    DiagnosticEventLog.logEvent(B2.E.c0(new A2.h_2("enabled", enabled)), "haptic_master_toggle", appContext);
                    if (isEnabled) {
                        // BallTap plays only when haptics are turned on, so turning them off is
                        // silent.
                        HapticEvent event = HapticEvent.BallTap;
                        ((HapticPlayer) third).play(event, null);
                    }
                    return unit;
                }
            case 6:
                {
                    Boolean checked = (Boolean) arg;
                    boolean isChecked = checked;
                    // Checking stores this field's key as the selection, while unchecking clears
                    // it only if this field is the one selected. With a selected, unchecking b
                    // leaves a; unchecking a sets null. In both cases third receives checked
                    // afterwards.
                    String fieldKey = ((ConfigField) first).key;
                    J.b0_2 selectedKey = (J.b0_2) second;
                    if (isChecked) {
                        float cornerRadius = AppActions.cornerRadius;
                        selectedKey.setValue(fieldKey);
                    } else {
                        float cornerRadius = AppActions.cornerRadius;
                        if (O2.i_2.a((String) selectedKey.getValue(), fieldKey)) {
                            selectedKey.setValue(null);
                        }
                    }
                    ((N2.c_2) third).i(checked);
                    return unit;
                }
            case 7:
                {
                    View recordingView = (View) arg;
                    QuickAction voiceAssistant = QuickAction.VoiceAssistant;
                    String reason;
                    // reason tags every log below and is the only thing the QuickAction in second
                    // changes: voice_assistant_hold_to_talk for VoiceAssistant, hold_to_talk for
                    // anything else.
                    if ((QuickAction) second == voiceAssistant) {
                        reason = "voice_assistant_hold_to_talk";
                    } else {
                        reason = "hold_to_talk";
                    }
                    BritetixAccessibilityService service = (BritetixAccessibilityService) first;
                    ViewManager windowManager = service.windowManager;
                    WindowManager.LayoutParams params = service.overlayParams;
                    View anchor = (View) third;
                    if (anchor instanceof FrameLayout) {
                        layout = (FrameLayout) anchor;
                    }
                    // In-place reuse needs all four conditions: a window manager, layout params,
                    // an anchor that is a FrameLayout, and that anchor being the very view the
                    // service holds as overlayView (reference comparison). Failing any one leads
                    // to the separate-window fallback.
                    if (windowManager != null && params != null && layout != null && service.overlayView == anchor) {
                        // Turn the existing overlay window into the recording UI in place.
                        OverlayLayout overlayConfig = service.currentOverlayLayout();
                        // The recording window is 218 by 46 dp, the same size the fallback window
                        // gets.
                        int width = service.dpToPx(218);
                        int height = service.dpToPx(46);
                        ScreenBounds size = new ScreenBounds(width, height);
                        LayoutBounds bounds = BritetixAccessibilityService.layoutBoundsFor(overlayConfig);
                        int x = params.x;
                        // The current centre is carried over: with x 100, width 200, y 40 and
                        // height 100 the centre is (200, 90). toPosition receives that centre with
                        // the new size and bounds, and the result of fromPosition supplies the new
                        // x and y.
                        int centerX = params.width / 2 + x;
                        int y = params.y;
                        DragResult position = EnumParser.fromPosition(overlayConfig, size,
                                EnumParser.toPosition(overlayConfig, size, centerX, params.height / 2 + y, bounds), bounds);
                        // Old children are removed, and the frame is made transparent, flat and
                        // fully opaque before the recording view is added to fill it (-1 is
                        // MATCH_PARENT for both sides).
                        layout.removeAllViews();
                        layout.setBackground(new ColorDrawable(0));
                        layout.setElevation(0.0F);
                        layout.setAlpha(1.0F);
                        layout.setContentDescription("\u5f55\u97f3\u4e2d");
                        layout.addView(recordingView, new FrameLayout.LayoutParams(-1, -1));
                        // flags is overwritten with this value rather than combined with the old
                        // flags; width, height, x, y and alpha follow so that one updateViewLayout
                        // applies them all.
                        params.flags = 16777512;
                        params.width = width;
                        params.height = height;
                        params.x = position.x;
                        params.y = position.y;
                        params.alpha = 1.0F;
                        Object outcome;
                        // A Throwable from updateViewLayout or the relayout calls is caught and
                        // turned into outcome by B2.q_2.n, so this path does not throw.
                        try {
                            windowManager.updateViewLayout(layout, params);
                            layout.requestLayout();
                            layout.invalidate();
                            outcome = unit;
                        } catch (Throwable error) {
                            outcome = B2.q_2.n(error);
                        }
                        // The ready log is written only when outcome is not an A2.j_2. A non-null
                        // A2.k_2.a(outcome) instead logs the error class and message and falls
                        // back to showRecordingWindow with the same 218 by 46 dp size and 24.
                        if (!(outcome instanceof A2.j_2)) {
                            ExecutorService executor = AccessibilityLog.executor;
                            AccessibilityLog.log(B2.E.e0(B2.E.c0(new A2.h_2("reason", reason)),
                                    BritetixAccessibilityService.dragResultFields(position)),
                                    "recording_ui_in_place_ready", service);
                        }
                        Throwable failure = A2.k_2.a(outcome);
                        if (failure != null) {
                            ExecutorService executor = AccessibilityLog.executor;
                            A2.h_2[] pairs = new A2.h_2[3];
                            pairs[0] = new A2.h_2("reason", reason);
                            String errorType = failure.getClass().getName();
                            pairs[1] = new A2.h_2("errorType", errorType);
                            String message = failure.getMessage();
                            pairs[2] = new A2.h_2("message", message);
                            AccessibilityLog.log(B2.E.d0(pairs), "recording_ui_in_place_failed", service);
                            BritetixAccessibilityService.showRecordingWindow(service, recordingView, service.dpToPx(218), service.dpToPx(46), 24);
                        }
                    } else {
                        // Fallback path: logs each condition separately, with anchorIsFrameLayout
                        // taken from layout being non-null, then opens the recording view in its
                        // own window.
                        ExecutorService executor = AccessibilityLog.executor;
                        A2.h_2 reasonPair = new A2.h_2("reason", reason);
                        Boolean hasWindowManager = windowManager != null;
                        A2.h_2 windowManagerPair = new A2.h_2("windowManagerPresent", hasWindowManager);
                        Boolean hasLayoutParams = params != null;
                        A2.h_2 layoutParamsPair = new A2.h_2("layoutParamsPresent", hasLayoutParams);
                        Boolean isFrameLayout = layout != null;
                        A2.h_2 frameLayoutPair = new A2.h_2("anchorIsFrameLayout", isFrameLayout);
                        boolean isOverlayView = service.overlayView == anchor;
                        A2.h_2[] pairs = new A2.h_2[5];
                        pairs[0] = reasonPair;
                        pairs[1] = windowManagerPair;
                        pairs[2] = layoutParamsPair;
                        pairs[3] = frameLayoutPair;
                        Boolean overlayViewFlag = isOverlayView;
                        pairs[4] = new A2.h_2("anchorIsOverlayView", overlayViewFlag);
                        AccessibilityLog.log(B2.E.d0(pairs), "recording_ui_in_place_fallback", service);
                        BritetixAccessibilityService.showRecordingWindow(service, recordingView, service.dpToPx(218), service.dpToPx(46), 24);
                    }
                    return unit;
                }
            case 8:
                {
                    e.b_2 result = (e.b_2) arg;
                    ((J.b0_2) second).setValue(null);
                    // second is cleared before anything else, whatever happens next; bluetoothOn
                    // is 1 only when an adapter exists and is enabled.
                    BluetoothAdapter adapter = TransferHelpers.getBluetoothAdapter((Context) first);
                    int bluetoothOn = adapter != null && adapter.isEnabled() ? 1 : 0;
                    int resultCode = result.a;
                    // Three outcomes: result.a of 0 with Bluetooth off logs the BluetoothDisabled
                    // message and starts nothing; 0 with Bluetooth on logs a notice and still
                    // attempts the export; any other result.a goes straight to the export attempt.
                    if (resultCode == 0 && bluetoothOn == 0) {
                        a3.w_2 messages = AppLog.messageChannel;
                        AppLog.log(MemoryBridgeUtils.bluetoothErrorMessage(TransferErrorCode.BluetoothDisabled));
                    } else {
                        if (resultCode == 0) {
                            AppLog.log("\u672a\u5f00\u542f\u84dd\u7259\u53ef\u89c1\u6027\uff0c\u5bf9\u65b9\u53ef\u80fd\u641c\u7d22\u4e0d\u5230\u672c\u673a");
                        }
                        DeviceTransferManager manager = (DeviceTransferManager) third;
                        kotlinx.coroutines.Job transferJob = manager.transferJob;
                        // Export starts only when each job is null or it is not active.
                        if (transferJob == null || !transferJob.isActive()) {
                            // The guard also checks restoreJob, so neither a running transfer nor
                            // a running restore is interrupted. Only then is any import cancelled
                            // and a new Export/Phone DeviceTransferUiState passed to uiState. The
                            // job that X2.x_2.r returns for the export coroutine on manager.scope
                            // is stored in transferJob, which makes a repeated call skip while
                            // that job is active.
                            kotlinx.coroutines.Job restoreJob = manager.restoreJob;
                            if (restoreJob == null || !restoreJob.isActive()) {
                                manager.cancelImport();
                                DeviceTransferUiState state = new DeviceTransferUiState(TransferDirection.Export, PeerKind.Phone, 504);
                                a3.H_2 uiState = manager.uiState;
                                uiState.j(null, state);
                                BluetoothExportCoroutine export = new BluetoothExportCoroutine(manager, null);
                                manager.transferJob = X2.x_2.r(manager.scope, null, export, 3);
                            }
                        }
                    }
                    return unit;
                }
            default:
                {
                    Bitmap bitmap = (Bitmap) arg;
                    J.b0_2 directionState = (J.b0_2) second;
                    // Nothing happens, not even the message for a null bitmap, unless the
                    // direction held in second is set.
                    TransferDirection direction = (TransferDirection) directionState.getValue();
                    if (direction != null) {
                        if (bitmap == null) {
                            AppLog.log("\u672a\u8bc6\u522b\u5230\u4e8c\u7ef4\u7801\uff0c\u8bf7\u91cd\u8bd5");
                        } else {
                            Object outcome;
                            try {
                                // Decode the QR code from the bitmap's pixels.
                                int width = bitmap.getWidth();
                                // pixels needs width times height ints; the whole decode,
                                // including parseTransferQrCode, sits in one try, so any Throwable
                                // becomes the failure outcome.
                                int height = bitmap.getHeight();
                                int[] pixels = new int[width * height];
                                bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                                com.google.zxing.RGBLuminanceSource source = new com.google.zxing.RGBLuminanceSource(width, height, pixels);
                                com.google.zxing.BinaryBitmap binaryBitmap = new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(source));
                                com.google.zxing.MultiFormatReader reader = new com.google.zxing.MultiFormatReader();
                                com.google.zxing.DecodeHintType tryHarder = com.google.zxing.DecodeHintType.TRY_HARDER;
                                Boolean hintValue = Boolean.TRUE;
                                // TRY_HARDER is the only hint passed; the decoded text goes to
                                // parseTransferQrCode, whose result becomes the success outcome.
                                String text = reader.decode(binaryBitmap, B2.E.c0(new A2.h_2(tryHarder, hintValue))).getText();
                                outcome = ChatTextUtils.parseTransferQrCode(text);
                            } catch (Throwable error) {
                                outcome = B2.q_2.n(error);
                            }
                            Throwable failure = A2.k_2.a(outcome);
                            if (failure == null) {
                                TransferQrPayload payload = (TransferQrPayload) outcome;
                                // The direction and the third holder are both cleared before the
                                // manager call, so an exception from exportTo, importFrom or the
                                // unknown-ordinal throw still leaves them reset.
                                directionState.setValue(null);
                                ((J.b0_2) third).setValue("");
                                // Ordinal 0 calls exportTo, ordinal 1 calls importFrom, and any
                                // other ordinal throws A2.d_2(0).
                                int ordinal = direction.ordinal();
                                DeviceTransferManager manager = (DeviceTransferManager) first;
                                if (ordinal != 0) {
                                    if (ordinal != 1) {
                                        throw new A2.d_2(0);
                                    }
                                    manager.importFrom(payload);
                                } else {
                                    manager.exportTo(payload);
                                }
                            } else {
                                a3.w_2 messages = AppLog.messageChannel;
                                String message = failure.getMessage();
                                // Shows the failure's own message when it has one, and the fixed
                                // text otherwise.
                                AppLog.log(message == null
                                        ? "\u65e0\u6cd5\u8bc6\u522b\u7535\u8111\u8fc1\u79fb\u4e8c\u7ef4\u7801" : message);
                            }
                        }
                    }
                    return unit;
                }
        }
    }
}
