/*
 * Handles the start of an input method for one package in the accessibility service, as a deferred
 * task whose a() reads the values captured at construction. For a package that is not allowed, it
 * may reset the tracked-input state and logs that the start was ignored. Otherwise it gathers
 * window, IME-inset, password and foreground facts, and stops if the foreground gate handles the
 * start. If not, it keeps or clears the input-exit suppression, records two input routes and a
 * context event, then tries lifecycle handling, then current-connection handling, and finally
 * dispatches the start. When the overlay ends up Hidden, it schedules a fresh-input probe and a
 * settle runnable on the main handler.
 */
package app.ui;

import android.accessibilityservice.InputMethod;
import android.os.Handler;
import android.os.SystemClock;
import android.view.inputmethod.EditorInfo;

import assistant.InputConnections;
import app.diagnostics.AccessibilityLog;
import app.floatingball.SensitiveInputDetector;
import app.memory.MemoryBridgeUtils;

import cn.britetix.android.BritetixAccessibilityService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

public final class ImeStartTask implements N2.a_2{
    public final BritetixAccessibilityService this$0;
    public final String $packageName;
    public final int $inputType;
    public final boolean $restarting;
    public final EditorInfo $editorInfo;
    public final String $fieldName;
    public final String $hintText;
    public ImeStartTask(BritetixAccessibilityService outer, String packageName, int inputType, boolean restarting, EditorInfo editorInfo, String fieldName, String hintText) {
        this.this$0 = outer;
        this.$packageName = packageName;
        this.$inputType = inputType;
        this.$restarting = restarting;
        this.$editorInfo = editorInfo;
        this.$fieldName = fieldName;
        this.$hintText = hintText;}
    @Override
    public final Object a() {
                            BritetixAccessibilityService service = this.this$0;
            String packageName = this.$packageName;
            int inputType = this.$inputType;
            boolean restarting = this.$restarting;
            EditorInfo editorInfo = this.$editorInfo;
            String fieldName = this.$fieldName;
            String hintText = this.$hintText;
            if (!service.isPackageAllowed(packageName)) {
                // When O2.i_2.a holds for the tracked package and this one, all seven
                // tracked-input fields are reset together, so no part of the earlier record
                // remains.
                if (O2.i_2.a(service.trackedInputPackage, packageName)) {
                    service.trackedInputPackage = null;
                    service.trackedInputField = null;
                    service.trackedInputHint = null;
                    service.trackedInputType = 0;
                    service.trackedInputFlags = 0;
                    service.trackedInputEditor = null;
                    service.trackedInputTimestamp = 0L;
                }
                AccessibilityLog.logEvent(B2.E.d0(new A2.h_2("packageName", packageName), new A2.h_2("reason", "package_not_allowed")), "accessibility_input_method_start_ignored", service);
            } else {
                // This is cleared before the foreground gate runs, so it stays cleared even when
                // the gate handles the start.
                service.pendingInputEvent = null;
                String packageNamePackageName = packageName;
                // Read before the possible clear below, so the logs can show suppression as it was
                // when the start arrived. inputExitSuppressedAfterStart shows it after that step.
                boolean inputExitSuppressedAtStart = service.isInputExitSuppressed(packageNamePackageName);
                boolean hasInputMethodWindow = service.hasInputMethodWindow();
                boolean hasFreshOverlayImeInsets = service.hasFreshOverlayImeInsets();
                boolean packageAllowed = service.isPackageAllowed(packageName);
                List sensitiveKeywords = SensitiveInputDetector.sensitiveKeywords;
                boolean isPasswordInputType = SensitiveInputDetector.isPasswordInputType(inputType);
                // This one result is used both as the text-editor condition in
                // freshTextEditorInputStart and as the sensitive flag passed to recordInputRoute.
                boolean isSensitiveByInputType = BritetixAccessibilityService.isTextEditorInputType(inputType);
                String activeApplicationPackage = service.getActiveApplicationPackage();
                List foregroundApplicationPackages = service.getForegroundApplicationPackages();
                boolean matchesActiveApplication = service.applicationMatches(packageName);

                boolean foregroundCompatibleAtStart = MemoryBridgeUtils.isTargetPackageAllowed(
                        packageNamePackageName,
                        matchesActiveApplication,
                        foregroundApplicationPackages,
                        service.getTargetPackages()
                );

                boolean foregroundMatchedAtStart = service.matchesForegroundApplication(packageName, activeApplicationPackage, foregroundApplicationPackages);
                // If the gate reports the start handled, everything below is skipped and the
                // method goes straight to the final return.
                boolean startGateHandled = BritetixAccessibilityService.dismissIfForegroundBlocked(service, "accessibility_input_method_start", null, null, service.overlayState, packageName, activeApplicationPackage, foregroundApplicationPackages, 6);

                if (!startGateHandled) {
                    boolean blockedForegroundOnlyAtStart = service.isBlockedForegroundOnly(packageName, activeApplicationPackage, foregroundApplicationPackages, hasInputMethodWindow);
                    // True only when there is neither an input method window nor fresh overlay IME
                    // insets.
                    boolean hiddenWithoutImeEvidence = !hasInputMethodWindow && !hasFreshOverlayImeInsets;
                    // All six conditions must hold. For example, a password input type makes this
                    // false whatever the foreground state.
                    boolean freshTextEditorInputStart = packageAllowed && !isPasswordInputType && isSensitiveByInputType && foregroundCompatibleAtStart && !blockedForegroundOnlyAtStart && !hiddenWithoutImeEvidence;
                    boolean inputExitStillSuppressed = service.isInputExitSuppressed(packageName);
                    // Once the first three conditions hold, hiddenWithoutImeEvidence is true, so
                    // the bracketed test also holds. Suppression is therefore kept whenever it is
                    // active and there is no IME evidence. With an IME window present, it is
                    // cleared instead.
                    if (inputExitStillSuppressed && !hasInputMethodWindow && !hasFreshOverlayImeInsets && (!freshTextEditorInputStart || hiddenWithoutImeEvidence)) {
                        ExecutorService executorService = AccessibilityLog.executor;
                        Map keptEvent = B2.E.d0(
                                new A2.h_2[]{
                                        new A2.h_2("packageName", packageName),
                                        new A2.h_2("restarting", restarting),
                                        new A2.h_2("hasInputMethodWindow", hasInputMethodWindow),
                                        new A2.h_2("hasFreshOverlayImeInsets", hasFreshOverlayImeInsets),
                                        new A2.h_2("freshTextEditorInputStart", freshTextEditorInputStart),
                                        new A2.h_2("hiddenInputMethodLifecycleWithoutImeEvidence", hiddenWithoutImeEvidence),
                                        new A2.h_2("foregroundCompatibleAtStart", foregroundCompatibleAtStart),
                                        new A2.h_2("suppressReason", service.inputExitSuppressionReason),
                                        new A2.h_2("remainingMs", service.getInputExitSuppressionRemainingMs()),
                                }
                        );
                        AccessibilityLog.logEvent(
                                keptEvent,
                                "input_exit_fast_path_suppression_kept_for_input_start",
                                service
                        );
                    } else {
                        // For package p, the clear reason reads
                        // accessibility_input_method_start:p.
                        service.clearInputExitSuppression("accessibility_input_method_start:".concat(packageName), packageName);
                    }
                    // Read again after the keep-or-clear step. Route records use this value, while
                    // the details maps use the value from the start.
                    boolean inputExitSuppressedAfterStart = service.isInputExitSuppressed(packageName);
                    InputMethodSession structure = service.inputMethodSession;
                    boolean hasCurrentInputConnectionAtStart;
                    // Without an input method session there is no connection to look up, so the
                    // flag is false.
                    if (structure != null) {
                        InputMethod.AccessibilityInputConnection currentConnection = InputConnections.current(structure);
                        hasCurrentInputConnectionAtStart = currentConnection != null;
                    } else {
                        hasCurrentInputConnectionAtStart = false;
                    }
                    boolean automaticGateAtStart = service.isAutomaticGateOpen(packageName);
                    boolean foregroundAllowedAtStart = service.isForegroundAllowed(packageName);
                    boolean hiddenAtStart = service.overlayState == RecordingState.Hidden;
                    ArrayList candidateOrderBeforeStart = service.buildCandidateOrder(packageName, activeApplicationPackage, foregroundApplicationPackages);
                    Map startDetails = B2.E.d0(
                            new A2.h_2[]{
                                    new A2.h_2("restarting", restarting),
                                    new A2.h_2("inputExitSuppressedAtStart", inputExitSuppressedAtStart),
                                    new A2.h_2("freshOverlayImeInsetsAtStart", hasFreshOverlayImeInsets),
                                    new A2.h_2("freshTextEditorInputStart", freshTextEditorInputStart),
                                    new A2.h_2("hiddenInputMethodLifecycleWithoutImeEvidenceAtStart", hiddenWithoutImeEvidence),
                                    new A2.h_2("applicationMatchesAtStart", matchesActiveApplication),
                            }
                    );
                    // Route A record. It uses the state captured above and differs from route B in
                    // the trailing boolean flags (five false then true, where B has three false,
                    // two true, one false) and in its labels.
                    BritetixAccessibilityService.recordInputRoute(
                            service,
                            "A_input_method_start",
                            "input_method_start",
                            packageName,
                            "on_start_input",
                            editorInfo,
                            null,
                            foregroundAllowedAtStart,
                            isSensitiveByInputType,
                            isPasswordInputType,
                            hiddenAtStart,
                            hasInputMethodWindow,
                            hasCurrentInputConnectionAtStart,
                            automaticGateAtStart,
                            foregroundCompatibleAtStart,
                            foregroundMatchedAtStart,
                            candidateOrderBeforeStart,
                            blockedForegroundOnlyAtStart,
                            inputExitSuppressedAfterStart,
                            false,
                            false,
                            false,
                            false,
                            false,
                            true,
                            startDetails,
                            33292320
                    );

                    // Foreground-allowed, hidden and candidate order are read again, so route B
                    // sees the state as it is after route A was recorded.
                    boolean foregroundAllowedForConnection = service.isForegroundAllowed(packageName);
                    boolean hiddenForConnection = service.overlayState == RecordingState.Hidden;
                    ArrayList candidateOrderBeforeCurrentInputConnectionFresh = service.buildCandidateOrder(
                            packageName,
                            activeApplicationPackage,
                            foregroundApplicationPackages
                    );

                    // Holds the same keys and values as startDetails, but as a separate map.
                    Map connectionDetails = B2.E.d0(
                            new A2.h_2[]{
                                    new A2.h_2("restarting", restarting),
                                    new A2.h_2("inputExitSuppressedAtStart", inputExitSuppressedAtStart),
                                    new A2.h_2("freshOverlayImeInsetsAtStart", hasFreshOverlayImeInsets),
                                    new A2.h_2("freshTextEditorInputStart", freshTextEditorInputStart),
                                    new A2.h_2("hiddenInputMethodLifecycleWithoutImeEvidenceAtStart", hiddenWithoutImeEvidence),
                                    new A2.h_2("applicationMatchesAtStart", matchesActiveApplication),
                            }
                    );
                    String currentConnectionRoute = "B_fresh_current_input_connection";
                    String currentConnectionDiagnosticLabel = "current_input_connection";
                    String currentConnectionTrace = "on_start_input_current_connection_shadow";
                    // Route B reuses the connection presence found at the start instead of looking
                    // it up again.
                    BritetixAccessibilityService.recordInputRoute(
                            service,
                            currentConnectionRoute,
                            currentConnectionDiagnosticLabel,
                            packageName,
                            currentConnectionTrace,
                            editorInfo,
                            null,
                            foregroundAllowedForConnection,
                            isSensitiveByInputType,
                            isPasswordInputType,
                            hiddenForConnection,
                            hasInputMethodWindow,
                            hasCurrentInputConnectionAtStart,
                            automaticGateAtStart,
                            foregroundCompatibleAtStart,
                            foregroundMatchedAtStart,
                            candidateOrderBeforeCurrentInputConnectionFresh,
                            blockedForegroundOnlyAtStart,
                            inputExitSuppressedAfterStart,
                            false,
                            false,
                            false,
                            true,
                            true,
                            false,
                            connectionDetails,
                            8126496
                    );

                    ExecutorService executorService = AccessibilityLog.executor;
                    Map contextEvent = B2.E.d0(
                            new A2.h_2[]{
                                    new A2.h_2("packageName", packageName),
                                    new A2.h_2("restarting", restarting),
                                    new A2.h_2("hasInputMethodWindow", hasInputMethodWindow),
                                    new A2.h_2("hasFreshOverlayImeInsets", hasFreshOverlayImeInsets),
                                    new A2.h_2("freshTextEditorInputStart", freshTextEditorInputStart),
                                    new A2.h_2("hiddenInputMethodLifecycleWithoutImeEvidence", hiddenWithoutImeEvidence),
                                    new A2.h_2("foregroundCompatibleAtStart", foregroundCompatibleAtStart),
                                    new A2.h_2("blockedForegroundOnlyAtStart", blockedForegroundOnlyAtStart),
                                    new A2.h_2("inputExitSuppressedAtStart", inputExitSuppressedAtStart),
                                    new A2.h_2("inputExitFastPathSuppressionPackageName", service.inputExitSuppressionPackage),
                                    new A2.h_2("inputExitFastPathSuppressionReason", service.inputExitSuppressionReason),
                                    new A2.h_2("inputExitFastPathSuppressionRemainingMs", service.getInputExitSuppressionRemainingMs()),
                                    new A2.h_2("activeApplicationPackage", activeApplicationPackage),
                                    new A2.h_2("foregroundApplicationPackages", foregroundApplicationPackages),
                                    new A2.h_2("displayTrigger", "input_method_start_foreground_compatible_gate"),
                            }
                    );
                    // The suppression package, reason and remaining time here are read after the
                    // keep-or-clear step, unlike inputExitSuppressedAtStart.
                    AccessibilityLog.logEvent(contextEvent, "accessibility_input_method_context_recorded", service);
                    service.noteInputMethodEvent("accessibility_input_method_start");
                    // The overlay state is captured once and given to both handlers below, so they
                    // judge the same mode.
                    RecordingState modeAtStart = service.overlayState;
                    boolean hiddenInputMethodLifecycleWithoutImeEvidence = hiddenWithoutImeEvidence;
                    // The || short-circuits: the current-connection handler runs only if the
                    // lifecycle handler returns false. If either returns true, the method returns
                    // early, skipping the dispatch and any probe scheduling.
                    if (service.handleInputStartLifecycle(
                            "accessibility_input_method_start_lifecycle",
                            packageName,
                            fieldName,
                            hintText,
                            inputType,
                            modeAtStart,
                            hiddenInputMethodLifecycleWithoutImeEvidence
                    ) || BritetixAccessibilityService.handleCurrentConnectionStart(
                            service,
                            "accessibility_input_method_start_current_connection",
                            null,
                            null,
                            modeAtStart,
                            true,
                            hiddenInputMethodLifecycleWithoutImeEvidence,
                            54
                    )) {
                        return A2.o_2.a;
                    }

                    service.dispatchInputStart(inputType, packageName, fieldName, hintText, "immediate", hiddenInputMethodLifecycleWithoutImeEvidence);

                    // The overlay state is read again after dispatch; the probe and settle steps
                    // run only if it is now Hidden.
                    RecordingState modeAfterStart = service.overlayState;
                    if (modeAfterStart == RecordingState.Hidden) {
                        Handler handler = service.mainHandler;
                        // Inside the Hidden branch, the probe also needs an allowed package and a
                        // non-password type. The settle runnable below is posted even when this
                        // inner test fails.
                        if (modeAfterStart == RecordingState.Hidden && service.isPackageAllowed(packageName) && !SensitiveInputDetector.isPasswordInputType(inputType)) {
                            // The deadline is 420 ms after now on the uptime clock. For example,
                            // an uptime of 10000 gives 10420.
                            service.sdsFreshInputContextProbeDeadlineUptimeMs = SystemClock.uptimeMillis() + 420L;
                            // Package, field, hint and input type are stored on the service with
                            // the deadline, so the probe state describes this start.
                            service.activePackageName = packageName;
                            service.probeFieldName = fieldName;
                            service.probeHintText = hintText;
                            service.probeInputType = inputType;

                            // windowMs matches the 420 ms added to the deadline, and intervalMs
                            // matches the 32 ms settle delay used below.
                            Map probeEvent = B2.E.d0(
                                    new A2.h_2[]{
                                            new A2.h_2("packageName", packageName),
                                            new A2.h_2("reason", "accessibility_input_method_start"),
                                            new A2.h_2("inputType", inputType),
                                            new A2.h_2("fieldName", fieldName),
                                            new A2.h_2("hintText", hintText),
                                            new A2.h_2("windowMs", 420L),
                                            new A2.h_2("intervalMs", 32L),
                                            new A2.h_2("activeApplicationPackage", service.getActiveApplicationPackage()),
                                            new A2.h_2("foregroundApplicationPackages", service.getForegroundApplicationPackages()),
                                            new A2.h_2("hasInputMethodWindow", service.hasInputMethodWindow()),
                                    }
                            );
                            AccessibilityLog.logEvent(
                                    probeEvent,
                                    "fresh_input_connection_probe_scheduled",
                                    service
                            );

                            // Any pending post of the earlier probe runnable is removed before it
                            // is replaced, so repeated starts do not stack probes.
                            Runnable probeRunnable = service.sdsFreshInputContextProbeRunnable;
                            if (probeRunnable != null) {
                                handler.removeCallbacks(probeRunnable);
                            }

                            AccessibilityTask2 newProbeRunnable = new AccessibilityTask2(service, 2);
                            service.sdsFreshInputContextProbeRunnable = newProbeRunnable;
                            // A zero delay still defers the probe to a later turn of the main
                            // looper instead of running it inline.
                            handler.postDelayed(newProbeRunnable, 0L);
                        }

                        // Posted 32 ms later with the same package, field, hint and input type as
                        // this start.
                        handler.postDelayed(new SettleRunnable(service, packageName, fieldName, hintText, inputType), 32L);
                    }
                }
            }

            return A2.o_2.a;
    }
}
