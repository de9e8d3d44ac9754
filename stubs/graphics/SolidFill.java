// Stand-in for androidx.compose.ui.graphics.SolidColor under a made-up name (see c0.V_2).
package graphics;

public class SolidFill extends c0.V_2 {
    public SolidFill(long color) {
        super(color);
    }
}
