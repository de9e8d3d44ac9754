/*
 * Coroutine body that runs an update check with the application context and hands back the outcome
 * wrapped in A2.Result instead of throwing. j makes a copy bound to the new continuation and keeps
 * the scope object passed to it; invoke then runs invokeSuspend on that copy directly.
 */
package app.ui;

import android.content.Context;
import java.util.List;

public final class AppContextLoader2 extends G2.SuspendLambda implements N2.Function2 {
    public Object scope;
    public final Context appContext;

    public AppContextLoader2(Context context, E2.Continuation continuation) {
        super(2, continuation);
        this.appContext = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kotlin (withContext) hands in its own continuation and scope: they are viewed under the stand-in names.
        return ((AppContextLoader2) j(E2.Continuation.of((kotlin.coroutines.Continuation<?>) obj2), X2.v_2.of((kotlinx.coroutines.CoroutineScope) obj))).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final E2.Continuation j(E2.Continuation continuation, Object obj) {
        AppContextLoader2 appContextLoader2 = new AppContextLoader2(this.appContext, continuation);
        appContextLoader2.scope = obj;
        return appContextLoader2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        B2.ResultKt.throwOnFailure(obj);
        X2.v_2 coroutineScope = (X2.v_2) this.scope;
        Context context = this.appContext;
        // Any Throwable from the check becomes a failure value, including a null application
        // context rejected by the not-null check below. The caller must therefore inspect the
        // returned result rather than rely on an exception.
        try {
            List entries = AppUpdater.MANIFEST_URLS;
            Context applicationContext = context.getApplicationContext();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            result = AppUpdater.checkForUpdate(applicationContext);
        } catch (Throwable th) {
            result = B2.ResultKt.createFailure(th);
        }
        return new A2.Result(result);
    }
}
