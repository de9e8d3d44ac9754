// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda (a readable name that says ContinuationImpl; alias of G2.j_2).
package app.continuations;

public abstract class ContinuationImpl extends G2.j_2 {
    public ContinuationImpl(int arity, kotlin.coroutines.Continuation<?> completion) {
        super(arity, completion);
    }
}
