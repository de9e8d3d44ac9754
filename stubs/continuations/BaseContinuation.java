// Stands in for kotlin.coroutines.jvm.internal.BaseContinuationImpl (readable alias of G2.c_2).
package continuations;

public abstract class BaseContinuation extends G2.c_2 {
    public BaseContinuation(kotlin.coroutines.Continuation<?> completion) {
        super(completion);
    }
}
