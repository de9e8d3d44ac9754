/*
 * Asks the backend to start a WeChat QR login and returns the QR URL and its state value. If the
 * response wraps its fields in a "data" object, they are read from there. A blank URL or state
 * throws IllegalArgumentException.
 */
package app.account;

import org.json.JSONObject;

import app.collections.SpeechApiKt;
import app.regex.StringUtils;
import continuations.ContinuationImpl;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class WechatAuthorizeAction extends ContinuationImpl implements Function2<Object, Object, Object> {
    public final SessionManager repository;

    public WechatAuthorizeAction(SessionManager sessionManager, Continuation continuation) {
        super(2, continuation);
        this.repository = sessionManager;
    }

    /**
     * A null continuation is enough for the direct invoke() path, which calls invokeSuspend
     * itself.
     */
    public WechatAuthorizeAction(SessionManager sessionManager) {
        this(sessionManager, null);
    }

    /** Runs the request in the calling thread (the QR login flow calls it on IO). */
    public final WechatQrAuthorizeResult invoke() {
        return (WechatQrAuthorizeResult) invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invoke(Object scopeValue, Object completion) {
        CoroutineScope scope = (CoroutineScope) scopeValue;
        return ((WechatAuthorizeAction) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new WechatAuthorizeAction(this.repository, completion);
    }

    @Override
    public final Object invokeSuspend(Object response) {
        SpeechApiKt.rethrowIfFailure(response);
        JSONObject json = this.repository.apiClient.getJson("/auth/wechat/authorize?type=pc&format=json", null);
        // If "data" is an object, its fields are read; otherwise the top-level response is used.
        JSONObject data = json.optJSONObject("data");
        if (data != null) {
            json = data;
        }
        // optString returns "" for a missing key, so a missing url or state fails the blank checks
        // below.
        String url = json.optString("url");
        String state = json.optString("state");
        WechatQrAuthorizeResult wechatQrAuthorizeResult = new WechatQrAuthorizeResult(url, state);
        // url is checked first, so when both fields are missing the URL message is the one thrown.
        if (StringUtils.isBlank(url)) {
            throw new IllegalArgumentException("后端未返回二维码登录地址");
        }
        if (StringUtils.isBlank(state)) {
            throw new IllegalArgumentException("后端未返回二维码登录状态");
        }
        return wechatQrAuthorizeResult;
    }
}
