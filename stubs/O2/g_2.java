// Stands in for kotlin.jvm.internal.FunctionReferenceImpl (obfuscated name): a callable reference that is a
// Function<Object>, like the function-type stand-ins it is used with.
package O2;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.FunctionBase;
import kotlin.reflect.KCallable;

public class g_2 extends CallableReference implements FunctionBase<Object> {
    private final int arity;

    public g_2(int arity, Class<?> owner, String name, String signature, int flags) {
        super(CallableReference.NO_RECEIVER, owner, name, signature, (flags & 1) == 1);
        this.arity = arity;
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
