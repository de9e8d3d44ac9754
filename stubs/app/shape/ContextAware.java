// Stand-in for androidx.compose.ui.graphics.Shape (a corner-based shape) under a made-up name.
package app.shape;

public interface ContextAware extends c0.T_2 {
}
