// Stand-in for an R8 outline class (short fixed call sequences shared by the app code).
package helpers;

public class ComposeNodeHelper {
    public static int addBooleanHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    public static String appendBooleanAndBuild(StringBuilder sb, Object value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    public static String appendNullable(StringBuilder sb, Object value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    public static void applyKeyHash(int hash, Object composer, int hash2, Object setter) {
        U0.a_2.q(hash, composer, hash2, setter);
    }

    public static int combineHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static String concat(Object first, Object second) {
        return String.valueOf(first).concat(String.valueOf(second));
    }

    public static String concatThree(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    public static String finishToString(StringBuilder sb, Object value, String tail) {
        sb.append(value);
        sb.append(tail);
        return sb.toString();
    }

    public static String formatCount(Object count, Object total, String prefix, String separator) {
        return prefix + count + separator + total;
    }

    public static void setIntIfChanged(int hash, Object composer, int hash2, Object setter) {
        U0.a_2.q(hash, composer, hash2, setter);
    }

    public static void updateCompoundKeyHash(int hash, Object composer, int hash2, Object setter) {
        U0.a_2.q(hash, composer, hash2, setter);
    }
}
