// Stand-in for androidx.compose.ui.graphics.Shape (a corner-based shape) under a made-up name.
package app.overscroll;

public interface Shape extends c0.T_2 {
}
