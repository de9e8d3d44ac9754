// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda (readable alias of G2.j_2; its subclasses name the
// continuation E2.Continuation).
package G2;

public abstract class SuspendLambda extends j_2 implements E2.Continuation {
    public SuspendLambda(int arity, kotlin.coroutines.Continuation<?> completion) {
        super(arity, completion);
    }

    /** create(value, completion) as the subclasses that name the continuation E2.Continuation declare it. */
    public E2.Continuation j(E2.Continuation completion, Object value) {
        return E2.Continuation.of(super.j((E2.c_2) completion, value));
    }

    @Override
    public E2.c_2 j(E2.c_2 completion, Object value) {
        return j(E2.Continuation.of(completion), value);
    }
}
