// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl (alias of G2.c_2).
package app.continuations;

public abstract class ContinuationFrame extends G2.c_2 {
    public ContinuationFrame(kotlin.coroutines.Continuation<?> completion) {
        super(completion);
    }
}
