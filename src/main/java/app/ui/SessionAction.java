package app.ui;

import app.account.AccountSessionSnapshot;
import app.account.SessionManager;

/**
 * The QR code dialog's result: the signed-in session is shown, the dialog closes and the login's
 * busy flag clears; a trial-gift login records its completion, and a first start waiting on the
 * login goes on to the guide.
 */
public final class SessionAction implements N2.c_2 {
    public final SessionManager sessionManager;
    public final J.b0_2 pendingGiftState;
    public final J.b0_2 sessionState;
    public final J.b0_2 busyState;
    public final J.b0_2 qrDialogVisible;
    public final J.b0_2 loginPhaseState;
    public final J.b0_2 loginStartedState;
    public final J.b0_2 stageState;
    public final J.b0_2 stepState;

    public SessionAction(SessionManager sessionManager, J.b0_2 pendingGiftState, J.b0_2 sessionState,
            J.b0_2 busyState, J.b0_2 qrDialogVisible, J.b0_2 loginPhaseState, J.b0_2 loginStartedState,
            J.b0_2 stageState, J.b0_2 stepState) {
        this.sessionManager = sessionManager;
        this.pendingGiftState = pendingGiftState;
        this.sessionState = sessionState;
        this.busyState = busyState;
        this.qrDialogVisible = qrDialogVisible;
        this.loginPhaseState = loginPhaseState;
        this.loginStartedState = loginStartedState;
        this.stageState = stageState;
        this.stepState = stepState;
    }

    @Override
    public final Object i(Object obj) {
        AccountSessionSnapshot session = (AccountSessionSnapshot) obj;
        GiftKind giftKind = AppActions.readCategory(this.pendingGiftState);
        this.pendingGiftState.setValue(null);
        this.sessionState.setValue(session);
        this.busyState.setValue(Boolean.FALSE);
        this.qrDialogVisible.setValue(Boolean.FALSE);
        if (giftKind == GiftKind.TrialGift) {
            AppActions.applyLoginState(this.loginPhaseState, this.loginStartedState, LoginEvent.LoginCompleted);
        }
        if (session.hasToken && OnboardingStage.Login.name().equals(this.stageState.getValue())) {
            this.stageState.setValue(OnboardingStage.Guide.name());
            this.stepState.setValue(OnboardingStep.ModeSelect.name());
        }
        return A2.o_2.a;
    }
}
