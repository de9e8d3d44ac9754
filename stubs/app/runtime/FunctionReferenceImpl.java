// Stands in for kotlin.jvm.internal.FunctionReferenceImpl (readable alias of O2.g_2).
package app.runtime;

public class FunctionReferenceImpl extends O2.g_2 {
    public FunctionReferenceImpl(int arity, Class<?> owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
