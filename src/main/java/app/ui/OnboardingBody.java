package app.ui;

import android.content.Context;

/**
 * Draws OptionListContent only when none of the gating flags or states is set. In every other case
 * this slot emits nothing.
 */
public final class OnboardingBody implements N2.Function2 {
    public final boolean $isOnboardingBody;
    public final SettingsPage $currentScreen;
    public final boolean $alwaysExpanded;
    public final boolean $showSettings;
    public final boolean $isExpanded;
    public final boolean $isInitialized;
    public final boolean $isIxcCand;
    public final J.MutableState $accessibilityLiveEnabled;
    public final J.MutableState $contactsPermissionGranted;
    public final MainTab $navController;
    public final Context $context;
    public final String $title;
    public final J.MutableState $stage;
    public final boolean $policyConsented;
    public final J.MutableState $notificationPermissionGranted;
    public final J.MutableState $accessibilityToggleRefs;
    public final J.MutableState floatingWindowOverlayPermissionGranted;
    public final J.MutableState $schemeColors;
    public final J.MutableState policyDialogExpanded;
    public final J.MutableState $secondaryState;

    public OnboardingBody(boolean z3, SettingsPage screen, boolean z4, boolean z5, boolean z6, boolean z7, boolean z8, J.MutableState mutableState, J.MutableState mutableState2, MainTab mainTab, Context context, String str, J.MutableState mutableState3, boolean z9, J.MutableState mutableState4, J.MutableState mutableState5, J.MutableState mutableState6, J.MutableState mutableState7, J.MutableState mutableState8, J.MutableState mutableState9) {
        this.$isOnboardingBody = z3;
        this.$currentScreen = screen;
        this.$alwaysExpanded = z4;
        this.$showSettings = z5;
        this.$isExpanded = z6;
        this.$isInitialized = z7;
        this.$isIxcCand = z8;
        this.$accessibilityLiveEnabled = mutableState;
        this.$contactsPermissionGranted = mutableState2;
        this.$navController = mainTab;
        this.$context = context;
        this.$title = str;
        this.$stage = mutableState3;
        this.$policyConsented = z9;
        this.$notificationPermissionGranted = mutableState4;
        this.$accessibilityToggleRefs = mutableState5;
        this.floatingWindowOverlayPermissionGranted = mutableState6;
        this.$schemeColors = mutableState7;
        this.policyDialogExpanded = mutableState8;
        this.$secondaryState = mutableState9;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        J.ComposerImpl composer = (J.ComposerImpl) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            // i3 is 1 only when this is the onboarding body and the current screen is
            // OnboardingFlow. Any other screen gives 0 even when $isOnboardingBody is set.
            int i3 = (this.$isOnboardingBody && this.$currentScreen == SettingsPage.OnboardingFlow) ? 1 : 0;
            // All eight conditions must be false for content to appear. $accessibilityLiveEnabled
            // must hold a Boolean: a null value throws on unboxing, and any other type fails the
            // cast.
            if (!this.$alwaysExpanded && !this.$showSettings && !this.$isExpanded && !((Boolean) this.$accessibilityLiveEnabled.getValue()).booleanValue() && !AppActions.readContactsPermissionGranted(this.$contactsPermissionGranted) && i3 == 0 && !this.$isInitialized && !this.$isIxcCand) {
                // $currentScreen, $isOnboardingBody and the eight gating values are not forwarded.
                // OptionListContent receives only the navigation tab, context, title, consent flag
                // and states.
                G.r2_2.a(null, null, ((G.Q_2) composer.k(G.T_2.a)).p, 0L, 0.0f, 0.0f, null, R.f_2.b(411270918, new OptionListContent(this.$navController, this.$stage, this.$notificationPermissionGranted, this.$accessibilityToggleRefs, this.floatingWindowOverlayPermissionGranted, this.$schemeColors, this.policyDialogExpanded, this.$secondaryState, this.$context, this.$title, this.$policyConsented), composer), composer, 12582912, 123);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
