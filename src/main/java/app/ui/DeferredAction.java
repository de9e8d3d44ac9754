/*
 * Packs up to three captured objects and a case number into one no-argument callback whose a()
 * runs the action chosen by caseId. The actions range from settings and dialog state changes to
 * logging, QR-based device transfer and Bluetooth discovery teardown. The constructors differ only
 * in which argument lands in which field. Two of them fix the case (12 and 13), and the other two
 * take caseId from the caller, who must pass objects matching that branch's casts or a() throws
 * ClassCastException. Cases 1 and 2 return a Boolean; the other branches return the shared
 * A2.o_2.a value.
 */
package app.ui;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.SystemClock;
import android.widget.FrameLayout;

import app.inputmode.BallType;
import app.bluetooth.DeviceDiscoveryReceiver;
import app.bluetooth.DeviceTransferManager;
import app.bluetooth.TransferDirection;
import app.bluetooth.TransferImportDecisions;
import app.bluetooth.TransferQrPayload;
import cn.britetix.android.BritetixAccessibilityService;
import app.diagnostics.AccessibilityLog;
import app.diagnostics.DiagnosticEventLog;
import app.floatingball.FloatingBallSettings;
import app.floatingball.FloatingBallSettingsStore;
import app.memory.CustomMemoryDocument;
import app.memory.DatedDictionaryItem;
import app.memory.DictionaryEditValue;
import app.memory.DictionaryTimelineItem;
import app.memory.OrganizeLevel;
import app.memory.VoiceInputSkillSettings;
import app.pinyin.ServiceDeferredAction;
import provider.ProviderModel;
import app.bluetooth.io.ChatTextUtils;

import java.util.Map;

