// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda (alias of G2.j_2).
package continuations;

public abstract class SuspendLambda extends G2.j_2 {
    public SuspendLambda(int arity, kotlin.coroutines.Continuation<?> completion) {
        super(arity, completion);
    }
}
