// Stand-in for androidx.compose.ui.unit.TextUnitType (R8 name): the type bits of a text unit, boxed.
package P0;

public class n_2 {
    public final long a;

    public n_2(long type) {
        this.a = type;
    }

    /** equals-impl. */
    public static boolean a(long first, long second) {
        return first == second;
    }
}
