package app.account;

import android.content.Context;

import java.util.Set;

import org.json.JSONObject;

import app.account2.BridgeUtilKt;
import app.collections.SpeechApiKt;
import app.config.ModelProviders;
import app.regex.StringUtils;
import checks.Intrinsics;
import continuations.ContinuationImpl;
import core.Failure;
import core.Pair;
import core.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Reloads user, membership and usage from the server, stores them and returns the refreshed
 * session. Failures come back as a session carrying an error message rather than as an exception.
 */
public final class RefreshAccountAction extends ContinuationImpl implements Function2<Object, Object, Object> {
    public final boolean $sync;
    public Object L$0;
    public final SessionManager repository;

    public RefreshAccountAction(SessionManager sessionManager, boolean sync, Continuation continuation) {
        super(2, continuation);
        this.repository = sessionManager;
        this.$sync = sync;
    }

    @Override
    public final Object invoke(Object scopeValue, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
        return ((RefreshAccountAction) create((Continuation) completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        RefreshAccountAction refreshAccountAction = new RefreshAccountAction(this.repository, this.$sync, completion);
        refreshAccountAction.L$0 = obj;
        return refreshAccountAction;
    }

    @Override
    public final Object invokeSuspend(Object response) {
        SpeechApiKt.rethrowIfFailure(response);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        SessionManager sessionManager = this.repository;
        Context context = sessionManager.appContext;
        Intrinsics.checkNotNullExpressionValue("access$getAppContext$p(...)", context);
        String accessToken = BridgeUtilKt.loadAccessToken(context);
        // With no stored token, the locally stored session is returned as is and no request is
        // made.
        if (accessToken == null) {
            Intrinsics.checkNotNullExpressionValue("access$getAppContext$p(...)", context);
            return BridgeUtilKt.loadAccountSession(context);
        }
        try {
            Intrinsics.checkNotNullExpressionValue("access$getAppContext$p(...)", context);
            AccountSessionSnapshot currentSession = BridgeUtilKt.loadAccountSession(context);
            MembershipSnapshot previousMembership = currentSession.membership;
            boolean sync = this.$sync;
            ApiClient apiClient = sessionManager.apiClient;
            MembershipSnapshot membership = null;
            // When sync is set, the membership returned by /stripe/sync is used if present. Any
            // failure there is ignored, and the membership is then fetched normally below.
            if (sync) {
                Object syncResult = null;
                try {
                    apiClient.getClass();
                    JSONObject syncJson = apiClient.postJson("/stripe/sync", accessToken, new JSONObject());
                    syncJson.optBoolean("synced", false);
                    JSONObject membershipJson = syncJson.optJSONObject("membership");
                    if (membershipJson != null) {
                        syncResult = SpeechApiKt.parseMembership(membershipJson);
                    }
                } catch (Throwable th) {
                    syncResult = SpeechApiKt.toFailure(th);
                }
                if (!(syncResult instanceof Failure)) {
                    membership = (MembershipSnapshot) syncResult;
                }
            }
            // The user request is mandatory. If it fails, or the response lacks "user"
            // (getJSONObject throws), control goes to the catch below.
            AccountUser user = SpeechApiKt.parseUser(apiClient.getJson("/auth/me", accessToken).getJSONObject("user"));
            if (membership == null) {
                membership = SpeechApiKt.parseMembership(apiClient.getJson("/memberships/my", accessToken));
            }
            Object usageResult;
            try {
                apiClient.getClass();
                JSONObject usageJson = apiClient.getJson("/v1/member/usage", accessToken);
                usageResult = new Pair(SpeechApiKt.parseUsageSummary(usageJson), usageJson);
            } catch (Throwable th2) {
                usageResult = SpeechApiKt.toFailure(th2);
            }
            // Usage is optional. A failed request yields a pair of nulls, the previous session's
            // usage is kept, and no payload is saved.
            Pair pair = (Pair) (Result.exceptionOrNull(usageResult) != null ? new Pair(null, null) : usageResult);
            MemberUsageSnapshot usage = (MemberUsageSnapshot) pair.first;
            JSONObject usagePayload = (JSONObject) pair.second;
            if (usage == null) {
                usage = currentSession.usage;
            }
            // Receives both the old and the new membership together with the usage actually in
            // effect.
            MembershipSnapshot updatedMembership = SpeechApiKt.applyUsageFallback(membership, previousMembership, usage);
            Intrinsics.checkNotNullExpressionValue("access$getAppContext$p(...)", context);
            BridgeUtilKt.saveUser(context, user);
            Intrinsics.checkNotNullExpressionValue("access$getAppContext$p(...)", context);
            BridgeUtilKt.saveMembership(context, updatedMembership);
            if (usagePayload != null) {
                Intrinsics.checkNotNullExpressionValue("access$getAppContext$p(...)", context);
                BridgeUtilKt.saveUsage(context, usagePayload);
            }
            // An upgrade re-applies the member's provider selection, while any other change only
            // updates the access tier.
            if (ModelProviders.isUpgradeTransition(previousMembership, updatedMembership)) {
                Intrinsics.checkNotNullExpressionValue("access$getAppContext$p(...)", context);
                ModelProviders.applyMemberSelection(context, updatedMembership);
            } else {
                Intrinsics.checkNotNullExpressionValue("access$getAppContext$p(...)", context);
                ModelProviders.applyMemberTier(context, ModelProviders.getAccessTier(updatedMembership));
            }
            Intrinsics.checkNotNullExpressionValue("access$getAppContext$p(...)", context);
            // Mask 111 sets bits 64 and 32 but not 16. So usage is replaced, while isRefreshing
            // and errorMessage are copied from the reloaded session.
            return AccountSessionSnapshot.copy(BridgeUtilKt.loadAccountSession(context), usage, false, null, 111);
        } catch (Exception e2) {
            // Only Exception is caught, so Errors still propagate.
            if (e2 instanceof ApiException) {
                ApiException e = (ApiException) e2;
                // HTTP 401 or the error code "unauthorized" means the token is no longer accepted.
                // The local session is then cleared and the tier reset, the same as on logout.
                if (e.httpStatus == 401 || Intrinsics.areEqual(e.errorCode, "unauthorized")) {
                    Intrinsics.checkNotNullExpressionValue("access$getAppContext$p(...)", context);
                    BridgeUtilKt.clearAccountSession(context);
                    Set providers = ModelProviders.specialModelProviderIds;
                    ModelProviders.applyMemberTier(context, null);
                    Intrinsics.checkNotNullExpressionValue("access$getAppContext$p(...)", context);
                    // Mask 63 sets bits 16 and 32 but not 64, so usage and isRefreshing are kept
                    // and errorMessage is replaced.
                    return AccountSessionSnapshot.copy(BridgeUtilKt.loadAccountSession(context), null, false, "登录已过期，请重新登录", 63);
                }
                Intrinsics.checkNotNullExpressionValue("access$getAppContext$p(...)", context);
                return AccountSessionSnapshot.copy(BridgeUtilKt.loadAccountSession(context), null, false, e.message, 63);
            }
            Intrinsics.checkNotNullExpressionValue("access$getAppContext$p(...)", context);
            AccountSessionSnapshot session = BridgeUtilKt.loadAccountSession(context);
            String message = e2.getMessage();
            // A null or blank exception message falls back to a generic refresh failure text.
            if (message == null || (message = StringUtils.isBlank(message) ? null : message) == null) {
                message = "账号状态刷新失败";
            }
            return AccountSessionSnapshot.copy(session, null, false, message, 63);
        }
    }
}
