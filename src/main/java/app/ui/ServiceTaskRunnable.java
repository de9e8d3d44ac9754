/*
 * Runs one of several accessibility-service jobs selected by taskId, so a single Runnable type can
 * be posted for different delayed actions. Task 0 rechecks hiding the overlay, task 1 shows the
 * idle overlay when the floating ball is enabled, and any id above 2 or below 0 runs the toggle.
 * Task 2 decides whether the overlay hide that follows lost input focus should happen now or be
 * deferred. It gathers package, input and navigation signals from the service, then either
 * schedules another check through scheduleHideCheck or hides the overlay, logging its reasoning
 * through AccessibilityLog.
 */
package app.ui;

import A2.h_2;
import B2.E;
import B2.q_2;
import B2.y_2;
import O2.i_2;
import android.os.SystemClock;
import android.view.accessibility.AccessibilityNodeInfo;

import cn.britetix.android.BritetixAccessibilityService;
import app.diagnostics.AccessibilityLog;

import java.util.List;
import java.util.concurrent.ExecutorService;

public final class ServiceTaskRunnable implements Runnable {
    /**
     * Branch selector for run; only 0, 1 and 2 are distinct, and every other value takes the
     * default toggle branch.
     */
    public final int taskId;
    public final BritetixAccessibilityService service;

    public ServiceTaskRunnable(BritetixAccessibilityService service, int taskId) {
        this.taskId = taskId;
        this.service = service;
    }

