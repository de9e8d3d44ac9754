/*
 * Where the floating ball sits: the screen edge it is anchored to and a vertical position given as
 * a ratio. Equality compares the edge by identity and the ratio with Float.compare, so NaN equals
 * NaN but 0.0 differs from -0.0.
 */
package app.floatingball;

import kotlin.jvm.internal.Intrinsics;

public final class FloatingBallPosition {
    public final OverlayAnchor edge;
    /**
     * Not clamped here. FloatingBallPositionStore clamps it to 0..1 when it saves or loads.
     */
    public final float verticalRatio;

    public FloatingBallPosition(OverlayAnchor overlayAnchor, float f) {
        Intrinsics.checkNotNullParameter(overlayAnchor, "edge");
        this.edge = overlayAnchor;
        this.verticalRatio = f;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FloatingBallPosition)) {
            return false;
        }
        FloatingBallPosition floatingBallPosition = (FloatingBallPosition) other;
        return this.edge == floatingBallPosition.edge && Float.compare(this.verticalRatio, floatingBallPosition.verticalRatio) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.verticalRatio) + (this.edge.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FloatingBallPosition(edge=");
        sb.append(this.edge);
        sb.append(", verticalRatio=");
        sb.append(this.verticalRatio);
        sb.append(")");
        return sb.toString();
    }
}
