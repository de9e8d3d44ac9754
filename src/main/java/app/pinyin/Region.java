/*
 * Immutable rectangle given by four int edges. It is compared field by field and hashed in left,
 * top, right, bottom order.
 */
package app.pinyin;

public final class Region {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    /**
     * Edges are stored as given. Nothing checks that left is at most right or that top is at most
     * bottom, so an inverted or empty region is still a valid value.
     */
    public Region(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof Region)) {
            return false;
        }

        // Edges are compared one at a time. Region(0,0,1,1) and Region(1,1,0,0) hold the same
        // numbers in different places and are not equal.
        Region region = (Region)other;
        if(this.left != region.left) {
            return false;
        }

        if(this.top != region.top) {
            return false;
        }

        if(this.right != region.right) {
            return false;
        }

        return this.bottom == region.bottom;
    }

    @Override
    public int hashCode() {
        // Edge order matters, so swapping two edge values generally gives a different hash.
        int result = Integer.hashCode(this.left) * 31;
        result = m.i_2.a(this.top, result, 31);
        result = m.i_2.a(this.right, result, 31);
        return Integer.hashCode(this.bottom) + result;
    }

    @Override
    public String toString() {
        return B.p_2.l(new StringBuilder("Region(left=").append(this.left).append(", top=").append(this.top).append(", right=").append(this.right).append(", bottom="), this.bottom, ")");
    }
}
