package app.ui;

import android.content.Context;

import app.account.AccountSessionSnapshot;

/**
 * An account page entry that needs a login: signed in, it opens its page (kind 0 the account
 * details, kind 1 the device transfer); signed out, it asks for the login the way
 * PurchaseDialogAction does.
 */
public final class AccountNavigationAction implements N2.a_2 {
    public final int kind;
    public final J.b0_2 sessionState;
    public final J.b0_2 pageState;
    public final Context context;
    public final J.b0_2 busyState;
    public final J.b0_2 consentVisible;
    public final J.b0_2 giftKindState;
    public final J.b0_2 loginPhaseState;
    public final J.b0_2 loginStartedState;
    public final J.b0_2 chooserVisible;

    public AccountNavigationAction(J.b0_2 sessionState, J.b0_2 pageState, Context context, J.b0_2 busyState,
            J.b0_2 consentVisible, J.b0_2 giftKindState, J.b0_2 loginPhaseState, J.b0_2 loginStartedState,
            J.b0_2 chooserVisible, int kind) {
        this.kind = kind;
        this.sessionState = sessionState;
        this.pageState = pageState;
        this.context = context;
        this.busyState = busyState;
        this.consentVisible = consentVisible;
        this.giftKindState = giftKindState;
        this.loginPhaseState = loginPhaseState;
        this.loginStartedState = loginStartedState;
        this.chooserVisible = chooserVisible;
    }

    @Override
    public final Object a() {
        AccountSessionSnapshot session = AppActions.readSession(this.sessionState);
        if (session.hasToken) {
            this.pageState.setValue(this.kind == 0 ? SettingsPage.AccountDetail.name() : SettingsPage.DataTransfer.name());
        } else {
            AppActions.showPrivacyConsentIfNeeded(this.context, this.busyState, this.consentVisible, this.giftKindState,
                    this.loginPhaseState, this.loginStartedState, this.chooserVisible, GiftKind.General);
        }
        return A2.o_2.a;
    }
}
