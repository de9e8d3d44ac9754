/*
 * Runs one of three actions, chosen by the variant that the constructor sets: redeeming a
 * membership code, starting WeChat authorization for a selected gift kind, or passing a
 * support-agent query to AppActions.answerQuery. The nine fields are shared slots whose meaning
 * depends on the variant, so each branch of invoke casts them back to the types its constructor
 * stored. Branches 0 and 1 report problems through AppLog.log and MutableState writes instead of
 * throwing. Every branch returns Unit.
 */
package app.ui;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.security.SecureRandom;

import A2.Result;
import kotlin.Unit;
import J.MutableState;
import N2.Function0;
import kotlin.jvm.internal.Intrinsics;
import a3.LogSink;
import app.account.AccountSessionSnapshot;
import app.account.SessionManager;
import app.collections.SpeechApiKt;
import app.regex.StringUtils;
import app.settings.health.SupportAgentRuntimeSnapshot;
import app.settings.health.SupportAgentStore;
import kotlinx.coroutines.CoroutineScope;

public final class AccountActions implements Function0 {
    /**
     * Slots reused across variants. session holds the account snapshot (0), the Context (1) or the
     * support runtime snapshot (2). callback holds the login-required callback, the error state or
     * the support store. scope holds a coroutine scope (0 and 2) or the login state (1). viewModel
     * holds the SessionManager, the login-event state or the Context. onSuccess holds the redeem
     * callback, the pending-gift state or the fourth support state.
     */
    public final Object session;
    public final Object callback;
    public final Object scope;
    /**
     * These three are MutableStates in every variant; in variant 1 they hold the gift type, the
     * checked flag and the busy flag.
     */
    public final MutableState loading;
    public final MutableState exchangeCode;
    public final MutableState busy;
    public final Object viewModel;
    public final Object onSuccess;
    public final int variant;

    /**
     * Variant 0, redemption: loading is cleared when there is no token, exchangeCode supplies the
     * typed code, and busy marks a redemption in progress.
     */
    public AccountActions(SessionManager sessionManager, AccountSessionSnapshot accountSessionSnapshot, MutableState loading, MutableState exchangeCode, MutableState busy, Function0 onLoginRequired, Function0 onRedeemed, CoroutineScope applicationScope) {
        this.variant = 0;
        this.session = accountSessionSnapshot;
        this.callback = onLoginRequired;
        this.scope = applicationScope;
        this.loading = loading;
        this.exchangeCode = exchangeCode;
        this.busy = busy;
        this.viewModel = sessionManager;
        this.onSuccess = onRedeemed;
    }

    /**
     * Variant 1, WeChat authorization: the gift-type state lands in loading and the checked state
     * lands in exchangeCode.
     */
    public AccountActions(MutableState giftTypeState, MutableState checkedState, Context context, MutableState busyState, MutableState errorState, MutableState pendingGiftState, MutableState loginState, MutableState loginEventState) {
        this.variant = 1;
        this.loading = giftTypeState;
        this.exchangeCode = checkedState;
        this.session = context;
        this.busy = busyState;
        this.callback = errorState;
        this.onSuccess = pendingGiftState;
        this.scope = loginState;
        this.viewModel = loginEventState;
    }

    /**
     * Variant 2: the four states and the Context are passed unchanged, in constructor order, to
     * AppActions.answerQuery.
     */
    public AccountActions(SupportAgentRuntimeSnapshot supportAgentRuntimeSnapshot, SupportAgentStore supportAgentStore, CoroutineScope applicationScope, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, Context context) {
        this.variant = 2;
        this.session = supportAgentRuntimeSnapshot;
        this.callback = supportAgentStore;
        this.scope = applicationScope;
        this.loading = firstState;
        this.exchangeCode = secondState;
        this.busy = thirdState;
        this.onSuccess = fourthState;
        this.viewModel = context;
    }

