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
 * Coroutine body that requests a checkout for planId and returns the payment URL.
 */
public final class PlanCheckoutUrl extends ContinuationImpl implements Function2<Object, Object, Object> {
    public final String $planId;
    public final SessionManager this$0;

    public PlanCheckoutUrl(SessionManager sessionManager, String str, Continuation continuation) {
        super(2, continuation);
        this.this$0 = sessionManager;
        this.$planId = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlanCheckoutUrl) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new PlanCheckoutUrl(this.this$0, this.$planId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            SpeechApiKt.rethrowIfFailure(obj);
            SessionManager sessionManager = this.this$0;
            Context context = sessionManager.appContext;
            Intrinsics.checkNotNullExpressionValue("access$getAppContext$p(...)", context);
            String strLoadAccessToken = BridgeUtilKt.loadAccessToken(context);
            if (strLoadAccessToken == null) {
                throw new IllegalStateException("请先登录");
            }
            ApiClient apiClient = sessionManager.apiClient;
            apiClient.getClass();
            // planId is checked only after the token, so a signed-out caller gets the login error
            // first.
            Intrinsics.checkNotNullParameter("planId", this.$planId);
            JSONObject jSONObjectPut = new JSONObject().put("planId", this.$planId);
            Intrinsics.checkNotNullExpressionValue("put(...)", jSONObjectPut);
            String strOptString = apiClient.postJson("/stripe/checkout", strLoadAccessToken, jSONObjectPut).optString("url");
            Intrinsics.checkNotNullExpressionValue("optString(...)", strOptString);
            // A missing "url" reads as "" through optString, so both absent and blank values end
            // in the error below.
            if (!StringUtils.isNullOrBlank(strOptString)) {
                return strOptString;
            }
            throw new IllegalStateException("后端未返回支付链接");
        } catch (Throwable undeclared) {
            // JSONException and IOException leave this method unchanged without being declared.
            throw rethrowUnchecked(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
