// Stand-in for androidx.compose.ui.graphics.Shape under a made-up name (see c0.T_2, which extends it).
package app.graphics;

public interface FontResolverInterface {
}
