// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda (alias of G2.j_2).
package app.stream;

public abstract class SuspendBlock extends G2.j_2 {
    public SuspendBlock(int arity, kotlin.coroutines.Continuation<?> completion) {
        super(arity, completion);
    }
}
