// Stand-in for an R8 outline class (short fixed call sequences shared by the app code).
package app.text;

public class Messages {
    public static String joinInts(int first, int second, String prefix, String middle) {
        return prefix + first + middle + second;
    }
}
