// Stand-in for androidx.compose.material3.ButtonColors under a made-up name (see G.u_2).
package material;

public class ButtonPalette extends G.u_2 {

    public ButtonPalette(long containerColor, long contentColor) {
        super(containerColor, contentColor, 0L, 0L);
    }
}
