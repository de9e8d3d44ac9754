/*
 * Suspend lambda that serializes a captured TransferPackage through
 * AppHelpers.serializeTransferPackage when run in a coroutine scope. invokeSuspend returns the
 * result directly, with no suspension point.
 */
package app.bluetooth;

import kotlin.Unit;
import B2.q_2;
import E2.Continuation;
import G2.SuspendLambda;
import N2.Function2;
import X2.CoroutineScope;
import app.memory.AppHelpers;

public final class SettingsBuilderLambda extends SuspendLambda implements Function2 {

    public final TransferPackage transferPackage;

    public SettingsBuilderLambda(TransferPackage transferPackage, Continuation continuation) {
        // The arity of 2 matches Function2, which takes the scope and the continuation.
        super(2, continuation);
        this.transferPackage = transferPackage;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Each call builds a fresh instance bound to the caller's continuation and runs it; the
        // scope argument is otherwise unused.
        return ((SettingsBuilderLambda) j((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    // Creates a fresh copy of this lambda bound to the given continuation
    @Override
    public final Continuation j(Continuation continuation, Object obj) {
        return new SettingsBuilderLambda(this.transferPackage, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        q_2.X(obj);
        // The package is the one captured at construction and carried over to each fresh copy.
        return AppHelpers.serializeTransferPackage(this.transferPackage);
    }
}
