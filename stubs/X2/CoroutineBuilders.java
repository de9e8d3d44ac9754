// Stands in for kotlinx.coroutines BuildersKt/CoroutineScopeKt/JobKt (readable alias of X2.x_2, with this name's
// members).
package X2;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

@SuppressWarnings({"unchecked", "rawtypes"})
public class CoroutineBuilders extends x_2 {
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        return r(scope, context, block, defaults);
    }

    /** async(scope, context, block); bit 0 of defaults leaves the context out. */
    public static Deferred async(CoroutineScope scope, CoroutineContext context, Function2 block, int defaults) {
        if ((defaults & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        return BuildersKt.async(scope, context, CoroutineStart.DEFAULT, block);
    }

    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return w(context, block, continuation);
    }

    public static void cancel(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    public static boolean isActive(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }

    public static c3.ContextScope createScope(CoroutineContext context) {
        return a(context);
    }

    public static CompletableJob newJob() {
        return b();
    }
}
