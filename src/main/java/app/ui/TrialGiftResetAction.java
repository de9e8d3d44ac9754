/*
 * Dismiss action for a login dialog: kind 0 handles the login method dialog and other kinds the QR
 * login dialog. Each first reports a dismissal through AppActions.reportLoginEvent when the
 * dialog's gift kind is TrialGift. It then resets dialogState to "General" and hides the dialog.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TrialGiftResetAction implements Function0 {
    public final int kind;
    public final MutableState dialogState;
    public final MutableState visibleState;
    public final MutableState eventState;
    public final MutableState eventDetailState;

    public TrialGiftResetAction(MutableState dialogState, MutableState eventState, MutableState eventDetailState, MutableState visibleState, int kind) {
        this.kind = kind;
        this.dialogState = dialogState;
        this.eventState = eventState;
        this.eventDetailState = eventDetailState;
        this.visibleState = visibleState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState dialogState = this.dialogState;
        MutableState visibleState = this.visibleState;
        MutableState eventDetailState = this.eventDetailState;
        MutableState eventState = this.eventState;
        switch (kind) {
            case 0:
                // The gift kind is read before dialogState is overwritten with "General" below, so
                // the check sees the state as it was when dismissal began.
                if (AppActions.loginDialogGiftKind(dialogState) == GiftKind.TrialGift) {
                    LoginEvent loginEvent = LoginEvent.LoginMethodDialogDismissed;
                    AppActions.reportLoginEvent(eventState, eventDetailState, loginEvent);
                }
                dialogState.setValue("General");
                AppActions.setDialogVisible(visibleState, false);
                return unit;
            default:
                if (AppActions.qrLoginGiftKind(dialogState) == GiftKind.TrialGift) {
                    LoginEvent qrLoginEvent = LoginEvent.QrLoginDismissed;
                    AppActions.reportLoginEvent(eventState, eventDetailState, qrLoginEvent);
                }
                dialogState.setValue("General");
                // Sets visibleState directly, where kind 0 goes through
                // AppActions.setDialogVisible.
                visibleState.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
