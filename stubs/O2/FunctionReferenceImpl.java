// Stands in for kotlin.jvm.internal.FunctionReferenceImpl (readable alias of O2.g_2).
package O2;

public class FunctionReferenceImpl extends g_2 {
    public FunctionReferenceImpl(int arity, Class<?> owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
