// Stand-in for androidx.compose.material3.ButtonDefaults.
package G;

public class v_2 {
    /** ContentPadding. */
    public static final s.Y_2 a = new app.layout.ContentPadding(24f, 8f, 24f, 8f);

    /** buttonColors(containerColor, contentColor). */
    public static u_2 a(long containerColor, long contentColor, Object composer) {
        return new u_2(containerColor, contentColor, 0L, 0L);
    }

    /** buttonElevation(defaultElevation, pressedElevation), defaults by mask. */
    public static z_2 b(float defaultElevation, float pressedElevation, int mask) {
        return new z_2(defaultElevation);
    }
}
