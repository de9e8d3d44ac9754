// Stand-in for an R8 outline class (short fixed call sequences shared by the app code).
package app.node;

public class ComposeNodeHelper {
    public static String appendAndBuild(StringBuilder sb, Object value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    public static int combineBooleanHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static void updateCompositeKeyHash(int hash, Object composer, int hash2, Object setter) {
        U0.a_2.q(hash, composer, hash2, setter);
    }
}
