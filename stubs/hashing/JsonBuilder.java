// Stand-in for an R8 outline class (short fixed call sequences shared by the app code).
package hashing;

public class JsonBuilder {
    public static int hashCombine(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashWithMultiplier(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
