// Stands in for kotlin.jvm.internal.FunctionReferenceImpl (obfuscated name): a callable reference that is a
// Function<Object>, like the function-type stand-ins it is used with.
package O2;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.FunctionBase;
import kotlin.reflect.KCallable;

public class g_2 extends CallableReference implements FunctionBase<Object> {
    private final int arity;
    /** The bound receiver (NO_RECEIVER when unbound). */
    public final Object b;

    public g_2(int arity, Class<?> owner, String name, String signature, int flags) {
        this(arity, flags, owner, CallableReference.NO_RECEIVER, name, signature);
    }

    /** A reference bound to receiver, arguments in the order the decompiled subclasses pass them. */
    public g_2(int arity, int flags, Class<?> owner, Object receiver, String name, String signature) {
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.arity = arity;
        this.b = receiver;
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    protected KCallable<?> computeReflected() {
        return this;
    }
}
