/*
 * Applies the result of a login attempt to a set of shared state holders. A snapshot that has
 * neither a token nor an error is replaced by the session from SessionManager. A copy of the
 * snapshot is then stored, and the progress and error flags are cleared. Login events are applied
 * through AppActions, and one message is logged. The category is read from the selected tab before
 * the tab is reset to "General", so the trial-gift check sees the tab as it was when the result
 * arrived.
 */
package app.ui;

import app.account.AccountSessionSnapshot;
import app.account.SessionManager;

public final class LoginResultHandler implements N2.c_2 {
    public final J.b0_2 $errorMessage;
    public final J.b0_2 $isLoggedIn;
    public final J.b0_2 $isLoggingIn;
    public final J.b0_2 $loginState;
    public final J.b0_2 $onLogin;
    public final J.b0_2 $pendingState;
    public final J.b0_2 $selectedTab;
    public final J.b0_2 $sessionSnapshot;
    public final SessionManager $snapshotSource;

    public LoginResultHandler(SessionManager sessionManager, J.b0_2 selectedTab, J.b0_2 sessionSnapshot, J.b0_2 isLoggingIn, J.b0_2 errorMessage, J.b0_2 isLoggedIn, J.b0_2 onLogin, J.b0_2 loginState, J.b0_2 pendingState) {
        this.$snapshotSource = sessionManager;
        this.$selectedTab = selectedTab;
        this.$sessionSnapshot = sessionSnapshot;
        this.$isLoggingIn = isLoggingIn;
        this.$errorMessage = errorMessage;
        this.$isLoggedIn = isLoggedIn;
        this.$onLogin = onLogin;
        this.$loginState = loginState;
        this.$pendingState = pendingState;
    }

    @Override
    public final Object i(Object result) {
        AccountSessionSnapshot accountSessionSnapshot = (AccountSessionSnapshot) result;
        O2.i_2.e("snapshot", accountSessionSnapshot);
        J.b0_2 selectedTab = this.$selectedTab;
        // Read before setValue("General") below; reading it afterward would see the reset tab.
        GiftKind mode = AppActions.readCategory(selectedTab);
        // Without a token or an error, fall back to the stored session.
        if (!accountSessionSnapshot.hasToken && accountSessionSnapshot.errorMessage == null) {
            accountSessionSnapshot = this.$snapshotSource.getSession();
        }
        // Only a copy, made with nulls, false and the mask 95, goes into the state; the local
        // snapshot stays unchanged and still drives loggedIn and the message below.
        this.$sessionSnapshot.setValue(AccountSessionSnapshot.copy(accountSessionSnapshot, null, false, null, 95));
        this.$isLoggingIn.setValue(Boolean.FALSE);
        this.$errorMessage.setValue(Boolean.FALSE);
        GiftKind trialGift = GiftKind.TrialGift;
        // Taken after the fallback, so when the stored session replaced the result, its hasToken
        // decides success.
        boolean loggedIn = accountSessionSnapshot.hasToken;
        // Only the TrialGift category applies a login event: LoginCompleted when a token exists,
        // otherwise WechatAuthFailed.
        if (mode == trialGift) {
            AppActions.applyLoginState(this.$isLoggedIn, this.$onLogin, loggedIn ? LoginEvent.LoginCompleted : LoginEvent.WechatAuthFailed);
        }
        selectedTab.setValue("General");
        // Runs for every category, unlike the event above, with the same loggedIn flag.
        AppActions.applyEntranceState(this.$loginState, this.$pendingState, loggedIn);
        a3.w_2 logSink = AppLog.messageChannel;
        String errorMessage = accountSessionSnapshot.errorMessage;
        // An error text from the snapshot is logged as is; only when it is null is a fixed message
        // chosen: the success text when loggedIn, otherwise the text asking the user to log in
        // again.
        if (errorMessage == null) {
            String str = "登录未完成，请重新登录";
            if (loggedIn) {
                str = "登录成功，会员状态已同步";
            }
            errorMessage = str;
        }
        AppLog.log(errorMessage);
        return A2.o_2.a;
    }
}
