// Stand-in for an R8 outline class (short fixed call sequences shared by the app code).
package U0;

public class StringConcat {
    public static String join(Object first, Object second) {
        return String.valueOf(first).concat(String.valueOf(second));
    }

    public static String join(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }
}
