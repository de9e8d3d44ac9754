/*
 * Foreground style backed by a brush with its own alpha; a and c return the stored alpha and
 * brush, while b returns the static w_2.g regardless of either.
 */
package text.style;

import c0.Q_2;
import c0.r_2;
import c0.w_2;

public final class BrushStyle implements TextForegroundStyle {

    public final Q_2 brush;
    public final float alpha;

    public BrushStyle(Q_2 value, float alpha) {
        brush = value;
        this.alpha = alpha;
    }

    @Override
    public final float a() {
        return alpha;
    }

    @Override
    public final long b() {
        int companion = w_2.h;
        return w_2.g;
    }

    @Override
    public final r_2 c() {
        return brush;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BrushStyle)) {
            return false;
        }
        BrushStyle that = (BrushStyle) other;
        if (!O2.i_2.a(brush, that.brush)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, matching the
        // Float.hashCode used below.
        if (Float.compare(alpha, that.alpha) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // brush.hashCode() is called directly, so a null brush makes hashing throw.
        int result = brush.hashCode();
        return Float.hashCode(alpha) + (result * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BrushStyle(value=");
        sb.append(brush);
        sb.append(", alpha=");
        sb.append(alpha);
        sb.append(')');
        return sb.toString();
    }
}
