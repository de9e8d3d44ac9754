// Stand-in for an R8 outline class (short fixed call sequences shared by the app code).
package B;

public class StringHelpers {
    public static String concat(Object first, Object second) {
        return String.valueOf(first).concat(String.valueOf(second));
    }
}
