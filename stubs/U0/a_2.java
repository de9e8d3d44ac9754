// Stand-in for an R8 outline class (short fixed call sequences shared by the app code).
package U0;

import androidx.compose.runtime.Composer;

public class a_2 {
    public static int a(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int b(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int c(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int d(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static String f(Object value, String prefix) {
        return prefix + value;
    }

    public static String h(Object first, Object second) {
        return String.valueOf(first).concat(String.valueOf(second));
    }

    public static String i(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    public static String l(StringBuilder sb, Object value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    public static String m(StringBuilder sb, Object value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    public static String n(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    /** A new MutableInteractionSource, remembered in the current slot. */
    public static Object o(Object composer) {
        Object source = new r.k_2();
        ((Composer) composer).e0(source);
        return source;
    }

    /** Stores the composite key hash of the node being built (the node itself does no layout). */
    public static void q(int hash, Object composer, int hash2, Object setter) {
        ((Composer) composer).e0(Integer.valueOf(hash));
    }
}
