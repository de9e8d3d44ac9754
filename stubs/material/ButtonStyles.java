// Stand-in for androidx.compose.material3.ButtonDefaults under a made-up name (see G.v_2).
package material;

public class ButtonStyles extends G.v_2 {
    public static final layout.PaddingSpec contentPadding = (layout.PaddingSpec) a;

    public static ButtonPalette colors(long containerColor, long contentColor, Object composer) {
        return new ButtonPalette(containerColor, contentColor);
    }
}
