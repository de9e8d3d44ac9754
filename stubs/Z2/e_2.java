// Stands in for kotlinx.coroutines.channels.Channel (obfuscated name; members of Z2.v_2).
package Z2;

import kotlinx.coroutines.channels.Channel;

public interface e_2<E> extends Channel<E>, v_2<E> {
    @SuppressWarnings("unchecked")
    static <E> e_2<E> of(Channel<E> channel) {
        return view(e_2.class, channel);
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