public final class DeferredAction implements N2.Function0 {
    /**
     * Selects the branch of a(); any value outside 0 to 18 falls through to the default Bluetooth
     * teardown branch.
     */
    public final int caseId;
    /**
     * The three slots have no fixed type; each case casts them to what it needs, so their meaning
     * changes with caseId.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixes caseId to 12, whose branch writes fixed values into all three holders.
     */
    public DeferredAction(J.b0_2 first, J.b0_2 second, J.b0_2 third) {
        this.caseId = 12;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Argument order is second, third, first, then the case number; swapping them silently sends
     * objects to the wrong casts.
     */
    public DeferredAction(Object second, Object third, Object first, int caseId) {
        this.caseId = caseId;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    /**
     * Fixes caseId to 13; the scope goes to third, the context to second and the holder to first,
     * matching that branch's casts.
     */
    public DeferredAction(c3.c_2 coroutineScope, Context context, J.b0_2 mutableState) {
        this.caseId = 13;
        this.third = coroutineScope;
        this.second = context;
        this.first = mutableState;
    }

    /**
     * Like the general constructor, but first and third are typed as J.b0_2 and the order is
     * second, first, third.
     */
    public DeferredAction(Object second, J.b0_2 first, J.b0_2 third, int caseId) {
        this.caseId = caseId;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    @Override
    public final Object a() {
        kotlin.Unit unit = A2.o_2.a;
        Object third = this.third;
        Object first = this.first;
        Object second = this.second;
        switch (this.caseId) {
            case 0:
                FloatingBallSettings floatingBallSettings = new FloatingBallSettings();
                // Applies a freshly constructed FloatingBallSettings, so whatever its no-argument
                // constructor sets is pushed through the store and holder.
                AppActions.applyFloatingBallSettings((Context) second, (FloatingBallSettingsStore) third, (J.b0_2) first, floatingBallSettings);
                return unit;
            case 1:
                // True only when first's value matches the string in second under O2.i_2.a and the
                // holder in third has a view; case 2 is identical.
                return O2.i_2.a((String) ((J.b0_2) first).getValue(), (String) second) && ((TextFieldHolder) third).view != null;
            case 2:
                return O2.i_2.a((String) ((J.b0_2) first).getValue(), (String) second) && ((TextFieldHolder) third).view != null;
            case 3:
                // Both leading flags come from the chosen level: false for OrganizeLevel.Raw and
                // true for any other level. The level itself is copied as well, and the third flag
                // is forced to false.
                VoiceInputSkillSettings voiceInputSkillSettingsCopy$default = VoiceInputSkillSettings.copy$default((VoiceInputSkillSettings) third, ((VoiceInputOrganizeLevelOption) first).level != OrganizeLevel.Raw, ((VoiceInputOrganizeLevelOption) first).level != OrganizeLevel.Raw, false, ((VoiceInputOrganizeLevelOption) first).level, 4);
                ((N2.c_2) second).i(voiceInputSkillSettingsCopy$default);
                return unit;
            case 4:
                ((J.b0_2) first).setValue(Boolean.FALSE);
                ((N2.c_2) second).i((CustomMemoryDocument) third);
                return unit;
            // Cases 4 and 5 set first's value to false before handing the edited value in third to
            // the callback in second.
            case 5:
                ((J.b0_2) first).setValue(Boolean.FALSE);
                ((N2.c_2) second).i((DictionaryEditValue) third);
                return unit;
            case 6:
                // The tapped item is stored in first before third is set to true, so the item is
                // already in place when the flag changes.
                DatedDictionaryItem datedDictionaryItem = ((DictionaryTimelineItem) second).item;
                ((J.b0_2) first).setValue(datedDictionaryItem);
                ((J.b0_2) third).setValue(Boolean.TRUE);
                return unit;
            case 7:
                Context context = (Context) second;
                // Logged before branching, so the click is recorded whether or not the permission
                // is held.
                DiagnosticEventLog.logEvent(context, "keep_alive_onboarding_card_click");
                // With notification permission the keep-alive service starts directly; without it,
                // only the permission name is passed to third's j0.
                if (ServiceConstants.hasNotificationPermission(context)) {
                    AppActions.startKeepAliveService((J.b0_2) first, context, true);
                } else {
                    ((c.i_2) third).j0("android.permission.POST_NOTIFICATIONS");
                }
                return unit;
            case 8:
                ProviderModel providerModel = (ProviderModel) second;
                // Only custom models are stored, and only when third is non-null; for a built-in
                // model nothing changes.
                if (providerModel.isCustom && ((N2.c_2) third) != null) {
                    ((J.b0_2) first).setValue(providerModel);
                }
                return unit;
            case 9:
                ProviderModel providerModel2 = (ProviderModel) third;
                String modelId = providerModel2.id;
                ((Map) second).put("model", modelId);
                N2.c_2 function1 = (N2.c_2) first;
                // The callback is optional; a null first skips notification.
                if (function1 != null) {
                    function1.i(providerModel2);
                }
                return unit;
            // Clears first and logs with source "dialog" before calling third's a(), so the log
            // entry precedes whatever third does.
            case 10:
                ((J.b0_2) first).setValue(Boolean.FALSE);
                AccessibilityLog.logEvent(B2.E.c0(new A2.h_2("source", "dialog")), "accessibility_onboarding_guide_open_settings", (Context) second);
                ((N2.a_2) third).a();
                return unit;
            case 11:
                // Example: if resolvePreviousStage returns Login, it is treated as null and
                // nothing is written, so this action never moves back to Login. Any other non-null
                // step is stored by its enum name.
                OnboardingStep onboardingStepResolvePreviousStage = AccessibilityGuideKt.resolvePreviousStage((OnboardingStep) second, (BallType) third);
                if (onboardingStepResolvePreviousStage != null) {
                    if (onboardingStepResolvePreviousStage == OnboardingStep.Login) {
                        onboardingStepResolvePreviousStage = null;
                    }
                    if (onboardingStepResolvePreviousStage != null) {
                        ((J.b0_2) first).setValue(onboardingStepResolvePreviousStage.name());
                    }
                }
                return unit;
            // Resets the holders to fixed values: first to "Issue", second to null and third to
            // "Feedback".
            case 12:
                ((J.b0_2) first).setValue("Issue");
                ((J.b0_2) second).setValue(null);
                ((J.b0_2) third).setValue("Feedback");
                return unit;
            case 13:
                // Passes third together with a new AudioCleanupAction, built from the context in
                // second and first, to X2.x_2.r.
                X2.x_2.r((c3.c_2) third, null, new AudioCleanupAction((Context) second, (J.b0_2) first, null), 3);
                return unit;
            case 14:
                String writtenText = (String) first;
                BritetixAccessibilityService britetixAccessibilityService = (BritetixAccessibilityService) second;
                RecordingSession recordingSession = britetixAccessibilityService.recordingSession;
                // The dispatch time is stamped only when a session exists; logging and
                // onWriteDispatched still run without one.
                if (recordingSession != null) {
                    recordingSession.visibleWriteDispatchedAtMs = SystemClock.uptimeMillis();
                }
                // Only the trigger from third and the text length are logged, never the written
                // text itself.
                AccessibilityLog.logEvent(BritetixAccessibilityService.withRecordingSession(B2.E.d0(new A2.h_2("trigger", (String) third), new A2.h_2("textLength", Integer.valueOf(writtenText.length()))), britetixAccessibilityService.recordingSession), "voice_assistant_visible_write_dispatched", britetixAccessibilityService);
                britetixAccessibilityService.onWriteDispatched("assistant_write_dispatched", false);
                return unit;
            case 15:
                // Mirrors case 14, but the session comes directly from second and logging goes
                // through logRecordingEvent.
                RecordingSession recordingSession2 = (RecordingSession) second;
                if (recordingSession2 != null) {
                    recordingSession2.visibleWriteDispatchedAtMs = SystemClock.uptimeMillis();
                }
                String transcribedText = (String) first;
                Map logFields = B2.E.c0(new A2.h_2("textLength", Integer.valueOf(transcribedText.length())));
                ServiceConstants serviceConstants = BritetixAccessibilityService.Companion;
                BritetixAccessibilityService britetixAccessibilityService2 = (BritetixAccessibilityService) third;
                britetixAccessibilityService2.logRecordingEvent("transcription_visible_write_dispatched", logFields, recordingSession2);
                britetixAccessibilityService2.onWriteDispatched("write_dispatched", false);
                return unit;
            case 16:
                // If third's field a is unset, O2.i_2.i is called with "scrim" and the branch
                // throws. Otherwise the scrim is removed from second before first's invoke() runs.
                Object scrim = ((O2.t_2) third).a;
                if (scrim == null) {
                    O2.i_2.i("scrim");
                    throw null;
                }
                ((FrameLayout) second).removeView((FrameLayout) scrim);
                ((ServiceDeferredAction) first).invoke();
                return unit;
            case 17:
                // first's value is passed as a Boolean that may be null, while third's value is
                // unboxed, so a null there throws NullPointerException.
                TransferImportDecisions transferImportDecisions = new TransferImportDecisions((Boolean) ((J.b0_2) first).getValue(), ((Boolean) ((J.b0_2) third).getValue()).booleanValue());
                ((N2.c_2) second).i(transferImportDecisions);
                return unit;
            case 18:
                J.b0_2 mutableState = (J.b0_2) third;
                J.b0_2 mutableState2 = (J.b0_2) first;
                TransferDirection transferDirection = (TransferDirection) mutableState2.getValue();
                // Nothing happens unless a transfer direction is held in first.
                if (transferDirection != null) {
                    Object parseResult;
                    // A parse failure is captured as a result object instead of propagating;
                    // A2.k_2.a then extracts it, if any.
                    try {
                        parseResult = ChatTextUtils.parseTransferQrCode((String) mutableState.getValue());
                    } catch (Throwable th) {
                        parseResult = B2.q_2.n(th);
                    }
                    Throwable failure = A2.k_2.a(parseResult);
                    if (failure == null) {
                        TransferQrPayload transferQrPayload = (TransferQrPayload) parseResult;
                        // On success, both holders are cleared (direction to null, text to empty)
                        // before the transfer starts.
                        mutableState2.setValue(null);
                        mutableState.setValue("");
                        int iOrdinal = transferDirection.ordinal();
                        DeviceTransferManager deviceTransferManager = (DeviceTransferManager) second;
                        // Ordinal 0 starts an export and ordinal 1 an import; any other ordinal
                        // throws A2.d_2.
                        if (iOrdinal == 0) {
                            deviceTransferManager.startExport(transferQrPayload);
                        } else if (iOrdinal != 1) {
                            throw new A2.d_2(0);
                        } else {
                            deviceTransferManager.startImport(transferQrPayload);
                        }
                    } else {
                        // On failure the holders keep their values, and the message, or a fixed
                        // fallback text when the message is null, goes to AppLog.report.
                        String message = failure.getMessage();
                        if (message == null) {
                            message = "无法识别电脑迁移二维码";
                        }
                        AppLog.report(message);
                    }
                }
                return unit;
            default:
                // Each teardown step is tried on its own, so a failed unregister does not skip
                // cancelDiscovery.
                Context context2 = (Context) second;
                try {
                    // Android throws IllegalArgumentException for a receiver that is not
                    // registered; ignoring it lets teardown run more than once.
                    context2.unregisterReceiver((DeviceDiscoveryReceiver) third);
                } catch (IllegalArgumentException unused) {
                }
                // A SecurityException from cancelDiscovery is ignored as well.
                try {
                    ((BluetoothAdapter) first).cancelDiscovery();
                } catch (SecurityException unused2) {
                }
                return unit;
        }
    }
}
