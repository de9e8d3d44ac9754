/*
 * Immutable value holding a booster's purchased, consumed and remaining amounts, compared and
 * hashed field by field through Double.compare and Double.hashCode.
 */
package app.account;

public final class BoosterMetric {
    public final double totalPurchased;
    public final double totalConsumed;
    public final double remaining;

    public BoosterMetric(double totalPurchased, double totalConsumed, double remaining) {
        this.totalPurchased = totalPurchased;
        this.totalConsumed = totalConsumed;
        this.remaining = remaining;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoosterMetric)) {
            return false;
        }
        BoosterMetric other = (BoosterMetric) obj;
        // Double.compare rather than == makes NaN equal to itself and 0.0 unequal to -0.0, which
        // keeps equals consistent with Double.hashCode.
        if (Double.compare(this.totalPurchased, other.totalPurchased) != 0) {
            return false;
        }
        if (Double.compare(this.totalConsumed, other.totalConsumed) != 0) {
            return false;
        }
        return Double.compare(this.remaining, other.remaining) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the three hashes as ((purchased*31)+consumed)*31+remaining; for (0.0, 0.0, 0.0)
        // every Double.hashCode is 0, so the result is 0.
        return Double.hashCode(this.remaining) + ((Double.hashCode(this.totalConsumed) + (Double.hashCode(this.totalPurchased) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "BoosterMetric(totalPurchased=" + this.totalPurchased + ", totalConsumed=" + this.totalConsumed + ", remaining=" + this.remaining + ")";
    }
}
