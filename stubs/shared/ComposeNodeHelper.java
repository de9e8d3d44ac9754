// Stand-in for an R8 outline class (short fixed call sequences shared by the app code).
package shared;

public class ComposeNodeHelper {
    public static String appendLast(StringBuilder sb, Object value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    public static int hashCombineLong(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
