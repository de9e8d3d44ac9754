// Stand-in for androidx.compose.ui.graphics.SolidColor under a made-up name (see c0.V_2).
package app.graphics;

public class SolidBrush extends c0.V_2 {
    public SolidBrush(long color) {
        super(color);
    }
}
