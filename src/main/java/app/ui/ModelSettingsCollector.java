/*
 * Collector of sign-in results: each value it receives is cast to AuthInput and handed to the auth
 * result handler in HomeScreenKt, together with the captured context, coroutine scope, session
 * manager and eight UI states.
 */
package app.ui;

import android.content.Context;

import app.account.AuthInput;
import app.account.SessionManager;

public final class ModelSettingsCollector implements a3.g_2 {
    public final Context context;
    public final X2.v_2 scope;
    public final J.b0_2 loginState;
    public final J.b0_2 busyState;
    public final J.b0_2 errorState;
    public final J.b0_2 profileState;
    public final J.b0_2 tokenState;
    public final J.b0_2 messageState;
    public final SessionManager sessionManager;
    public final J.b0_2 membershipState;
    public final J.b0_2 dialogState;

    public ModelSettingsCollector(Context context, X2.v_2 coroutineScope, J.b0_2 loginState, J.b0_2 busyState, J.b0_2 errorState, J.b0_2 profileState, J.b0_2 tokenState, J.b0_2 messageState, SessionManager providerRepo, J.b0_2 membershipState, J.b0_2 dialogState) {
        this.context = context;
        this.scope = coroutineScope;
        this.loginState = loginState;
        this.busyState = busyState;
        this.errorState = errorState;
        this.profileState = profileState;
        this.tokenState = tokenState;
        this.messageState = messageState;
        this.sessionManager = providerRepo;
        this.membershipState = membershipState;
        this.dialogState = dialogState;
    }

    /**
     * Returns the unit value right after the handler call, so values are handled one by one in
     * arrival order without suspending here; a value that is not an AuthInput throws
     * ClassCastException before the handler runs.
     */
    @Override
    public final Object b(Object o1, E2.c_2 continuation) {
        AuthInput authInput = (AuthInput) o1;
        HomeScreenKt.handleWechatAuthResult(this.context, this.scope, this.loginState, this.busyState, this.errorState, this.profileState, this.tokenState, this.messageState, this.sessionManager, this.membershipState, this.dialogState, authInput);
        return A2.o_2.a;
    }
}
