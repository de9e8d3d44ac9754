// Stands in for kotlin.Result (obfuscated name; a = boxed value, a(value) = exceptionOrNull).
package A2;

import java.io.Serializable;

public class k_2 implements Serializable {
    public final Object a;

    public k_2(Object a) {
        this.a = a;
    }

    /** The failure's exception, for failures made here or by Kotlin; null for a success. */
    public static Throwable a(Object value) {
        if (value instanceof j_2) {
            return ((j_2) value).a;
        }
        if (value instanceof kotlin.Result.Failure) {
            return ((kotlin.Result.Failure) value).exception;
        }
        return null;
    }

    public static Throwable exceptionOrNull(Object value) {
        return a(value);
    }

    /** Result.exceptionOrNull() on the boxed value, as Kotlin callers read it. */
    public Throwable exceptionOrNull() {
        return a(a);
    }

    public boolean isSuccess() {
        return a(a) == null;
    }

    public boolean isFailure() {
        return a(a) != null;
    }

    /** Result.onSuccess: runs action with the value when this is a success. */
    public k_2 onSuccess(kotlin.jvm.functions.Function1<Object, kotlin.Unit> action) {
        if (a(a) == null) {
            action.invoke(a);
        }
        return this;
    }

    /** Result.getOrThrow() on the boxed value. */
    public Object getOrThrow() {
        B2.q_2.X(a);
        return a;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k_2 && java.util.Objects.equals(a, ((k_2) other).a);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(a);
    }

    @Override
    public String toString() {
        return a instanceof j_2 ? a.toString() : "Success(" + a + ")";
    }
}
