// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl (alias of G2.c_2).
package G2;

public abstract class ContinuationImpl extends G2.c_2 {
    public ContinuationImpl(kotlin.coroutines.Continuation<?> completion) {
        super(completion);
    }
}
