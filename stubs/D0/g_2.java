// Stand-in for androidx.compose.ui.text.AnnotatedStringKt (R8 name): c tells whether two ranges intersect.
package D0;

public class g_2 {
    public static boolean c(int start1, int end1, int start2, int end2) {
        return Math.max(start1, start2) < Math.min(end1, end2)
                || (start1 <= start2 && end2 <= end1 && (end1 != end2 || (start2 == end2) == (start1 == end1)));
    }
}
