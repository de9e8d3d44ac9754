// Stand-in for an R8 outline class (short fixed call sequences shared by the app code).
package app.timing;

public class IntHash {
    public static int combine(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
