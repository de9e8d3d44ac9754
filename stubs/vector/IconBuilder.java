// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder under a made-up name (see i0.e_2).
package vector;

public class IconBuilder extends androidx.compose.ui.graphics.vector.ImageVector.Builder {

    public IconBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask);
    }
}
