// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda (alias of G2.j_2; continuation named continuations.Continuation).
package coroutines;

public abstract class SuspendLambda extends G2.j_2 implements continuations.Continuation {
    public SuspendLambda(int arity, kotlin.coroutines.Continuation<?> completion) {
        super(arity, completion);
    }

    /** create(value, completion) as the subclasses that name the continuation continuations.Continuation declare it. */
    public continuations.Continuation create(continuations.Continuation completion, Object value) {
        return continuations.Continuation.of(super.create((kotlin.coroutines.Continuation<?>) completion, value));
    }

    @Override
    public kotlin.coroutines.Continuation<?> create(kotlin.coroutines.Continuation<?> completion, Object value) {
        return create(continuations.Continuation.of(completion), value);
    }
}
