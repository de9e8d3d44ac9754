// Stands in for kotlinx.coroutines.CancellableContinuationImpl (obfuscated name; w() = isActive, r(result) =
// resumeWith, F(dispatcher) = resumeUndispatched with Unit).
package X2;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;

public interface h_2 extends CancellableContinuation<Object> {
    default boolean w() {
        return isActive();
    }

    default void r(Object result) {
        // A failure in its stand-in form (A2.j_2) resumes the continuation with the exception, as Kotlin's own does.
        resumeWith(result instanceof A2.j_2 ? kotlin.ResultKt.createFailure(((A2.j_2) result).a) : result);
    }

    default void F(CoroutineDispatcher dispatcher) {
        resumeUndispatched(dispatcher, kotlin.Unit.INSTANCE);
    }

    static h_2 of(CancellableContinuation<?> continuation) {
        return view(h_2.class, continuation);
    }

    /** The given object under this name: itself, or a proxy that hands every call on to it. */
    @SuppressWarnings("unchecked")
    private static <T> T view(Class<T> type, Object target) {
        if (target == null || type.isInstance(target)) {
            return (T) target;
        }
        return (T) java.lang.reflect.Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> method.isDefault() && !method.getDeclaringClass().isInstance(target)
                        ? java.lang.reflect.InvocationHandler.invokeDefault(proxy, method, args)
                        : (method.getDeclaringClass().isInstance(target) ? method
                                : target.getClass().getMethod(method.getName(), method.getParameterTypes()))
                                .invoke(target, args));
    }
}
