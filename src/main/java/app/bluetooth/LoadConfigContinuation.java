/*
 * Kotlin coroutine block that carries a DeviceTransferManager and a TransferIdentity and, when
 * run, returns the result of DeviceTransferManager.buildSnapshot for the identity's userId, with
 * no suspension point of its own.
 */
package app.bluetooth;

import G2.j_2;
import app.collections.SpeechApiKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Coroutine body that builds the transfer snapshot for the request's user.
public final class LoadConfigContinuation extends j_2 implements Function2<Object, Object, Object> {
    public final DeviceTransferManager repository;
    public final TransferIdentity request;

    public LoadConfigContinuation(final Continuation completion, final DeviceTransferManager repository, final TransferIdentity request) {
        super(2, completion);
        this.repository = repository;
        this.request = request;
    }

    /**
     * Function2 entry point: j makes a fresh copy bound to the given completion, and that copy's
     * body runs with Unit.INSTANCE, so each call works on a new instance rather than this one.
     */
    @Override
    public final Object invoke(final Object scope, final Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope)scope;
        return ((LoadConfigContinuation)this.j((Continuation)completion, coroutineScope)).l(Unit.INSTANCE);
    }

    /**
     * value is ignored; only repository and request are copied.
     */
    @Override
    public final Continuation j(final Continuation completion, final Object value) {
        return new LoadConfigContinuation(completion, this.repository, this.request);
    }

    /**
     * rethrowIfFailure runs first, so a failed result passed in is raised before any snapshot is
     * built.
     */
    @Override
    public final Object l(Object result) {
        SpeechApiKt.rethrowIfFailure(result);
        return DeviceTransferManager.buildSnapshot(this.repository, this.request.userId);
    }
}
