// Stands in for kotlin.coroutines.jvm.internal.SuspendLambda (obfuscated name; j(completion, value) = create,
// l(result) = invokeSuspend). Continuations and scopes handed in by Kotlin are viewed under the obfuscated names.
package G2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public abstract class j_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements E2.c_2 {
    @SuppressWarnings("unchecked")
    public j_2(int arity, Continuation<?> completion) {
        super(arity, (Continuation<Object>) completion);
    }

    /** invokeSuspend under its obfuscated name; subclasses override this or invokeSuspend itself. */
    public Object l(Object result) {
        throw new IllegalStateException("invokeSuspend has not been overridden");
    }

    /** create(value, completion) under its obfuscated name, with the arguments swapped as R8 left them. */
    public E2.c_2 j(E2.c_2 completion, Object value) {
        return E2.c_2.of(j((Continuation<?>) completion, value));
    }

    public Continuation<?> j(Continuation<?> completion, Object value) {
        return create(completion, value);
    }

    /** create with the arguments swapped, as the readable-named subclasses declare it. */
    public Continuation<?> create(Continuation<?> completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return l(result);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) j(E2.c_2.of(completion), join(value));
    }

    public Object invoke(Object completion) {
        return ((N2.c_2) this).i(E2.c_2.of((Continuation<?>) completion));
    }

    public Object invoke(Object value, Object completion) {
        return ((N2.e_2) this).h(join(value), E2.c_2.of((Continuation<?>) completion));
    }

    public Object invoke(Object first, Object second, Object completion) {
        return ((N2.f_2) this).f(join(first), join(second), E2.c_2.of((Continuation<?>) completion));
    }

    /** A receiver handed in by Kotlin, under the obfuscated scope name where it is a scope. */
    private static Object join(Object value) {
        if (value instanceof E2.c_2 || value instanceof X2.v_2) {
            return value;
        }
        if (value instanceof CoroutineScope) {
            return X2.v_2.of((CoroutineScope) value);
        }
        return value;
    }
}
