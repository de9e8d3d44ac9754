// Stand-in for androidx.compose.ui.graphics.Shape (a corner-based shape) under a made-up name.
package shapes;

public interface CornerShape extends c0.T_2 {
}
