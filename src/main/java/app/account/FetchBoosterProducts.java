package app.account;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.coroutines.Continuation;
import suspension.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import C2.c_2;
import app.collections.EmptyList;
import app.collections.SpeechApiKt;
import app.regex.StringUtils;
import runtime.Intrinsics;

/**
 * Coroutine body that loads the booster product list. It sends no token, so it works while signed
 * out.
 */
public final class FetchBoosterProducts extends ContinuationImpl implements Function2<Object, Object, Object> {
    public final SessionManager this$0;

    public FetchBoosterProducts(SessionManager sessionManager, Continuation continuation) {
        super(2, continuation);
        this.this$0 = sessionManager;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchBoosterProducts) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new FetchBoosterProducts(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SpeechApiKt.rethrowIfFailure(obj);
        ApiClient apiClient = this.this$0.apiClient;
        JSONArray jSONArrayOptJSONArray = apiClient.getJson("/booster/products", null).optJSONArray("products");
        // A missing or non-array "products" field yields an empty list, not an error.
        if (jSONArrayOptJSONArray == null) {
            return EmptyList.INSTANCE;
        }
        c_2 listBuilder = SpeechApiKt.createListBuilder();
        int length = jSONArrayOptJSONArray.length();
        for (int i = 0; i < length; i++) {
            // Entries that are not JSON objects are skipped silently.
            JSONObject jSONObjectOptJSONObject = jSONArrayOptJSONArray.optJSONObject(i);
            if (jSONObjectOptJSONObject != null) {
                String strOptString = jSONObjectOptJSONObject.optString("type");
                Intrinsics.checkNotNullExpressionValue("optString(...)", strOptString);
                String strOptString2 = jSONObjectOptJSONObject.optString("name");
                Intrinsics.checkNotNullExpressionValue("optString(...)", strOptString2);
                // Defaults for absent fields: unitValue 0.0, priceCents 0 and maxQuantity 1.
                // currency becomes "cny" when missing or blank.
                double dOptDouble = jSONObjectOptJSONObject.optDouble("unitValue", 0.0d);
                String strOptString3 = jSONObjectOptJSONObject.optString("unitLabel");
                Intrinsics.checkNotNullExpressionValue("optString(...)", strOptString3);
                int iOptInt = jSONObjectOptJSONObject.optInt("priceCents", 0);
                String strOptString4 = jSONObjectOptJSONObject.optString("currency");
                if (StringUtils.isNullOrBlank(strOptString4)) {
                    strOptString4 = "cny";
                }
                BoosterProduct boosterProduct = new BoosterProduct(strOptString, strOptString2, dOptDouble, strOptString3, iOptInt, strOptString4, jSONObjectOptJSONObject.optInt("maxQuantity", 1));
                // A product with a blank type is built but never added, so it cannot appear in the
                // result.
                if (!StringUtils.isNullOrBlank(strOptString)) {
                    listBuilder.add(boosterProduct);
                }
            }
        }
        // The returned list is read-only. Callers must copy it to change it.
        return SpeechApiKt.toReadOnlyList(listBuilder);
    }
}
