/*
 * Resumes the suspended BridgeClient.requestReply call once an awaited step completes.
 */
package app.assistant3;

import base.Result;
import coroutines.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ReplyContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public final BridgeClient owner;

    public ReplyContinuation(BridgeClient bridgeClient, ContinuationImpl continuation) {
        super(continuation);
        this.owner = bridgeClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed value is kept in result before requestReply is re-entered with this
        // continuation.
        this.result = result;
        // The sign bit marks this continuation as resumed.
        this.state |= Integer.MIN_VALUE;
        Object reply = owner.requestReply(null, null, null, null, false, null, null, this);
        // If requestReply suspends again, the suspension marker passes through unchanged; any
        // other value is wrapped in a Result.
        return reply == CoroutineSingletons.COROUTINE_SUSPENDED ? reply : new Result(reply);
    }
}
