// Stand-in for an R8 outline class (short fixed call sequences shared by the app code).
package app.strings;

public class ComposeNodeHelper {
    public static String concat(Object first, Object second) {
        return String.valueOf(first).concat(String.valueOf(second));
    }

    public static String finishWith(StringBuilder sb, Object value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    public static String wrap(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }
}
