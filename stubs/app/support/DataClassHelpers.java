// Stand-in for an R8 outline class (short fixed call sequences shared by the app code).
package app.support;

public class DataClassHelpers {
    public static int combineBoolean(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
