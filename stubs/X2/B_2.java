// Stands in for kotlinx.coroutines.CompletableDeferred (obfuscated name).
package X2;

import kotlinx.coroutines.CompletableDeferred;

public interface B_2 extends CompletableDeferred<Object> {
    static B_2 of(CompletableDeferred<?> deferred) {
        return view(B_2.class, deferred);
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
