// Stands in for kotlinx.coroutines.flow.MutableSharedFlow (readable alias of a3.w_2).
package app.channels;

import kotlinx.coroutines.flow.MutableSharedFlow;

public interface LogSink extends a3.w_2 {
    /** The given flow under this name: itself, or a proxy that hands every call on to it. */
    static LogSink of(MutableSharedFlow<?> flow) {
        if (flow == null || flow instanceof LogSink) {
            return (LogSink) flow;
        }
        return (LogSink) java.lang.reflect.Proxy.newProxyInstance(LogSink.class.getClassLoader(),
                new Class<?>[] {LogSink.class}, (proxy, method, args) -> (method.getDeclaringClass().isInstance(flow) ? method
                        : flow.getClass().getMethod(method.getName(), method.getParameterTypes())).invoke(flow, args));
    }
}
