// Stand-in for androidx.compose.ui.graphics.vector.ImageVector under a made-up name (see i0.f_2); the app declares icons with it, so it also fits vector.IconVector.
package app.vector;

import java.util.List;

public class IconVector extends i0.f_2 implements vector.IconVector {

    public IconVector(String name, float defaultWidth, float defaultHeight, List<Object> paths) {
        super(name, defaultWidth, defaultHeight, paths);
    }
}
