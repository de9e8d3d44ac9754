// Stand-in for androidx.compose.ui.input.pointer.PointerId (R8 name): a(x, y) = equals of two packed ids.
package o0;

public class q_2 {
    public static boolean a(long id, long other) {
        return id == other;
    }
}
