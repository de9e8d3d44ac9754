// Stand-in for androidx.compose.ui.graphics.vector.ImageVector (R8 name): a named vector image whose paths are kept; nothing draws them. The builders make androidx.compose.ui.graphics.vector.ImageVector, a subclass that fits all the names.
package i0;

import java.util.List;

public class f_2 {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final List<Object> paths;

    public f_2(String name, float defaultWidth, float defaultHeight, List<Object> paths) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.paths = paths;
    }

    @Override
    public String toString() {
        return "ImageVector(" + name + ")";
    }
}
