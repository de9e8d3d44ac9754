// Stands in for kotlinx.coroutines BuildersKt/CoroutineScopeKt/JobKt (readable alias of X2.CoroutineBuilders, with
// this name's members: newJob() = Job(), newScope(context) = CoroutineScope(context)).
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

public class CoroutineBuilders extends X2.CoroutineBuilders {
    public static JobHandle newJob() {
        return new JobHandle(null);
    }

    public static kotlinx.coroutines.CoroutineScope newScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context)::getCoroutineContext;
    }
}
