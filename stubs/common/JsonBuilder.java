// Stand-in for an R8 outline class (short fixed call sequences shared by the app code).
package common;

public class JsonBuilder {
    public static String appendLast(StringBuilder sb, Object value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    public static int hashCombine(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashString(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static <T> T spacedFullWidth(Object modifier, float height, Object composer, T modifier2, float fraction) {
        return B.p_2.y(modifier, height, composer, modifier2, fraction);
    }
}
