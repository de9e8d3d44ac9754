// Stand-in for androidx.compose.foundation.layout.WindowInsetsHolder: insets of a window, all zero here.
package s;

import android.view.View;
import java.util.WeakHashMap;

public class l0_2 {
    /** viewMap: holders per view. */
    public static final WeakHashMap<View, l0_2> w = new WeakHashMap<>();
    static final l0_2 INSTANCE = new l0_2();

    /** ime. */
    public final Insets c = new Insets();
    /** navigationBars. */
    public final Insets l = new Insets();
    /** accessCount. */
    public int u;
    /** insetsListener. */
    public View.OnAttachStateChangeListener v;

    /** AndroidWindowInsets: one kind of window insets. */
    public static class Insets {
        /** getBottom(density). */
        public int d(Object density) {
            return 0;
        }

        /** insets: left a, top b, right c, bottom d. */
        public Values e() {
            return new Values();
        }
    }

    /** androidx.core Insets values. */
    public static class Values {
        public int a;
        public int b;
        public int c;
        public int d;
    }
}
