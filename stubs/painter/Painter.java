// Stand-in for androidx.compose.ui.graphics.painter.Painter under a made-up name (see h0.b_2).
package painter;

public interface Painter {
}
