// Stand-in for androidx.compose.ui.text.TextRange (R8 name), statics on the packed long (start high, end low).
package D0;

public final class K_2 {

    /** getEnd. */
    public static int d(long range) {
        return (int) range;
    }

    /** getStart. */
    public static int e(long range) {
        return (int) (range >>> 32);
    }
}
