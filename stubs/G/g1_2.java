// Stand-in for androidx.compose.material3.OutlinedTextFieldDefaults.
package G;

public class g1_2 {
    /** INSTANCE. */
    public static final g1_2 a = new g1_2();

    /** colors(focusedTextColor, unfocusedTextColor, ... as called). */
    public static u2_2 c(long focusedTextColor, long unfocusedTextColor, long disabledTextColor, long errorTextColor,
            long focusedContainerColor, long unfocusedContainerColor, long focusedBorderColor,
            long unfocusedBorderColor, Object composer, int changed) {
        return new u2_2(focusedTextColor, unfocusedTextColor);
    }
}
