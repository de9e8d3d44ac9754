// Stand-in for an androidx.compose.ui.contentcapture helper (R8 name, guess): virtual-view translation requests; content capture is off here.
package X;

public class a_2 {
    public static void a(c_2 manager, android.util.LongSparseArray<?> requests) {
    }
}
