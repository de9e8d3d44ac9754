// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda (alias of G2.j_2 named ContinuationImpl; continuation named app.coroutines.Continuation).
package app.continuations;

public abstract class ContinuationImpl extends G2.j_2 implements app.coroutines.Continuation {
    public ContinuationImpl(int arity, kotlin.coroutines.Continuation<?> completion) {
        super(arity, completion);
    }

    /** create(value, completion) as the subclasses that name the continuation app.coroutines.Continuation declare it. */
    public app.coroutines.Continuation create(app.coroutines.Continuation completion, Object value) {
        return app.coroutines.Continuation.of(super.create((kotlin.coroutines.Continuation<?>) completion, value));
    }

    @Override
    public kotlin.coroutines.Continuation<?> create(kotlin.coroutines.Continuation<?> completion, Object value) {
        return create(app.coroutines.Continuation.of(completion), value);
    }
}
