// Stand-in for androidx.compose.ui.graphics.vector.ImageVector under a made-up name (see i0.f_2).
package vector;

public interface IconVector {
}
