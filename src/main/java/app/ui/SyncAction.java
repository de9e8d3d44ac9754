package app.ui;

/**
 * The login-method chooser's QR code choice: the chooser closes, the gift kind the login was
 * started for moves to the QR dialog's pending state and the QR dialog opens.
 */
public final class SyncAction implements N2.a_2 {
    public final J.b0_2 giftKindState;
    public final J.b0_2 chooserVisible;
    public final J.b0_2 pendingGiftState;
    public final J.b0_2 loginPhaseState;
    public final J.b0_2 loginStartedState;
    public final J.b0_2 qrDialogVisible;

    public SyncAction(J.b0_2 giftKindState, J.b0_2 chooserVisible, J.b0_2 pendingGiftState, J.b0_2 loginPhaseState,
            J.b0_2 loginStartedState, J.b0_2 qrDialogVisible) {
        this.giftKindState = giftKindState;
        this.chooserVisible = chooserVisible;
        this.pendingGiftState = pendingGiftState;
        this.loginPhaseState = loginPhaseState;
        this.loginStartedState = loginStartedState;
        this.qrDialogVisible = qrDialogVisible;
    }

    @Override
    public final Object a() {
        GiftKind giftKind = AppActions.readCategory(this.giftKindState);
        this.chooserVisible.setValue(Boolean.FALSE);
        this.giftKindState.setValue(GiftKind.General.name());
        this.pendingGiftState.setValue(giftKind.name());
        if (giftKind == GiftKind.TrialGift) {
            AppActions.applyLoginState(this.loginPhaseState, this.loginStartedState, LoginEvent.QrLoginStarted);
        }
        this.qrDialogVisible.setValue(Boolean.TRUE);
        return A2.o_2.a;
    }
}
