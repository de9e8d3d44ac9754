package app.ui;

import app.account.AccountSessionSnapshot;
import app.account.SessionManager;

/** The account details' refresh: the account, plan and usage are fetched anew (RefreshStateFlow). */
public final class SessionRefreshAction extends O2.g_2 implements N2.Function0 {
    public final X2.v_2 scope;
    public final J.b0_2 busyState;
    public final J.b0_2 sessionState;
    public final SessionManager sessionManager;

    public SessionRefreshAction(X2.v_2 scope, J.b0_2 busyState, J.b0_2 sessionState, SessionManager sessionManager) {
        super(0, O2.h_2.class, "refreshAccount", "refreshAccount()V", 0);
        this.scope = scope;
        this.busyState = busyState;
        this.sessionState = sessionState;
        this.sessionManager = sessionManager;
    }

    @Override
    public final Object a() {
        if (!(Boolean) this.busyState.getValue()) {
            this.busyState.setValue(Boolean.TRUE);
            this.sessionState.setValue(AccountSessionSnapshot.copy(AppActions.readSession(this.sessionState), null, true,
                    null, 31));
            X2.x_2.r(this.scope, null, new RefreshStateFlow(this.sessionManager, true, this.sessionState, this.busyState), 3);
        }
        return A2.o_2.a;
    }
}
