// Stand-in for the equality of androidx.compose.ui.text.TextRange (packed long, see app.style.TextRange) under a made-up name.
package app.range;

public class RangeUtils {
    public static boolean rangesEqual(long first, long second) {
        return first == second;
    }
}
