// Stands in for kotlin.jvm.internal.Intrinsics (obfuscated name; also carries the member names of its readable aliases).
package O2;

public class i_2 {
    /** Null check of a value next to its name, in either order (the name is never null). */
    private static void check(Object first, Object second, boolean parameter) {
        if (first == null || second == null) {
            String name = String.valueOf(first == null ? second : first);
            if (parameter) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, name);
            } else {
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(null, name);
            }
        }
    }

    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void b(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void d(Object first, Object second) {
        check(first, second, false);
    }

    public static void e(Object first, Object second) {
        check(first, second, true);
    }

    public static void b(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }

    public static void i(String name) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static boolean areEqual(Object first, Object second) {
        return a(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return a(first, second);
    }

    public static void checkNotNull(Object value) {
        b(value);
    }

    public static void checkNotNull(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }

    public static void notNull(Object value) {
        b(value);
    }

    public static void checkNotNullExpressionValue(Object first, Object second) {
        check(first, second, false);
    }

    public static void checkExpression(Object first, Object second) {
        check(first, second, false);
    }

    public static void requireExpressionNotNull(Object first, Object second) {
        check(first, second, false);
    }

    public static void checkNotNullParameter(Object first, Object second) {
        check(first, second, true);
    }

    public static void checkParameter(Object first, Object second) {
        check(first, second, true);
    }

    public static void checkParameterNotNull(Object first, Object second) {
        check(first, second, true);
    }

    public static void parameterNotNull(Object first, Object second) {
        check(first, second, true);
    }

    public static void requireParameterNotNull(Object first, Object second) {
        check(first, second, true);
    }

    public static void requireParameter(Object first, Object second) {
        check(first, second, true);
    }

    public static void checkNotNullExpression(Object first, Object second) {
        check(first, second, false);
    }

    public static int compare(int first, int second) {
        return kotlin.jvm.internal.Intrinsics.compare(first, second);
    }
}
