// Stand-in for an R8 outline class (short fixed call sequences shared by the app code).
package app.hashing;

public class JsonBuilder {
    public static int hash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
