package app.account;

import android.content.Context;

import org.json.JSONObject;

import kotlin.coroutines.Continuation;
import suspension.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import app.account2.BridgeUtilKt;
import app.collections.SpeechApiKt;
import app.regex.StringUtils;
import runtime.Intrinsics;

/**
 * Coroutine body that asks the backend for a billing-portal URL for the signed-in user and returns
 * it as a String.
 */
public final class FetchBillingPortalUrl extends ContinuationImpl implements Function2<Object, Object, Object> {
    public final SessionManager this$0;

    public FetchBillingPortalUrl(SessionManager sessionManager, Continuation continuation) {
        super(2, continuation);
        this.this$0 = sessionManager;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchBillingPortalUrl) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new FetchBillingPortalUrl(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in on resume is rethrown before any work is done.
        SpeechApiKt.rethrowIfFailure(obj);
        SessionManager sessionManager = this.this$0;
        Context context = sessionManager.appContext;
        Intrinsics.checkNotNullExpressionValue("access$getAppContext$p(...)", context);
        // With no stored access token, the call fails with the login prompt before any network
        // request is made.
        String strLoadAccessToken = BridgeUtilKt.loadAccessToken(context);
        if (strLoadAccessToken == null) {
            throw new IllegalStateException("请先登录");
        }
        ApiClient apiClient = sessionManager.apiClient;
        // The only effect is a NullPointerException if cache is null.
        apiClient.getClass();
        String strOptString = apiClient.postJson("/stripe/billing-portal", strLoadAccessToken, new JSONObject()).optString("url");
        Intrinsics.checkNotNullExpressionValue("optString(...)", strOptString);
        // A missing "url" reads as "" through optString, so both absent and blank values end in
        // the error below.
        if (!StringUtils.isNullOrBlank(strOptString)) {
            return strOptString;
        }
        throw new IllegalStateException("暂时无法打开订阅管理");
    }
}