    @Override
    public final Object invoke() {
        MutableState loginState;
        LoginEvent authEvent;
        final int i = this.variant;
        kotlin.Unit unit = Unit.INSTANCE;
        Object callback = this.callback;
        Object viewModel = this.viewModel;
        Object onSuccess = this.onSuccess;
        Object scope = this.scope;
        Object session = this.session;
        switch (i) {
            case 0:
                // Without a token, loading is cleared, the user is asked to log in first and
                // onLoginRequired runs; the code is never read.
                if (!((AccountSessionSnapshot) session).hasToken) {
                    float f = AppActions.cornerRadius;
                    this.loading.setValue(false);
                    AppLog.log("请先登录，再兑换会员");
                    ((Function0) callback).invoke();
                } else {
                    float f2 = AppActions.cornerRadius;
                    MutableState codeState = this.exchangeCode;
                    // Whitespace is trimmed before the blank check, so "  " counts as empty and "
                    // AB12 " is sent as "AB12".
                    String code = StringUtils.trim((String) codeState.getValue()).toString();
                    if (StringUtils.isBlank(code)) {
                        AppLog.log("请输入兑换码");
                    } else {
                        // busy is raised before the RedeemCodeTask is built, and that same busy
                        // state is handed to X2.x_2.r with the scope, together with loading and
                        // the code state.
                        this.busy.setValue(true);
                        X2.x_2.r((CoroutineScope) scope, null, new RedeemCodeTask((SessionManager) viewModel, code, this.busy, (kotlin.jvm.functions.Function0) onSuccess, this.loading, codeState, null), 3);
                    }
                }
                return unit;
            case 1:
                MutableState giftTypeState = this.loading;
                // The selection is read before the gift type is reset to "General", so the rest of
                // the branch uses the kind the user picked.
                final GiftKind selectedGiftType = AppActions.readCategory(giftTypeState);
                AppActions.setChecked(this.exchangeCode, false);
                giftTypeState.setValue("General");
                boolean busyValue = ((Boolean) this.busy.getValue()).booleanValue();
                final MutableState loginStateHolder = (MutableState) scope;
                final MutableState loginEventHolder = (MutableState) viewModel;
                GiftKind trialGift = GiftKind.TrialGift;
                // When busy is already true the authorization attempt is skipped entirely, and a
                // trial gift still falls through to the end and records WechatAuthFailed.
                if (!busyValue) {
                    Context context = (Context) session;
                    Intrinsics.checkNotNullParameter(context, "context");
                    Object outcome;
                    try {
                        // The AppID is trimmed and must be non-blank; this
                        // IllegalArgumentException and those below are caught, and their messages
                        // are shown through AppLog.log.
                        String appId = StringUtils.trim("YOUR_WECHAT_APP_ID").toString();
                        if (StringUtils.isBlank(appId)) {
                            throw new IllegalArgumentException("微信 AppID 未配置");
                        }
                        IWXAPI api = WXAPIFactory.createWXAPI(context.getApplicationContext(), appId, true);
                        api.registerApp(appId);
                        // This fails early with a readable message when WeChat is not installed,
                        // so no request is attempted.
                        if (!api.isWXAppInstalled()) {
                            throw new IllegalArgumentException("当前手机未安装微信");
                        }
                        // The state value guards the OAuth callback, so it must not be predictable.
                        String state = "sds_android_" + System.currentTimeMillis() + "_" + new SecureRandom().nextInt();
                        // The state is saved under wechat_auth_state in the account_session
                        // preferences before sendReq, so it is already stored when WeChat returns.
                        Intrinsics.checkNotNullParameter(state, "state");
                        context.getApplicationContext().getSharedPreferences("account_session", 0).edit().putString("wechat_auth_state", state).apply();
                        SendAuth.Req req = new SendAuth.Req();
                        // A false result from sendReq is turned into an exception, so it takes the
                        // same error path as the checks above.
                        req.scope = "snsapi_userinfo";
                        req.state = state;
                        if (!api.sendReq(req)) {
                            throw new IllegalArgumentException("无法打开微信授权，请稍后重试");
                        }
                        outcome = unit;
                    } catch (Throwable th) {
                        outcome = SpeechApiKt.toFailure(th);
                    }
                    // toFailure wraps any Throwable from the block, so exceptionOrNull is null
                    // only when every step, sendReq included, succeeded.
                    Throwable error = Result.exceptionOrNull(outcome);
                    // On success the error state is cleared and the gift is remembered by enum
                    // name, so TrialGift is stored as "TrialGift". Only a trial gift also moves
                    // the login state to WechatAuthStarted.
                    if (error == null) {
                        ((MutableState) callback).setValue(null);
                        ((MutableState) onSuccess).setValue(selectedGiftType.name());
                        if (selectedGiftType == trialGift) {
                            AppActions.applyLoginState(loginStateHolder, loginEventHolder, LoginEvent.WechatAuthStarted);
                        }
                        return unit;
                    }
                    LogSink logSink = AppLog.messageChannel;
                    String message = error.getMessage();
                    // An exception without a message falls back to a generic "could not open
                    // WeChat login" text.
                    if (message == null) {
                        message = "无法打开微信登录";
                    }
                    AppLog.log(message);
                }
                // Reached after a failed attempt or when busy was set. Non-trial gifts stop here;
                // a trial gift records WechatAuthFailed.
                if (selectedGiftType != trialGift) {
                    return unit;
                }
                loginState = loginStateHolder;
                authEvent = LoginEvent.WechatAuthFailed;
                AppActions.applyLoginState(loginState, loginEventHolder, authEvent);
                return unit;
            default:
                // All support-agent work happens in AppActions.answerQuery; the trailing null is
                // passed as is.
                AppActions.answerQuery((SupportAgentRuntimeSnapshot) session, (SupportAgentStore) callback, (CoroutineScope) scope, this.loading, this.exchangeCode, this.busy, (MutableState) onSuccess, (Context) viewModel, null);
                return unit;
        }
    }
}
