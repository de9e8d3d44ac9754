// Stand-in for androidx.compose.foundation.layout.WindowInsetsHolder.Companion (R8 merged it with Arrangement.Start, which the code also types as s.M_2).
package s;

public class M_2 implements e_2 {

    /** current(composer): the holder of the window's insets. */
    public static l0_2 e(Object composer) {
        return l0_2.INSTANCE;
    }
}
