/*
 * Coroutine body that links an authorization code to this device's anonymous identity. It reads
 * the anonymous id from the "anonymous_identity" preferences, or creates and stores a random UUID
 * when none is present. It then calls the session manager's API client. A thrown error is turned
 * into a failure value, and the outcome is returned wrapped in a Result. The "account_linked"
 * analytics event is recorded only when the link succeeds.
 */
package app.account;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;
import java.util.UUID;

import org.json.JSONObject;

import app.analytics.Analytics;
import app.collections.SpeechApiKt;
import app.regex.StringUtils;
import kotlin.jvm.internal.Intrinsics;
import continuations.ContinuationImpl;
import core.Failure;
import core.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LinkAccountAction extends ContinuationImpl implements Function2<Object, Object, Object> {
    public final String $authCode;
    public final String $source;
    /**
     * Holds the CoroutineScope that create hands to the new instance.
     */
    public Object L$0;
    public final SessionManager repository;

    public LinkAccountAction(SessionManager sessionManager, String authCode, String source, Continuation continuation) {
        super(2, continuation);
        this.repository = sessionManager;
        this.$authCode = authCode;
        this.$source = source;
    }

    @Override
    public final Object invoke(Object scopeValue, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
        // Each call builds a fresh instance through create and runs its body at once with Unit as
        // the resume value.
        return ((LinkAccountAction) create((Continuation) completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object obj) {
        LinkAccountAction linkAccountAction = new LinkAccountAction(this.repository, this.$authCode, this.$source, completion);
        linkAccountAction.L$0 = obj;
        return linkAccountAction;
    }

    @Override
    public final Object invokeSuspend(Object response) {
        try {
            String source = this.$source;
            SpeechApiKt.rethrowIfFailure(response);
            CoroutineScope scope = (CoroutineScope) this.L$0;
            SessionManager sessionManager = this.repository;
            Context context = sessionManager.appContext;
            Intrinsics.checkNotNullExpressionValue(context, "access$getAppContext$p(...)");
            // Mode 0 is Context.MODE_PRIVATE. The id lives in application-level preferences so
            // every call on this device reuses the same value.
            SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("anonymous_identity", 0);
            String storedId = sharedPreferences.getString("anonymous_user_id", null);
            String anonymousId = null;
            // A missing id and a blank id are both treated as absent, so either one leads to a new
            // UUID.
            if (storedId != null && !StringUtils.isBlank(storedId)) {
                anonymousId = storedId;
            }
            if (anonymousId == null) {
                String string = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so later reads in this process already see the new id.
                sharedPreferences.edit().putString("anonymous_user_id", string).apply();
                anonymousId = string;
            }
            String authCode = this.$authCode;
            Object linkResult;
            // A throw from linkIdentity becomes a failure value instead of escaping. The caller
            // therefore gets a Result in both the success and the failure case.
            try {
                linkResult = sessionManager.apiClient.linkIdentity(authCode, anonymousId, source);
            } catch (Throwable th) {
                linkResult = SpeechApiKt.toFailure(th);
            }
            // Analytics is recorded only for a non-failure result, with source, "success" and
            // has_backend_user=true.
            if (!(linkResult instanceof Failure)) {
                IdentityLinkResult identityLinkResult = (IdentityLinkResult) linkResult;
                Set events = Analytics.events;
                Analytics.track(context, "account_linked", new JSONObject().put("source", source).put("link_result", "success").put("has_backend_user", true));
            }
            return new Result(linkResult);
        } catch (Throwable thrown) {
            // Any throwable from the steps above, checked ones included, is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as-is. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
