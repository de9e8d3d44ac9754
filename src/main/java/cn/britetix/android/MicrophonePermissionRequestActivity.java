/*
 * Requests the record-audio permission for one caller-supplied request id and reports the outcome
 * once to the running accessibility service. onCreate exits at once when the id is blank or the
 * permission is already granted. Otherwise it publishes a waiting state and shows a Compose
 * screen. The result then arrives through finishWithResult, from the launcher callback or from
 * onResume after a return from settings. onDestroy is a fallback that reports a denial if the
 * activity finishes without a result. resultReported makes these paths exclusive, so only the
 * first one sends a report.
 */
package cn.britetix.android;

import app.assistant.ConnectionPool;

import kotlin.Lazy;
import core.Pair;

import app.ui.AccessibilityStateReporter;
import app.ui.DrawState;
import app.ui.KeepAliveManager;
import app.ui.MicrophonePermissionExtras;
import app.ui.PermissionScreenContent;
import app.ui.ResultCallback;

import app.collections.MapUtils;

import state.DispatcherProvider;
import state.BitMaskUtils;
import state.MutableStateFlowHolder;

import app.diagnostics.AccessibilityLog;

import app.memory.AppHelpers;

import app.regex.StringUtils;

import voice.support.VoiceHelpersKt;

import activity.ComponentActivity;

import compose.ContentSetter;

import result.ActivityResultLauncher;

import contract.RequestPermissionContract;

import R.ComposableLambda;

import android.os.Bundle;

import java.util.concurrent.ExecutorService;

public final class MicrophonePermissionRequestActivity extends ComponentActivity {
    public static final int NO_VALUE;
    /**
     * Each write to stateHolder.value in this class is followed by pushing the same value into
     * stateFlow, so the two stay in step.
     */
    public final ConnectionPool stateHolder = new ConnectionPool(1, (byte) 0);
    public final MutableStateFlowHolder stateFlow = BitMaskUtils.newState((DrawState) stateHolder.value, DispatcherProvider.structuralPolicy);
    public final Lazy requestId = VoiceHelpersKt.lazy(new MicrophonePermissionExtras(this, 0));
    public final Lazy source = VoiceHelpersKt.lazy(new MicrophonePermissionExtras(this, 1));
    /**
     * Registered during construction, as the activity-result API requires registration before the
     * activity is started.
     */
    public final ActivityResultLauncher permissionLauncher = registerForActivityResult(new RequestPermissionContract(false), new ResultCallback(1, this));
    public boolean resultReported;
    /**
     * When true, onResume re-reads the permission and finishes with it as the result.
     */
    public boolean returnedFromSettings;

    static {
        NO_VALUE = 0;
    }

    /**
     * Runs once per instance. It resets the state to Idle, logs the outcome, closes the activity
     * without animation and posts the result to the service's main handler. If no service instance
     * exists, only the log entry records the result.
     */
    public final void finishWithResult(String reason, boolean granted) {
        if (this.resultReported) {
            return;
        }
        this.resultReported = true;
        this.stateHolder.value = DrawState.Idle;
        this.stateFlow.setValue((DrawState) this.stateHolder.value);
        ExecutorService executor = AccessibilityLog.executor;
        AccessibilityLog.logEvent(MapUtils.mapOf(new Pair[]{new Pair("requestId", getRequestId()), new Pair("source", getSource()), new Pair("granted", Boolean.valueOf(granted)), new Pair("reason", reason)}), "record_audio_active_permission_result", this);
        finish();
        overridePendingTransition(0, 0);
        KeepAliveManager keepAlive = BritetixAccessibilityService.keepAlive;
        String requestId = getRequestId();
        BritetixAccessibilityService service = BritetixAccessibilityService.instance;
        // The service instance is read once, so a null at this moment drops the report.
        if (service != null) {
            service.mainHandler.post(new AccessibilityStateReporter(service, requestId, granted));
        }
    }

    public final String getRequestId() {
        return (String) requestId.getValue();
    }

    public final String getSource() {
        return (String) source.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A blank id finishes the activity with no log and no report. onDestroy also skips it
        // because of the same blank check.
        if (StringUtils.isBlank(getRequestId())) {
            finish();
            return;
        }
        // A result of 0 means granted (PERMISSION_GRANTED), so the screen is never shown and the
        // result is true.
        if (AppHelpers.checkPermissionCompat(this, "android.permission.RECORD_AUDIO") == 0) {
            finishWithResult("already_granted", true);
            return;
        }
        // Only Idle moves to WaitingForNoticeDraw. Any other state is kept and published again as
        // it is.
        if ((DrawState) this.stateHolder.value == DrawState.Idle) {
            this.stateHolder.value = DrawState.WaitingForNoticeDraw;
        }
        this.stateFlow.setValue((DrawState) this.stateHolder.value);
        ExecutorService executor = AccessibilityLog.executor;
        AccessibilityLog.logEvent(MapUtils.mapOf(new Pair[]{new Pair("requestId", getRequestId()), new Pair("source", getSource())}), "record_audio_active_permission_activity_create", this);
        ContentSetter.setContent(this, new ComposableLambda(-35916685, new PermissionScreenContent(this, 1), true));
    }

    @Override
    public final void onDestroy() {
        // This covers finishing without a result, such as backing out. isFinishing is false on a
        // configuration change, so a rotation sends no false denial. This path writes no log
        // entry.
        if (isFinishing() && !this.resultReported && !StringUtils.isBlank(getRequestId())) {
            this.resultReported = true;
            KeepAliveManager keepAlive = BritetixAccessibilityService.keepAlive;
            String requestId = getRequestId();
            BritetixAccessibilityService service = BritetixAccessibilityService.instance;
            if (service != null) {
                service.mainHandler.post(new AccessibilityStateReporter(service, requestId, false));
            }
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.returnedFromSettings && !this.resultReported) {
            // For example, if the user grants access in settings and comes back, the check returns
            // 0 and the result is settings_return with granted true.
            finishWithResult("settings_return", AppHelpers.checkPermissionCompat(this, "android.permission.RECORD_AUDIO") == 0);
        }
    }
}
