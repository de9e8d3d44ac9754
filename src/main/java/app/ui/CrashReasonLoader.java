/*
 * Scans the process exit records that ProcessExitReader.fetchExitInfo returns for the stored
 * context and builds a short text summary of the first record that qualifies, or returns null when
 * none does. invoke makes a fresh instance through create, carrying appContext over, and then runs
 * invokeSuspend with Unit, so every call starts with new state. The summary joins the reason name
 * and at most 120 characters of the description with " / ".
 */
package app.ui;

import android.content.Context;

import app.collections.ArrayCopyUtilsKt;
import app.collections.CollectionUtils;
import app.collections.SetFactory;
import app.collections.SpeechApiKt;
import app.regex.StringUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import coroutines.impl.ContinuationImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

import java.util.Iterator;
import java.util.concurrent.ExecutorService;

public final class CrashReasonLoader extends ContinuationImpl implements Function2<Object, Object, Object> {
    /**
     * Copied into every instance that create makes, because invokeSuspend runs on that new
     * instance and not on the one that received invoke.
     */
    public final Context appContext;

    public CrashReasonLoader(Context context, Continuation continuation) {
        super(2, continuation);
        this.appContext = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((CrashReasonLoader) create((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new CrashReasonLoader(this.appContext, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ExitRecord exitRecord;
        SpeechApiKt.rethrowIfFailure(obj);
        float radius = AppActions.cornerRadius;
        ExecutorService executorService = ProcessExitReader.executor;
        Iterator it = ((Iterable) ProcessExitReader.fetchExitInfo(this.appContext).records).iterator();
        // First exit with a system reason or a forced/clean stop description
        while (true) {
            if (!it.hasNext()) {
                // Running out of records leaves exitRecord null, and then the method returns null
                // instead of a summary.
                exitRecord = null;
                break;
            }
            exitRecord = (ExitRecord) it.next();
            // A record qualifies when its reasonName is in this fixed set, which is checked first.
            // Otherwise it qualifies when its description starts with "force" or "clean", ignoring
            // case, so a record whose reason is outside the set can still match, for example one
            // described as "Force stopped".
            if (SetFactory.setOf(new String[]{"LOW_MEMORY", "USER_REQUESTED", "USER_STOPPED", "CRASH", "CRASH_NATIVE", "ANR",
                    "EXCESSIVE_RESOURCE_USAGE", "OTHER", "FREEZER"}).contains(exitRecord.reasonName)) {
                break;
            }
            String str = exitRecord.description;
            if (str != null && (StringUtils.startsWithIgnoreCase(str, "force", true) || StringUtils.startsWithIgnoreCase(str, "clean", true))) {
                break;
            }
        }
        ExitRecord found = exitRecord;
        // Example: reason "CRASH" with a 300-character description yields "CRASH / " followed by
        // the first 120 characters of that description.
        return found != null ? CollectionUtils.joinToString(ArrayCopyUtilsKt.toStringList(new String[]{found.reasonName, found.description != null ? StringUtils.take(120, found.description) : null}), " / ", null, null, null, 62) : null;
    }
}
