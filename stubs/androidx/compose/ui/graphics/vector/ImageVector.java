// Stand-in for androidx.compose.ui.graphics.vector.ImageVector (the class of every built image, so it fits all the names of ImageVector; see i0.f_2) and its Builder.
package androidx.compose.ui.graphics.vector;

import java.util.ArrayList;
import java.util.List;

public class ImageVector extends app.icons.IconVector {

    public ImageVector(String name, float defaultWidth, float defaultHeight, List<Object> paths) {
        super(name, defaultWidth, defaultHeight, paths);
    }

    /** ImageVector.Builder: collects paths and builds an image. */
    public static class Builder {
        public final String name;
        public final float defaultWidth;
        public final float defaultHeight;
        public final float viewportWidth;
        public final float viewportHeight;
        public final long tintColor;
        public final int tintBlendMode;
        public final boolean autoMirror;
        public final List<Object> paths = new ArrayList<>();

        public Builder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
                long tintColor, int tintBlendMode, boolean autoMirror) {
            this.name = name;
            this.defaultWidth = defaultWidth;
            this.defaultHeight = defaultHeight;
            this.viewportWidth = viewportWidth;
            this.viewportHeight = viewportHeight;
            this.tintColor = tintColor;
            this.tintBlendMode = tintBlendMode;
            this.autoMirror = autoMirror;
        }

        /** The constructor with defaults by mask (tint Unspecified, blend mode SrcIn, no mirroring). */
        public Builder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
                long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
            this(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, (mask & 32) != 0 ? 16L : tintColor,
                    (mask & 64) != 0 ? 5 : tintBlendMode, (mask & 128) == 0 && autoMirror);
        }

        /** addPath(builder, pathData, fillType, fill) with the other path attributes at their defaults. */
        public static void addPath(Builder builder, List<?> pathData, int fillType, c0.r_2 fill) {
            builder.paths.add(new VectorPath(new ArrayList<Object>(pathData), fillType, fill));
        }

        public ImageVector build() {
            return new ImageVector(name, defaultWidth, defaultHeight, new ArrayList<>(paths));
        }
    }

    /** One path of an image. */
    public static final class VectorPath {
        public final List<Object> nodes;
        public final int fillType;
        public final c0.r_2 fill;

        public VectorPath(List<Object> nodes, int fillType, c0.r_2 fill) {
            this.nodes = nodes;
            this.fillType = fillType;
            this.fill = fill;
        }
    }
}
