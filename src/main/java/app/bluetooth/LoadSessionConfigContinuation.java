/*
 * Kotlin coroutine block with the same shape as the config loader: it holds a
 * DeviceTransferManager and a TransferIdentity and, when run, returns
 * DeviceTransferManager.buildSnapshot(repository, request.userId) directly.
 */
package app.bluetooth;

import G2.j_2;
import app.collections.SpeechApiKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Coroutine body that builds the transfer snapshot for the request's user.
public final class LoadSessionConfigContinuation extends j_2 implements Function2<Object, Object, Object> {
    public final DeviceTransferManager repository;
    public final TransferIdentity request;

    public LoadSessionConfigContinuation(final Continuation completion, final DeviceTransferManager repository, final TransferIdentity request) {
        super(2, completion);
        this.repository = repository;
        this.request = request;
    }

    /**
     * Casts the scope, builds a new instance through j with the given completion and runs its body
     * with Unit.INSTANCE; this instance itself is not run.
     */
    @Override
    public final Object invoke(final Object scope, final Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope)scope;
        return ((LoadSessionConfigContinuation)this.j((Continuation)completion, coroutineScope)).l(Unit.INSTANCE);
    }

    /**
     * The copy keeps repository and request and ignores value.
     */
    @Override
    public final Continuation j(final Continuation completion, final Object value) {
        return new LoadSessionConfigContinuation(completion, this.repository, this.request);
    }

    /**
     * A failed incoming result is rethrown before buildSnapshot is reached.
     */
    @Override
    public final Object l(Object result) {
        SpeechApiKt.rethrowIfFailure(result);
        return DeviceTransferManager.buildSnapshot(this.repository, this.request.userId);
    }
}
