/*
 * Suspension frame for AnalyticsTracker.runWithFallback. It holds the tracker and the resume
 * value, then re-enters runWithFallback with itself and nulls for the other arguments. Any
 * completed value is wrapped in a Result.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import lang.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ContinuationState extends coroutines.ContinuationImpl {
    public OwnAppVoiceInputTarget payload;
    public short[] keys;
    public String key;
    public Object result;
    public int label;
    public final AnalyticsTracker owner;

    public ContinuationState(AnalyticsTracker analyticsTracker, Continuation continuation) {
        super(continuation);
        this.owner = analyticsTracker;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit of label follows the Kotlin coroutine convention for marking a
        // resumed frame.
        this.label |= Integer.MIN_VALUE;
        object = AnalyticsTracker.runWithFallback(this.owner, null, null, null, this);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (object == coroutineSingletons) {
            return object;
        }
        object = new Result(object);
        return object;
    }
}
