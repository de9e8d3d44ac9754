/*
 * Passes a throwable given to B, on API levels below 28 only, to the UncaughtExceptionHandler that
 * Thread.getUncaughtExceptionPreHandler returns, calling it for the current thread. The method is
 * found once by reflection and cached in preHandler. On API 28 and above, B does nothing.
 */
package app.coroutine;

import E2.a_2;
import X2.s_2;
import X2.t_2;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class ExceptionHandlerCompat extends a_2 implements t_2 {
    /**
     * Holds this until the lookup runs, then the Method or null. It is volatile so other threads
     * see the stored result; racing threads store the same result.
     */
    private volatile Object preHandler = this;

    public ExceptionHandlerCompat() {
        super(s_2.a);
    }

    @Override
    public final void B(Throwable throwable) throws IllegalAccessException, InvocationTargetException {
        if (Build.VERSION.SDK_INT < 28) {
            Object cached = preHandler;
            Method method;
            if (cached != this) {
                method = (Method) cached;
            } else {
                // Looked up once; a failed lookup is cached as null.
                try {
                    Method declaredMethod = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    // Only a public static method is kept, since it is invoked with a null
                    // receiver.
                    if (Modifier.isPublic(declaredMethod.getModifiers()) && Modifier.isStatic(declaredMethod.getModifiers())) {
                        method = declaredMethod;
                    } else {
                        method = null;
                    }
                } catch (Throwable unused) {
                    method = null;
                }
                preHandler = method;
            }
            Object invoke = null;
            if (method != null) {
                // IllegalAccessException and InvocationTargetException from invoke propagate to
                // the caller of B.
                invoke = method.invoke(null, new Object[0]);
            }
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = null;
            // A null or non-handler return means the throwable is dropped.
            if (invoke instanceof Thread.UncaughtExceptionHandler) {
                uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) invoke;
            }
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), throwable);
            }
        }
    }
}
