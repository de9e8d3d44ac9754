/*
 * Immutable rectangle of four int edges with value semantics. equals compares left, top, right and
 * bottom in that order, hashCode folds the same four fields, and toString prints them in a
 * Bounds(left=..., top=..., right=..., bottom=...) form. No check ties left to right or top to
 * bottom, so inverted or zero-size rectangles are stored as given.
 */
package app.floatingball;

import app.hash.IntHash;
import app.json.JsonBuilder;

public final class Bounds {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Bounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Bounds)) {
            return false;
        }
        Bounds bounds = (Bounds) obj;
        if (this.left != bounds.left) {
            return false;
        }
        if (this.top != bounds.top) {
            return false;
        }
        if (this.right != bounds.right) {
            return false;
        }
        return this.bottom == bounds.bottom;
    }

    @Override
    public final int hashCode() {
        // Folds left first and bottom last, passing 31 to each combine step; it reads exactly the
        // fields equals compares, so equal Bounds hash alike.
        return Integer.hashCode(this.bottom) + IntHash.combine(this.right, IntHash.combine(this.top, Integer.hashCode(this.left) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Bounds(left=");
        sb.append(this.left);
        sb.append(", top=");
        sb.append(this.top);
        sb.append(", right=");
        sb.append(this.right);
        sb.append(", bottom=");
        return JsonBuilder.appendAndBuild(sb, this.bottom, ")");
    }
}
