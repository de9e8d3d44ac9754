// Stand-in for androidx.compose.ui.draw.ShadowGraphicsLayerElement: the shadow modifier element (kept on the chain; nothing draws it).
package androidx.compose.ui.draw;

import androidx.compose.ui.Modifier;

public final class ShadowGraphicsLayerElement implements Modifier.Element {
    public final float elevation;
    public final c0.T_2 shape;
    public final boolean clip;
    public final long ambientColor;
    public final long spotColor;

    public ShadowGraphicsLayerElement(float elevation, c0.T_2 shape, boolean clip, long ambientColor, long spotColor) {
        this.elevation = elevation;
        this.shape = shape;
        this.clip = clip;
        this.ambientColor = ambientColor;
        this.spotColor = spotColor;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ShadowGraphicsLayerElement)) {
            return false;
        }
        ShadowGraphicsLayerElement e = (ShadowGraphicsLayerElement) other;
        return e.elevation == elevation && java.util.Objects.equals(e.shape, shape) && e.clip == clip
                && e.ambientColor == ambientColor && e.spotColor == spotColor;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(elevation, shape, clip, ambientColor, spotColor);
    }
}
