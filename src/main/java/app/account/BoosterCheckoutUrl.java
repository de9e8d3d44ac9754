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
 * Coroutine body that requests a booster checkout for boosterType and quantity, then returns the
 * payment URL.
 */
public final class BoosterCheckoutUrl extends ContinuationImpl implements Function2<Object, Object, Object> {
    public final String $boosterType;
    public final int $quantity;
    public final SessionManager this$0;

    public BoosterCheckoutUrl(SessionManager sessionManager, String str, int i, Continuation continuation) {
        super(2, continuation);
        this.this$0 = sessionManager;
        this.$boosterType = str;
        this.$quantity = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BoosterCheckoutUrl) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new BoosterCheckoutUrl(this.this$0, this.$boosterType, this.$quantity, continuation);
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
            // A quantity below 1, including 0 and negatives, is sent as 1. No upper bound is
            // applied here.
            int i = this.$quantity;
            if (i < 1) {
                i = 1;
            }
            ApiClient apiClient = sessionManager.apiClient;
            apiClient.getClass();
            // A null boosterType would be removed from the body by JSONObject.put, not sent as
            // null.
            JSONObject jSONObjectPut = new JSONObject().put("boosterType", this.$boosterType).put("quantity", i);
            Intrinsics.checkNotNullExpressionValue("put(...)", jSONObjectPut);
            String strOptString = apiClient.postJson("/booster/checkout", strLoadAccessToken, jSONObjectPut).optString("url");
            Intrinsics.checkNotNullExpressionValue("optString(...)", strOptString);
            // A missing or blank "url" is treated as a failure.
            if (!StringUtils.isNullOrBlank(strOptString)) {
                return strOptString;
            }
            throw new IllegalStateException("后端未返回加量包支付链接");
        } catch (Throwable undeclared) {
            // JSONException from put and IOException from the call leave this method unchanged
            // without being declared.
            throw rethrowUnchecked(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
