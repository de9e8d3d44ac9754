// Stands in for kotlinx.coroutines.Job (obfuscated name; a(cause) = cancel, b() = isActive).
package X2;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

public interface i0_2 extends Job {
    /** JobSupport's parent-handle field: b.get(job) = the job's handle in its parent, or null. */
    ParentHandle b = new ParentHandle();

    default void a(CancellationException cause) {
        cancel(cause);
    }

    default boolean b() {
        return isActive();
    }

    static i0_2 of(Job job) {
        return view(i0_2.class, job);
    }

    final class ParentHandle {
        public k_2 get(Object job) {
            kotlinx.coroutines.ChildHandle handle = ((kotlinx.coroutines.JobSupport) job).getParentHandle$kotlinx_coroutines_core();
            return handle == null || handle instanceof k_2 ? (k_2) handle : view(k_2.class, handle);
        }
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