    @Override
    public final void run() {
        final BritetixAccessibilityService accessibilityService = this.service;
        switch (this.taskId) {
            case 0: {
                ServiceConstants companion = BritetixAccessibilityService.Companion;
                accessibilityService.recheckOverlayHide("hide_debounce_recheck");
                return;
            }
            case 1: {
                ServiceConstants companion = BritetixAccessibilityService.Companion;
                // The idle overlay is shown only while the floating ball setting is on; otherwise
                // this task does nothing.
                if (accessibilityService.floatingBallSettings.floatingBallVisible) {
                    accessibilityService.showIdleOverlay("service_connected");
                }
                return;
            }
            case 2:
                // Cleared before any decision, so a scheduleHideCheck call below runs with this
                // field already null.
                accessibilityService.pendingHideRunnable = null;
                // While input is still expected, the whole evaluation is skipped and retried after
                // 32 ms.
                if (accessibilityService.shouldWaitForInput(null, "scheduled_missing_input")) {
                    accessibilityService.scheduleHideCheck(32L);
                } else {
                    final long now = SystemClock.uptimeMillis();
                    final String targetPackageName = accessibilityService.getRawInputTargetPackage();
                    final long idleSince = accessibilityService.idleOverlayShownAtMs;
                    // Only a strictly positive timestamp counts as shown; 0 or a negative value
                    // yields null, which later makes withinGrace false.
                    Number number = (idleSince > 0 ? 1 : (idleSince == 0 ? 0 : -1)) <= 0 ? null : Long.valueOf(idleSince);
                    // Age is clamped at zero, so a timestamp ahead of now gives 0; for example,
                    // shown at 1000 with now 1800 gives 800 ms.
                    final Long idleOverlayAgeMs = number != null ? Long.valueOf(Math.max(0L, now - number.longValue())) : null;
                    final TextInputState textInputState = accessibilityService.fallbackInput;
                    // Same clamping for the fallback input record; null when there is no fallback
                    // record.
                    final Long fallbackAgeMs = textInputState != null ? Long.valueOf(Math.max(0L, now - textInputState.createdAtMs)) : null;
                    final AccessibilityNodeInfo rootInActiveWindow = accessibilityService.getRootInActiveWindow();
                    CharSequence rootPackageName;
                    // Null when there is no active root node or it reports no package.
                    final String activeRootPackageName = (rootInActiveWindow == null || (rootPackageName = rootInActiveWindow.getPackageName()) == null) ? null : rootPackageName.toString();
                    final String activeApplicationPackage = accessibilityService.getActiveApplicationPackage();
                    final List foregroundPackages = accessibilityService.getForegroundApplicationPackages();
                    String inputPackage = accessibilityService.accessibilityInputPackageName;
                    // The accessibility input package only counts while it is tracked and still in front.
                    if (inputPackage != null && (!accessibilityService.isInputPackageTracked(inputPackage) || (!inputPackage.equals(activeApplicationPackage) && !inputPackage.equals(activeRootPackageName) && !foregroundPackages.contains(inputPackage)))) {
                        inputPackage = null;
                    }
                    final String foregroundInputPackage = inputPackage;
                    // The foreground accessibility input package, when it survives the check
                    // above, wins over the raw input target.
                    String resolvedTargetPackage = foregroundInputPackage == null ? targetPackageName : foregroundInputPackage;
                    // When the quick-search check matches, the hide is never deferred: only a log
                    // entry is written and deferHide stays false, so the hide path below runs
                    // unless hides are suppressed.
                    boolean quickSearchBlocked = DialerPackageFilter.isQuickSearchPackageBlocked(resolvedTargetPackage, activeApplicationPackage, foregroundPackages);
                    boolean deferHide = false;
                    if (quickSearchBlocked) {
                        ExecutorService executor = AccessibilityLog.executor;
                        h_2[] pairArr = new h_2[6];
                        pairArr[0] = new h_2("targetPackageName", resolvedTargetPackage);
                        pairArr[1] = new h_2("rawInputTargetPackageName", targetPackageName);
                        pairArr[2] = new h_2("foregroundAccessibilityInputPackageName", foregroundInputPackage);
                        pairArr[3] = new h_2("activeApplicationPackage", activeApplicationPackage);
                        pairArr[4] = new h_2("foregroundApplicationPackages", foregroundPackages);
                        pairArr[5] = new h_2("activeRootPackageName", activeRootPackageName);
                        AccessibilityLog.log(E.d0(pairArr), "system_search_target_scheduled_hide_not_deferred", accessibilityService);
                    } else {
                        // A null target never has a fresh connection, visible context, focused
                        // editable or foreground status; only the input method window check does
                        // not depend on the target.
                        boolean hasFreshInputConnection = (resolvedTargetPackage == null || !accessibilityService.hasFreshInputConnection(resolvedTargetPackage, now)) ? false : true;
                        boolean hasVisibleInputContext = resolvedTargetPackage != null ? accessibilityService.hasVisibleInputContext(resolvedTargetPackage) : false;
                        boolean hasVisibleInputMethod = accessibilityService.hasInputMethodWindow();
                        boolean hasFocusedEditable = resolvedTargetPackage != null ? accessibilityService.hasFocusedEditable(resolvedTargetPackage) : false;
                        // True when neither an input method window nor a focused editable is
                        // present; it shortens both grace periods below.
                        boolean hiddenInputContextOnly = !hasVisibleInputMethod && !hasFocusedEditable;
                        boolean targetStillForeground = resolvedTargetPackage != null ? accessibilityService.isForegroundAllowed(resolvedTargetPackage) || i_2.a(activeRootPackageName, resolvedTargetPackage) : false;
                        // Navigation counts as active if the active application or any foreground
                        // package is a navigation package or a system navigation bridge; the loop
                        // runs only when the active application alone did not match.
                        boolean navigationForegroundActive = accessibilityService.isNavigationPackage(activeApplicationPackage) || accessibilityService.isSystemNavigationBridge(activeApplicationPackage);
                        if (!navigationForegroundActive) {
                            for (String foregroundPackage : (List<String>) foregroundPackages) {
                                if (accessibilityService.isNavigationPackage(foregroundPackage) || accessibilityService.isSystemNavigationBridge(foregroundPackage)) {
                                    navigationForegroundActive = true;
                                    break;
                                }
                            }
                        }
                        // The bridge is active if any one signal holds: an active navigation
                        // bridge exists, a positive hold time, a positive remaining time, or
                        // navigation in the foreground.
                        boolean bridgeActive = (accessibilityService.getActiveNavigationBridge(now) == null && accessibilityService.getBridgeHoldMs() <= 0 && accessibilityService.getBridgeRemainingMs(now) <= 0 && !navigationForegroundActive) ? false : true;
                        // A fallback counts only when it belongs to the resolved target and its
                        // reason is one of FALLBACK_INPUT_REASONS.
                        boolean hasRecentInputFallback = resolvedTargetPackage != null && i_2.a(textInputState != null ? textInputState.packageName : null, resolvedTargetPackage) && BritetixAccessibilityService.FALLBACK_INPUT_REASONS.contains(textInputState.reason);
                        // The target is protected if it is still in front, or if a bridge is
                        // active and a matching fallback is at most 3500 ms old; for example, with
                        // the bridge active a fallback aged 3000 protects and one aged 4000 does
                        // not.
                        boolean targetProtected = targetStillForeground || (bridgeActive && hasRecentInputFallback && fallbackAgeMs != null && fallbackAgeMs.longValue() <= 3500);
                        RecordingState overlayState = accessibilityService.overlayState;
                        // Deferral requires the overlay to be Idle; in any other state deferHide
                        // stays false and the hide goes ahead. A visible input context defers
                        // outright, with no age limit.
                        boolean visibleInputContextDeferred = overlayState == RecordingState.Idle && targetProtected && hasVisibleInputContext && !hiddenInputContextOnly;
                        if (visibleInputContextDeferred) {
                            deferHide = true;
                        } else if (overlayState == RecordingState.Idle && targetProtected) {
                            // A hidden input context only gets a short grace period.
                            long graceMs = hiddenInputContextOnly ? Math.min(2500L, 900L) : 2500L;
                            // Both limits become 900 ms when only a hidden context exists;
                            // otherwise the fallback may be up to 12000 ms old.
                            long fallbackGraceMs = hiddenInputContextOnly ? Math.min(12000L, 900L) : 12000L;
                            // Overlay-age grace also needs a fresh input connection and a known
                            // overlay age; for example, a hidden-only context with age 1200
                            // exceeds 900 and fails, while with hiddenInputContextOnly false the
                            // same 1200 is within 2500.
                            boolean withinGrace = hasFreshInputConnection && idleOverlayAgeMs != null && 0 <= idleOverlayAgeMs.longValue() && idleOverlayAgeMs.longValue() <= graceMs;
                            // Fallback grace needs a matching fallback whose age lies between 0
                            // and fallbackGraceMs inclusive; either grace alone defers the hide.
                            boolean withinFallbackGrace = (!hasRecentInputFallback || fallbackAgeMs == null || 0 > fallbackAgeMs.longValue() || fallbackAgeMs.longValue() > fallbackGraceMs) ? false : true;
                            if (withinGrace || withinFallbackGrace) {
                                deferHide = true;
                            }
                        }
                        // Deferral is logged with every signal used above, including the 160 ms
                        // recheck delay applied below.
                        if (deferHide) {
                            ExecutorService executor = AccessibilityLog.executor;
                            h_2[] pairArr = new h_2[23];
                            pairArr[0] = new h_2("targetPackageName", resolvedTargetPackage);
                            pairArr[1] = new h_2("rawInputTargetPackageName", targetPackageName);
                            pairArr[2] = new h_2("foregroundAccessibilityInputPackageName", foregroundInputPackage);
                            pairArr[3] = new h_2("visibleInputContextDeferred", Boolean.valueOf(visibleInputContextDeferred));
                            pairArr[4] = new h_2("idleOverlayAgeMs", idleOverlayAgeMs);
                            pairArr[5] = new h_2("graceMs", 2500L);
                            pairArr[6] = new h_2("fallbackAgeMs", fallbackAgeMs);
                            pairArr[7] = new h_2("fallbackGraceMs", 12000L);
                            pairArr[8] = new h_2("fallbackReason", textInputState != null ? textInputState.reason : null);
                            pairArr[9] = new h_2("hasRecentInputFallback", Boolean.valueOf(hasRecentInputFallback));
                            pairArr[10] = new h_2("systemNavigationBridgeActive", Boolean.valueOf(bridgeActive));
                            pairArr[11] = new h_2("navigationForegroundActive", Boolean.valueOf(navigationForegroundActive));
                            pairArr[12] = new h_2("recheckMs", 160L);
                            pairArr[13] = new h_2("hasFreshInputConnection", Boolean.valueOf(hasFreshInputConnection));
                            pairArr[14] = new h_2("hasVisibleInputContextForPackage", Boolean.valueOf(hasVisibleInputContext));
                            pairArr[15] = new h_2("hasFocusedEditable", Boolean.valueOf(hasFocusedEditable));
                            pairArr[16] = new h_2("hiddenInputContextOnly", Boolean.valueOf(hiddenInputContextOnly));
                            pairArr[17] = new h_2("targetStillForeground", Boolean.valueOf(targetStillForeground));
                            pairArr[18] = new h_2("targetProtectedByForegroundOrBridge", Boolean.valueOf(targetProtected));
                            pairArr[19] = new h_2("hasVisibleInputMethod", Boolean.valueOf(hasVisibleInputMethod));
                            pairArr[20] = new h_2("activeApplicationPackage", activeApplicationPackage);
                            pairArr[21] = new h_2("foregroundApplicationPackages", foregroundPackages);
                            pairArr[22] = new h_2("activeRootPackageName", activeRootPackageName);
                            AccessibilityLog.log(E.d0(pairArr), "overlay_hide_after_focus_lost_deferred_fresh_connection", accessibilityService);
                        }
                    }
                    // A deferred hide is checked again in 160 ms; otherwise the overlay is hidden
                    // right away unless isHideSuppressed returns true, in which case nothing is
                    // scheduled.
                    if (deferHide) {
                        accessibilityService.scheduleHideCheck(160L);
                    } else if (!accessibilityService.isHideSuppressed()) {
                        ExecutorService executor = AccessibilityLog.executor;
                        AccessibilityLog.log(y_2.a, "overlay_hide_after_focus_lost", accessibilityService);
                        BritetixAccessibilityService.hideOverlay(accessibilityService, null, 3);
                    }
                }
                return;
            default: {
                ServiceConstants companion = BritetixAccessibilityService.Companion;
                try {
                    // Any Throwable from the toggle is caught and passed to q_2.n, so it does not
                    // escape run.
                    accessibilityService.runToggle("total_recall_toggle");
                } catch (Throwable e) {
                    q_2.n(e);
                }
                return;
            }
        }
    }
}
