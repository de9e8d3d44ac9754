// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl (alias of G2.c_2).
package coroutines.jvm;

public abstract class ResumableFrame extends G2.c_2 {
    public ResumableFrame(kotlin.coroutines.Continuation<?> completion) {
        super(completion);
    }
}
