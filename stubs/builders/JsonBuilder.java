// Stand-in for an R8 outline class (short fixed call sequences shared by the app code).
package builders;

public class JsonBuilder {
    public static int addStringHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
