/*
 * Continuation that re-enters SessionManager.requestToken after a suspension. It stores the
 * resumed value, sets the sign bit of label and calls requestToken again with itself. The
 * suspension marker is passed through as-is; any other value is wrapped in a Result.
 */
package app.account;

import continuations.BaseContinuation;
import core.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResumeWrapper extends BaseContinuation {
    public int label;
    public final SessionManager repository;
    public Object result;

    public ResumeWrapper(SessionManager sessionManager, BaseContinuation continuation) {
        super(continuation);
        this.repository = sessionManager;
    }

    @Override
    public final Object invokeSuspend(Object oResult) {
        this.result = oResult;
        // The sign bit is set before the call so that requestToken receives this object with that
        // bit already on.
        this.label |= Integer.MIN_VALUE;
        Object token = this.repository.requestToken(null, null, this);
        return token == CoroutineSingletons.COROUTINE_SUSPENDED ? token : new Result(token);
    }
}
