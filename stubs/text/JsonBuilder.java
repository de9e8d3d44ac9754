// Stand-in for an R8 outline class (short fixed call sequences shared by the app code).
package text;

public class JsonBuilder {
    public static String finish(StringBuilder sb, Object value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }
}
