package app.account;

import android.content.Context;

import app.account2.BridgeUtilKt;
import app.collections.SpeechApiKt;
import checks.Intrinsics;
import continuations.ContinuationImpl;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Fetches the trial gift campaign status for the current account and keeps a local copy of it.
 */
public final class TrialGiftLoader extends ContinuationImpl implements Function2<Object, Object, Object> {
    public final SessionManager repository;

    public TrialGiftLoader(SessionManager sessionManager, Continuation continuation) {
        super(2, continuation);
        this.repository = sessionManager;
    }

    @Override
    public final Object invoke(Object scopeValue, Object completion) {
        CoroutineScope scope = (CoroutineScope) scopeValue;
        return ((TrialGiftLoader) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new TrialGiftLoader(this.repository, completion);
    }

    @Override
    public final Object invokeSuspend(Object response) {
        SpeechApiKt.rethrowIfFailure(response);
        SessionManager sessionManager = this.repository;
        ApiClient apiClient = sessionManager.apiClient;
        Context context = sessionManager.appContext;
        Intrinsics.checkNotNullExpressionValue("access$getAppContext$p(...)", context);
        // The stored access token is sent, even when none is stored. Request and parse errors
        // propagate to the caller.
        TrialGiftStatus trialGiftStatus = SpeechApiKt.parseCampaign(apiClient.getJson("/campaign/trial-gift/status", BridgeUtilKt.loadAccessToken(context)));
        Intrinsics.checkNotNullExpressionValue("access$getAppContext$p(...)", context);
        // The status is saved before it is returned, so the stored copy always matches what the
        // caller receives.
        BridgeUtilKt.saveTrialGiftStatus(context, trialGiftStatus);
        return trialGiftStatus;
    }
}
