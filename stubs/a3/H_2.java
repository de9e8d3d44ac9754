// Stands in for kotlinx.coroutines.flow.StateFlowImpl (obfuscated name; i/j(expect, update) = compareAndSet).
package a3;

import kotlinx.coroutines.flow.MutableStateFlow;

public interface H_2 extends MutableStateFlow<Object> {
    /** Flow.collect and SharedFlow.collect under one signature. */
    @Override
    @SuppressWarnings("rawtypes")
    Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation);

    default boolean i(Object expect, Object update) {
        return compareAndSet(expect, update);
    }

    default boolean j(Object expect, Object update) {
        return compareAndSet(expect, update);
    }

    static H_2 of(MutableStateFlow<?> flow) {
        return view(H_2.class, flow);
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
