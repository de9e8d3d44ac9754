package app.ui;

/**
 * Dismisses one of the two login dialogs of the main panel: kind 0 the login-method chooser, kind 1
 * the QR code dialog. The dialog closes, the pending gift kind returns to General and a trial-gift
 * login records the dismissal.
 */
public final class StateGroupAction implements N2.a_2 {
    public final int kind;
    public final J.b0_2 giftKindState;
    public final J.b0_2 loginPhaseState;
    public final J.b0_2 loginStartedState;
    public final J.b0_2 visibleState;

    public StateGroupAction(J.b0_2 giftKindState, J.b0_2 loginPhaseState, J.b0_2 loginStartedState,
            J.b0_2 visibleState, int kind) {
        this.kind = kind;
        this.giftKindState = giftKindState;
        this.loginPhaseState = loginPhaseState;
        this.loginStartedState = loginStartedState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object a() {
        GiftKind giftKind = AppActions.readCategory(this.giftKindState);
        this.visibleState.setValue(Boolean.FALSE);
        this.giftKindState.setValue(GiftKind.General.name());
        if (giftKind == GiftKind.TrialGift) {
            AppActions.applyLoginState(this.loginPhaseState, this.loginStartedState,
                    this.kind == 0 ? LoginEvent.LoginMethodDialogDismissed : LoginEvent.QrLoginDismissed);
        }
        return A2.o_2.a;
    }
}
