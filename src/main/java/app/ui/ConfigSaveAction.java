/*
 * Callback taking a composer and changed bits that captures the checklist inputs (login, backup
 * and offline flags, two ConfirmationState tiers, the account name, the auto-sync flag and seven
 * callbacks) and, when h runs, hands them unchanged to AppActions.showChecklist along with the
 * composer. The changed bits it passes come from J.d_2.Y(1), not from changedArg, which is only
 * cast to Integer.
 */
package app.ui;

public final class ConfigSaveAction implements N2.e_2 {
    public final boolean loggedIn;
    public final boolean showBackup;
    public final boolean offlineMode;
    public final ConfirmationState primaryTier;
    public final ConfirmationState backupTier;
    public final String accountName;
    public final boolean autoSync;
    public final N2.a_2 onLogin;
    public final N2.a_2 onLogout;
    public final N2.a_2 onRefresh;
    public final N2.a_2 onUpgrade;
    public final N2.a_2 onDismiss;
    public final N2.a_2 onSave;
    public final N2.a_2 onCancel;

    public ConfigSaveAction(boolean loggedIn, boolean showBackup, boolean offlineMode, ConfirmationState primaryTier, ConfirmationState backupTier, String accountName, boolean autoSync, N2.a_2 onLogin, N2.a_2 onLogout, N2.a_2 onRefresh, N2.a_2 onUpgrade, N2.a_2 onDismiss, N2.a_2 onSave, N2.a_2 onCancel, int flags) {
        this.loggedIn = loggedIn;
        this.showBackup = showBackup;
        this.offlineMode = offlineMode;
        this.primaryTier = primaryTier;
        this.backupTier = backupTier;
        this.accountName = accountName;
        this.autoSync = autoSync;
        this.onLogin = onLogin;
        this.onLogout = onLogout;
        this.onRefresh = onRefresh;
        this.onUpgrade = onUpgrade;
        this.onDismiss = onDismiss;
        this.onSave = onSave;
        this.onCancel = onCancel;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        J.p_2 composer = (J.p_2) composerArg;
        ((Integer) changedArg).getClass();
        int changed = J.d_2.Y(1);
        N2.a_2 onSave = this.onSave;
        N2.a_2 onCancel = this.onCancel;
        // The argument order must match showChecklist's parameter list exactly; swapping two
        // adjacent booleans or two callbacks would still compile but wire the wrong values.
        AppActions.showChecklist(loggedIn, showBackup, this.offlineMode, primaryTier, backupTier, accountName, autoSync, onLogin, onLogout, onRefresh, onUpgrade, onDismiss, onSave, onCancel, composer, changed);
        return A2.o_2.a;
    }
}
