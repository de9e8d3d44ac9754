/*
 * Builds the main screen from the state of a MainActivity. Kind 0 emits one layout node with a
 * FillElement modifier, reads the activity's state holders and creates or reuses one callback per
 * activity action. It passes all of these to HomeScreenKt.MainContent, then adds a rounded card
 * and the recent-task lock card. Any other kind wraps a fresh kind-0 instance in ThemeKt.AppTheme,
 * so the theme surrounds the whole kind-0 content. Every callback follows one pattern: a
 * composer.h check on the activity, the value from composer.L(), and composer.e0 when a new one is
 * made.
 */
package app.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.ZIndexElement;

import cn.britetix.android.MainActivity;

import theme.ThemeKt;

public final class MainScreenContent implements N2.e_2 {
    public final int kind;
    public final MainActivity activity;

    public MainScreenContent(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final Object h(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0:
                J.p_2 composer = (J.p_2) composerObject;
                // Only when changed & 3 equals 2 and composer.C() is true does the branch reduce
                // to composer.Q(); any other value builds the whole screen.
                if ((((Number) changedObject).intValue() & 3) != 2 || !composer.C()) {
                    V.n_2 modifier = V.n_2.a;
                    // The FillElement is the modifier materialized for the node; the plain
                    // modifier is used later only as the base of the rounded card's chain.
                    FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
                    s0.F_2 measurePolicy = s.n_2.e(V.b_2.a, false);
                    int compositeKeyHash = composer.P;
                    J.m0_2 compositionContext = composer.m();
                    V.q_2 materializedModifier = V.a_2.c(composer, fillElement);
                    u0.k_2.i.getClass();
                    u0.i_2 nodeFactory = u0.j_2.b;
                    composer.Y();
                    // composer.O selects between composer.l with the node factory and composer.h0,
                    // and the setters below run in both cases.
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    // The measure policy, composition context and materialized modifier are each
                    // set with J.d_2.U under a different u0.j_2 key: f, e and d.
                    J.d_2.U(composer, u0.j_2.f, measurePolicy);
                    J.d_2.U(composer, u0.j_2.e, compositionContext);
                    u0.h_2 setCompositeKeyHash = u0.j_2.g;
                    // The hash captured from composer.P is written through U0.a_2.q when
                    // composer.O is set, or when O2.i_2.a returns false for the composer.L() value
                    // and the boxed hash. Otherwise nothing is written.
                    if (composer.O || !O2.i_2.a(composer.L(), Integer.valueOf(compositeKeyHash))) {
                        U0.a_2.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    J.d_2.U(composer, u0.j_2.d, materializedModifier);
                    androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
                    MainActivity mainActivity = this.activity;
                    // All state is read from the activity's holders on each pass through this
                    // branch, so the values handed to MainContent are those the holders held at
                    // that moment.
                    boolean accessibilityEnabled = ((Boolean) mainActivity.accessibilityEnabledState.getValue()).booleanValue();
                    boolean overlayGranted = ((Boolean) mainActivity.overlayGranted.getValue()).booleanValue();
                    boolean batteryIgnored = ((Boolean) mainActivity.batteryIgnored.getValue()).booleanValue();
                    // Both card decisions are computed from the activity here rather than read
                    // from a holder.
                    CardDecision2 evaluateOemStabilityCardWithDefaults = MainActivity.evaluateOemStabilityCardWithDefaults(mainActivity, null, 15);
                    CardDecision sideloadCardStateOf = MainActivity.sideloadCardStateOf(mainActivity);
                    ConfirmationState oemConfirmation = (ConfirmationState) mainActivity.oemConfirmationState.getValue();
                    ConfirmationState xiaomiConfirmation = (ConfirmationState) mainActivity.xiaomiConfirmationState.getValue();
                    String installerPackage = (String) mainActivity.installerPackage$delegate.getValue();
                    boolean sideloadRestricted = ((Boolean) mainActivity.sideloadRestrictedState.getValue()).booleanValue();
                    boolean accessibilityAttempted = ((Boolean) mainActivity.accessibilityAttemptState.getValue()).booleanValue();
                    AccessibilitySnapshot accessibilitySnapshot = (AccessibilitySnapshot) mainActivity.accessibilityServiceState.getValue();
                    int historyRefreshCount = ((Number) mainActivity.historyRefreshCounter.getValue()).intValue();
                    // Each callback block has the same form: composer.V(5004770), a composer.h
                    // check on the activity, reuse of the composer.L() value unless that check is
                    // true or the value is J.l_2.a, composer.e0 for a new instance, and then
                    // composer.p(false). A new callback is therefore made only when composer.h
                    // returns true for mainActivity or nothing usable was stored.
                    composer.V(5004770);
                    boolean openAccessibilityStale = composer.h(mainActivity);
                    Object openAccessibilityCached = composer.L();
                    J.V_2 empty = J.l_2.a;
                    if (openAccessibilityStale || openAccessibilityCached == empty) {
                        // The MainActionTask names the activity method with its descriptor ()V.
                        // Its final argument, 0 here, differs for each task, which between them
                        // use 0 through 8.
                        openAccessibilityCached = new MainActionTask(0, mainActivity, MainActivity.class, "openAccessibilitySettings", "openAccessibilitySettings()V", 0, 0);
                        composer.e0(openAccessibilityCached);
                    }
                    O2.g_2 openAccessibilityRef = (O2.g_2) openAccessibilityCached;
                    composer.p(false);
                    // The stored value is cast to O2.g_2 and then to N2.a_2, so MainActionTask
                    // must implement both types or these casts throw ClassCastException.
                    N2.a_2 onOpenAccessibilitySettings = (N2.a_2) openAccessibilityRef;
                    composer.V(5004770);
                    boolean openOverlayStale = composer.h(mainActivity);
                    Object openOverlayCached = composer.L();
                    if (openOverlayStale || openOverlayCached == empty) {
                        openOverlayCached = new MainActionTask(0, mainActivity, MainActivity.class, "openOverlaySettings", "openOverlaySettings()V", 0, 2);
                        composer.e0(openOverlayCached);
                    }
                    O2.g_2 openOverlayRef = (O2.g_2) openOverlayCached;
                    composer.p(false);
                    N2.a_2 onOpenOverlaySettings = (N2.a_2) openOverlayRef;
                    composer.V(5004770);
                    boolean openBatteryStale = composer.h(mainActivity);
                    Object openBatteryCached = composer.L();
                    if (openBatteryStale || openBatteryCached == empty) {
                        openBatteryCached = new MainActionTask(0, mainActivity, MainActivity.class, "openBatteryOptimizationSettings", "openBatteryOptimizationSettings()V", 0, 3);
                        composer.e0(openBatteryCached);
                    }
                    O2.g_2 openBatteryRef = (O2.g_2) openBatteryCached;
                    composer.p(false);
                    N2.a_2 onOpenBatteryOptimizationSettings = (N2.a_2) openBatteryRef;
                    composer.V(5004770);
                    boolean openOemStale = composer.h(mainActivity);
                    Object openOemCached = composer.L();
                    if (openOemStale || openOemCached == empty) {
                        openOemCached = new MainActionTask(0, mainActivity, MainActivity.class, "openOemBackgroundStabilitySettings", "openOemBackgroundStabilitySettings()V", 0, 4);
                        composer.e0(openOemCached);
                    }
                    O2.g_2 openOemRef = (O2.g_2) openOemCached;
                    composer.p(false);
                    N2.a_2 onOpenOemSettings = (N2.a_2) openOemRef;
                    composer.V(5004770);
                    boolean confirmOemStale = composer.h(mainActivity);
                    Object confirmOemCached = composer.L();
                    if (confirmOemStale || confirmOemCached == empty) {
                        confirmOemCached = new MainActionTask(0, mainActivity, MainActivity.class, "confirmOemBackgroundStabilitySettings", "confirmOemBackgroundStabilitySettings()V", 0, 5);
                        composer.e0(confirmOemCached);
                    }
                    O2.g_2 confirmOemRef = (O2.g_2) confirmOemCached;
                    composer.p(false);
                    N2.a_2 onConfirmOemSettings = (N2.a_2) confirmOemRef;
                    composer.V(5004770);
                    boolean openSideloadStale = composer.h(mainActivity);
                    Object openSideloadCached = composer.L();
                    if (openSideloadStale || openSideloadCached == empty) {
                        openSideloadCached = new MainActionTask(0, mainActivity, MainActivity.class, "openSideloadRestrictedSettingsUnblock", "openSideloadRestrictedSettingsUnblock()V", 0, 6);
                        composer.e0(openSideloadCached);
                    }
                    O2.g_2 openSideloadRef = (O2.g_2) openSideloadCached;
                    composer.p(false);
                    N2.a_2 onOpenSideloadUnblock = (N2.a_2) openSideloadRef;
                    composer.V(5004770);
                    boolean confirmSideloadStale = composer.h(mainActivity);
                    Object confirmSideloadCached = composer.L();
                    if (confirmSideloadStale || confirmSideloadCached == empty) {
                        confirmSideloadCached = new MainActionTask(0, mainActivity, MainActivity.class, "confirmSideloadRestrictedSettings", "confirmSideloadRestrictedSettings()V", 0, 7);
                        composer.e0(confirmSideloadCached);
                    }
                    O2.g_2 confirmSideloadRef = (O2.g_2) confirmSideloadCached;
                    composer.p(false);
                    N2.a_2 onConfirmSideload = (N2.a_2) confirmSideloadRef;
                    composer.V(5004770);
                    boolean privacyStale = composer.h(mainActivity);
                    Object privacyCached = composer.L();
                    if (privacyStale || privacyCached == empty) {
                        privacyCached = new MainActionTask(0, mainActivity, MainActivity.class, "handlePrivacyAccepted", "handlePrivacyAccepted()V", 0, 8);
                        composer.e0(privacyCached);
                    }
                    O2.g_2 privacyRef = (O2.g_2) privacyCached;
                    composer.p(false);
                    N2.a_2 onPrivacyAccepted = (N2.a_2) privacyRef;
                    // The pending markdown request and the pending page are read between callback
                    // blocks; the MainActivityAction instances tagged 1 and 2 that follow are the
                    // callbacks paired with them in the MainContent call.
                    ExternalMarkdownOpenRequest externalMarkdownOpenRequest = (ExternalMarkdownOpenRequest) mainActivity.pendingMarkdown.getValue();
                    composer.V(5004770);
                    boolean markdownStale = composer.h(mainActivity);
                    Object markdownCached = composer.L();
                    if (markdownStale || markdownCached == empty) {
                        markdownCached = new MainActivityAction(mainActivity, 1);
                        composer.e0(markdownCached);
                    }
                    N2.a_2 onMarkdownHandled = (N2.a_2) markdownCached;
                    composer.p(false);
                    String pendingPage = (String) mainActivity.pendingPage.getValue();
                    composer.V(5004770);
                    boolean pageStale = composer.h(mainActivity);
                    Object pageCached = composer.L();
                    if (pageStale || pageCached == empty) {
                        pageCached = new MainActivityAction(mainActivity, 2);
                        composer.e0(pageCached);
                    }
                    N2.a_2 onPageHandled = (N2.a_2) pageCached;
                    composer.p(false);
                    // MainContent takes 24 values in a fixed positional order: eleven state
                    // values, the history refresh count, eight callbacks, and then the markdown
                    // request and the page, each followed by its callback.
                    HomeScreenKt.MainContent(accessibilityEnabled, overlayGranted, batteryIgnored, evaluateOemStabilityCardWithDefaults, sideloadCardStateOf, oemConfirmation, xiaomiConfirmation, installerPackage, sideloadRestricted, accessibilityAttempted, accessibilitySnapshot, historyRefreshCount, onOpenAccessibilitySettings, onOpenOverlaySettings, onOpenBatteryOptimizationSettings, onOpenOemSettings, onConfirmOemSettings, onOpenSideloadUnblock, onConfirmSideload, onPrivacyAccepted, externalMarkdownOpenRequest, onMarkdownHandled, pendingPage, onPageHandled, composer, 0);
                    // historyBusy is true for every DrawState except Idle.
                    boolean historyBusy = mainActivity.historyState.getValue() != DrawState.Idle;
                    composer.V(5004770);
                    boolean micNoticeStale = composer.h(mainActivity);
                    Object micNoticeCached = composer.L();
                    if (micNoticeStale || micNoticeCached == empty) {
                        // This callback alone is built after MainContent and goes to
                        // DrawRoundedCard rather than MainContent; its task tag is 1.
                        micNoticeCached = new MainActionTask(0, mainActivity, MainActivity.class, "onMicrophonePermissionNoticeDrawn", "onMicrophonePermissionNoticeDrawn()V", 0, 1);
                        composer.e0(micNoticeCached);
                    }
                    O2.g_2 micNoticeRef = (O2.g_2) micNoticeCached;
                    composer.p(false);
                    // The card's modifier starts from the plain modifier combined through
                    // boxScope.a with V.b_2.b and ends with a ZIndexElement of 200f. That z-index
                    // draws the card above sibling content in this layout that has a lower
                    // z-index.
                    HomeScreenKt.DrawRoundedCard(0, composer, (N2.a_2) micNoticeRef, androidx.compose.foundation.layout.b_2.h(s.b_2.j(boxScope.a(modifier, V.b_2.b)), 16, 8).f(new ZIndexElement(200.0f)), historyBusy);
                    HomeScreenKt.showRecentTaskLockCard(0, composer);
                    // Every child call of this node sits between composer.Y() and this
                    // composer.p(true), so new children belong inside that span.
                    composer.p(true);
                    break;
                } else {
                    composer.Q();
                    break;
                }
            default:
                J.p_2 composer2 = (J.p_2) composerObject;
                if ((((Number) changedObject).intValue() & 3) != 2 || !composer2.C()) {
                    // A new kind-0 MainScreenContent goes to R.f_2.b with -1083727210, and the
                    // result goes to ThemeKt.AppTheme, which therefore wraps the whole kind-0
                    // content.
                    ThemeKt.AppTheme(R.f_2.b(-1083727210, new MainScreenContent(this.activity, 0), composer2), composer2, 6);
                    break;
                } else {
                    composer2.Q();
                    break;
                }
        }
        return A2.o_2.a;
    }
}
