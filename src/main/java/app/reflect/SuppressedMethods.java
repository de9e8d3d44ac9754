/*
 * Finds Throwable's public addSuppressed(Throwable) method by reflection once, when the class is
 * initialised, and keeps it in a static field. The field is null when no matching method exists,
 * so callers must check it before invoking.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;

public abstract class SuppressedMethods {
    public static final Method addSuppressedMethod;

    static {
        Method[] methods = Throwable.class.getMethods();
        int index = 0;
        int length = methods.length;
        Method method;
        // Scans the public methods in order and stops at the first one named addSuppressed that
        // takes exactly one parameter of type Throwable. Reaching the end without a match leaves
        // the method null.
        while (true) {
            if (index >= length) {
                method = null;
                break;
            }
            Method candidate = methods[index];
            if (Intrinsics.areEqual(candidate.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = candidate.getParameterTypes();
                if (parameterTypes.length == 1) {
                    if (Intrinsics.areEqual(parameterTypes[0], Throwable.class)) {
                        method = candidate;
                        break;
                    }
                }
            }
            index++;
        }
        addSuppressedMethod = method;
        // getSuppressed is looked up as well, but the result is not kept.
        for (Method candidate : methods) {
            if (Intrinsics.areEqual(candidate.getName(), "getSuppressed")) {
                break;
            }
        }
    }
}
