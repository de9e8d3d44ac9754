// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda (alias of G2.j_2).
package lambdas;

public abstract class SuspendBody extends G2.j_2 {
    public SuspendBody(int arity, kotlin.coroutines.Continuation<?> completion) {
        super(arity, completion);
    }
}
