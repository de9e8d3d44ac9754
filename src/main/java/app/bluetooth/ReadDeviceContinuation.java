/*
 * Kotlin coroutine block holding one TransferPackage; running it returns whatever
 * AppHelpers.serializeTransferPackage yields for that package.
 */
package app.bluetooth;

import G2.j_2;
import app.collections.SpeechApiKt;
import app.memory.AppHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Coroutine body that serializes the export record into a transfer package.
public final class ReadDeviceContinuation extends j_2 implements Function2<Object, Object, Object> {
    public final TransferPackage device;

    /**
     * Takes the package first and the completion second, unlike the snapshot loaders; j keeps this
     * order when it copies.
     */
    public ReadDeviceContinuation(final TransferPackage device, final Continuation completion) {
        super(2, completion);
        this.device = device;
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope)scope;
        return ((ReadDeviceContinuation)this.j((Continuation)completion, coroutineScope)).l(Unit.INSTANCE);
    }

    @Override
    public final Continuation j(final Continuation completion, final Object value) {
        return new ReadDeviceContinuation(this.device, completion);
    }

    /**
     * rethrowIfFailure on the incoming result comes first, so serialization only happens on a
     * successful resume.
     */
    @Override
    public final Object l(Object result) {
        SpeechApiKt.rethrowIfFailure(result);
        return AppHelpers.serializeTransferPackage(this.device);
    }
}
