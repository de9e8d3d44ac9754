// Stand-in for an R8 outline class (short fixed call sequences shared by the app code).
package m;

public class i_2 {
    public static int a(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
