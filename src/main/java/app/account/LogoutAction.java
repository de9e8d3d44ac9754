/*
 * Logs the account out. When a non-blank access token is stored, it first tells the backend
 * through POST /auth/logout, and it ignores any error from that call. It always then clears the
 * local session and resets the member tier to null. The session snapshot reloaded after the reset
 * is the result.
 */
package app.account;

import android.content.Context;

import java.util.Set;

import org.json.JSONObject;

import app.account2.BridgeUtilKt;
import app.collections.SpeechApiKt;
import app.config.ModelProviders;
import app.regex.StringUtils;
import kotlin.jvm.internal.Intrinsics;
import continuations.ContinuationImpl;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LogoutAction extends ContinuationImpl implements Function2<Object, Object, Object> {
    /**
     * Holds the CoroutineScope passed to create.
     */
    public Object L$0;
    public final SessionManager repository;

    public LogoutAction(SessionManager sessionManager, Continuation continuation) {
        super(2, continuation);
        this.repository = sessionManager;
    }

    @Override
    public final Object invoke(Object scopeValue, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
        return ((LogoutAction) create((Continuation) completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        LogoutAction logoutAction = new LogoutAction(this.repository, completion);
        logoutAction.L$0 = obj;
        return logoutAction;
    }

    @Override
    public final Object invokeSuspend(Object response) {
        SpeechApiKt.rethrowIfFailure(response);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        SessionManager sessionManager = this.repository;
        Context context = sessionManager.appContext;
        Intrinsics.checkNotNullExpressionValue(context, "access$getAppContext$p(...)");
        String accessToken = BridgeUtilKt.loadAccessToken(context);
        // A null or blank token skips the server call, but the local logout below still runs.
        if (accessToken != null && !StringUtils.isBlank(accessToken)) {
            try {
                ApiClient apiClient = sessionManager.apiClient;
                apiClient.getClass();
                apiClient.postJson("/auth/logout", accessToken, new JSONObject());
            } catch (Throwable th) {
                // The failure is discarded so that a network or server error cannot stop the local
                // session from being cleared.
                SpeechApiKt.toFailure(th);
            }
        }
        Intrinsics.checkNotNullExpressionValue(context, "access$getAppContext$p(...)");
        // The session is cleared before it is reloaded at the end, so the returned snapshot shows
        // the logged-out state.
        BridgeUtilKt.clearAccountSession(context);
        Set providers = ModelProviders.specialModelProviderIds;
        // A null tier removes any member-level model provider access together with the session.
        ModelProviders.applyMemberTier(context, null);
        Intrinsics.checkNotNullExpressionValue(context, "access$getAppContext$p(...)");
        return BridgeUtilKt.loadAccountSession(context);
    }
}
