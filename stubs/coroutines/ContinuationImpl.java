// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda and, with one argument, ContinuationImpl (alias of G2.j_2).
package coroutines;

public abstract class ContinuationImpl extends G2.j_2 {
    public ContinuationImpl(int arity, kotlin.coroutines.Continuation<?> completion) {
        super(arity, completion);
    }

    /** A suspend function's frame: a SuspendLambda is a ContinuationImpl that is never created again. */
    public ContinuationImpl(kotlin.coroutines.Continuation<?> completion) {
        super(0, completion);
    }
}
