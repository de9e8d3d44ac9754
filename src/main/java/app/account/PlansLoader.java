package app.account;

import org.json.JSONArray;
import org.json.JSONObject;

import app.collections.EmptyList;
import app.collections.SpeechApiKt;
import app.regex.StringUtils;
import app.voiceinput.llm.ComposeTheme;
import continuations.ContinuationImpl;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Loads the purchasable membership plans and maps each JSON entry to a MembershipPlan. The result
 * is read-only, and it is empty when the response has no "plans" array.
 */
public final class PlansLoader extends ContinuationImpl implements Function2<Object, Object, Object> {
    public final SessionManager repository;

    public PlansLoader(SessionManager sessionManager, Continuation continuation) {
        super(2, continuation);
        this.repository = sessionManager;
    }

    @Override
    public final Object invoke(Object scopeValue, Object completion) {
        CoroutineScope scope = (CoroutineScope) scopeValue;
        return ((PlansLoader) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new PlansLoader(this.repository, completion);
    }

    @Override
    public final Object invokeSuspend(Object response) {
        SpeechApiKt.rethrowIfFailure(response);
        // No access token is sent, so the plan list is the same whoever is signed in.
        JSONArray plans = this.repository.apiClient.getJson("/stripe/plans", null).optJSONArray("plans");
        if (plans == null) {
            return EmptyList.INSTANCE;
        }
        ComposeTheme builder = SpeechApiKt.newStringListBuilder();
        int count = plans.length();
        for (int i = 0; i < count; i++) {
            JSONObject plan = plans.optJSONObject(i);
            // Entries that are not JSON objects are skipped without error.
            if (plan != null) {
                String id = plan.optString("id");
                String name = plan.optString("name");
                // A blank name falls back to a fixed label and a blank tier falls back to "pro",
                // so neither field is ever blank in the result.
                if (StringUtils.isBlank(name)) {
                    name = "Pro 会员";
                }
                String description = plan.optString("description");
                double priceYuan = plan.optDouble("priceYuan", 0.0d);
                // An absent key and an explicit JSON null both give null here. This keeps "no
                // original price" distinct from a price of 0, and intervalCount follows the same
                // rule.
                Double originalPriceYuan = (plan.has("originalPriceYuan") && !plan.isNull("originalPriceYuan")) ? Double.valueOf(plan.optDouble("originalPriceYuan")) : null;
                int durationDays = plan.optInt("durationDays", 0);
                String tier = plan.optString("tier");
                if (StringUtils.isBlank(tier)) {
                    tier = "pro";
                }
                MembershipPlan membershipPlan = new MembershipPlan(
                        id,
                        name,
                        description,
                        priceYuan,
                        originalPriceYuan,
                        durationDays,
                        tier,
                        plan.optString("type"),
                        SpeechApiKt.optNonBlankString("interval", plan),
                        (plan.has("intervalCount") && !plan.isNull("intervalCount")) ? Integer.valueOf(plan.optInt("intervalCount")) : null,
                        SpeechApiKt.optNonBlankString("billingPeriodLabel", plan),
                        SpeechApiKt.optNonBlankString("discount", plan),
                        SpeechApiKt.optNonBlankString("badge", plan),
                        SpeechApiKt.optStringList("features", plan)
                );
                // A plan without an id is built but never added, so every returned plan has a
                // non-blank id.
                if (!StringUtils.isBlank(id)) {
                    builder.add(membershipPlan);
                }
            }
        }
        return SpeechApiKt.toReadOnlyList(builder);
    }
}
