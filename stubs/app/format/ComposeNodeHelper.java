// Stand-in for an R8 outline class (short fixed call sequences shared by the app code).
package app.format;

public class ComposeNodeHelper {
    public static String finishWithBoolean(StringBuilder sb, Object value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    public static String finishWithString(StringBuilder sb, Object value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }
}
