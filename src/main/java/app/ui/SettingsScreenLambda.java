/*
 * Holds a screen's state, actions, theme, four flags and nine callbacks, and forwards them all to
 * HomeScreenKt.ItemsScreen each time h is called with a composer. The fields are set once in the
 * constructor and never reassigned, so every call renders from the same captured values.
 */
package app.ui;

public final class SettingsScreenLambda implements N2.e_2 {
    public final OnboardingStep actions;
    public final N2.a_2 onBack;
    public final N2.a_2 onDelete;
    public final N2.c_2 onTextChange;
    public final N2.a_2 onRefresh;
    public final N2.a_2 onLite;
    public final N2.a_2 onRevoke;
    public final N2.a_2 onOpenSettings;
    public final N2.a_2 onToggleFloating;
    public final N2.a_2 onToggleBattery;
    public final boolean showDivider;
    public final boolean showBadge;
    public final boolean isLite;
    public final boolean isEnabled;
    public final app.inputmode.BallType theme;
    public final OnboardingStage state;

    /**
     * Parameter order differs from the ItemsScreen call: onTextChange comes last among the
     * callbacks here but right after onDelete there, so check positions when adding or moving a
     * callback.
     */
    public SettingsScreenLambda(int i, OnboardingStage state, OnboardingStep actions, N2.a_2 onBack, N2.a_2 onDelete, N2.a_2 onRefresh, N2.a_2 onLite, N2.a_2 onRevoke, N2.a_2 onOpenSettings, N2.a_2 onToggleFloating, N2.a_2 onToggleBattery, N2.c_2 onTextChange, app.inputmode.BallType theme, boolean showDivider, boolean showBadge, boolean isLite, boolean isEnabled) {
        this.state = state;
        this.actions = actions;
        this.theme = theme;
        this.showDivider = showDivider;
        this.showBadge = showBadge;
        this.isLite = isLite;
        this.isEnabled = isEnabled;
        this.onBack = onBack;
        this.onDelete = onDelete;
        this.onTextChange = onTextChange;
        this.onRefresh = onRefresh;
        this.onLite = onLite;
        this.onRevoke = onRevoke;
        this.onOpenSettings = onOpenSettings;
        this.onToggleFloating = onToggleFloating;
        this.onToggleBattery = onToggleBattery;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        J.p_2 composer = (J.p_2) composerArg;
        ((Integer) changedArg).getClass();
        // The flags handed to ItemsScreen come from J.d_2.Y(1), not from changedArg.
        int changed = J.d_2.Y(1);
        N2.a_2 onToggleFloating = this.onToggleFloating;
        N2.a_2 onToggleBattery = this.onToggleBattery;
        // Positions must match ItemsScreen's parameter list, with the callbacks placed after the
        // four flags.
        HomeScreenKt.ItemsScreen(this.state, this.actions, this.theme, this.showDivider, this.showBadge, this.isLite, this.isEnabled, this.onBack, this.onDelete, this.onTextChange, this.onRefresh, this.onLite, this.onRevoke, this.onOpenSettings, onToggleFloating, onToggleBattery, composer, changed);
        return A2.o_2.a;
    }
}
