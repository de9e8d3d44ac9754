/*
 * Polls the WeChat QR login status for one state value. If the response wraps its fields in
 * "data", they are read from there. The status, an auth code, an error code and a message are
 * collected into a WechatQrPollResult, with a default for each missing field. The status is only
 * reported here and never acted on.
 */
package app.account;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

import app.collections.SpeechApiKt;
import app.regex.StringUtils;
import continuations.ContinuationImpl;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class WechatPollAction extends ContinuationImpl implements Function2<Object, Object, Object> {
    public final String $state;
    public final SessionManager repository;

    /**
     * $state is the value returned by the authorize request. It is URL-encoded into the poll path.
     */
    public WechatPollAction(SessionManager sessionManager, String state, Continuation continuation) {
        super(2, continuation);
        this.repository = sessionManager;
        this.$state = state;
    }

    public WechatPollAction(SessionManager sessionManager, String state) {
        this(sessionManager, state, null);
    }

    /** Runs the request in the calling thread (the QR login flow calls it on IO). */
    public final WechatQrPollResult invoke() {
        return (WechatQrPollResult) invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invoke(Object scopeValue, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
        return ((WechatPollAction) create((Continuation) completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        return new WechatPollAction(this.repository, this.$state, completion);
    }

    @Override
    public final Object invokeSuspend(Object response) {
        try {
            SpeechApiKt.rethrowIfFailure(response);
            ApiClient apiClient = this.repository.apiClient;
            apiClient.getClass();
            // The two-argument URLEncoder.encode declares the checked
            // UnsupportedEncodingException. The surrounding catch rethrows it unchanged without a
            // throws clause.
            String path = "/auth/wechat/poll?state=" + URLEncoder.encode(this.$state, StandardCharsets.UTF_8.name());
            JSONObject json = apiClient.getJson(path, null);
            JSONObject data = json.optJSONObject("data");
            if (data != null) {
                json = data;
            }
            // "error" may be an object holding code and message, or a plain string used as the
            // error code. Any other type leaves errorCode as "".
            JSONObject error = json.optJSONObject("error");
            Object errorValue = json.opt("error");
            String errorCode = errorValue instanceof String ? (String) errorValue : "";
            String status = json.optString("status");
            // A missing or blank status is reported as "pending".
            if (StringUtils.isBlank(status)) {
                status = "pending";
            }
            // The first non-blank key wins, in the order "code", "authCode", "auth_code". The
            // result is null when none of them is set.
            String authCode = SpeechApiKt.optNonBlankString("code", json);
            if (authCode == null) {
                authCode = SpeechApiKt.optNonBlankString("authCode", json);
                if (authCode == null) {
                    authCode = SpeechApiKt.optNonBlankString("auth_code", json);
                }
            }
            String nestedCode = error != null ? error.optString("code") : null;
            if (nestedCode != null && StringUtils.isBlank(nestedCode)) {
                nestedCode = null;
            }
            // Priority is a non-blank error.code, then a non-blank top-level errorCode, then the
            // string form of "error". A blank result becomes null. Example: {"error":"expired"}
            // gives "expired", and {"error":{"code":""},"errorCode":"x"} gives "x".
            if (nestedCode != null) {
                errorCode = nestedCode;
            } else {
                String topLevelCode = SpeechApiKt.optNonBlankString("errorCode", json);
                if (topLevelCode != null) {
                    errorCode = topLevelCode;
                } else if (StringUtils.isBlank(errorCode)) {
                    errorCode = null;
                }
            }
            // A non-blank error.message wins. Otherwise the top-level "message" is used if
            // non-blank, else null.
            String message = error != null ? error.optString("message") : null;
            if (message != null) {
                if (StringUtils.isBlank(message)) {
                    message = null;
                }
                if (message == null) {
                    message = SpeechApiKt.optNonBlankString("message", json);
                }
            } else {
                message = SpeechApiKt.optNonBlankString("message", json);
            }
            return new WechatQrPollResult(status, authCode, errorCode, message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged.
        throw (T) thrown;
    }
}
