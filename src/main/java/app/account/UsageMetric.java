/*
 * Immutable usage reading: amount used, the quota and an unlimited flag, with the doubles compared
 * through Double.compare and each field hashed in turn.
 */
package app.account;

public final class UsageMetric {
    public final double used;
    public final double quota;
    /**
     * Stored independently of quota; nothing here derives it from quota or checks it against
     * quota.
     */
    public final boolean isUnlimited;

    public UsageMetric(double used, double quota, boolean isUnlimited) {
        this.used = used;
        this.quota = quota;
        this.isUnlimited = isUnlimited;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UsageMetric)) {
            return false;
        }
        UsageMetric other = (UsageMetric) obj;
        if (Double.compare(this.used, other.used) != 0) {
            return false;
        }
        if (Double.compare(this.quota, other.quota) != 0) {
            return false;
        }
        return this.isUnlimited == other.isUnlimited;
    }

    @Override
    public final int hashCode() {
        // With used and quota both 0.0 and isUnlimited false, the result is (0*31+0)*31+1237 =
        // 1237.
        return Boolean.hashCode(this.isUnlimited) + ((Double.hashCode(this.quota) + (Double.hashCode(this.used) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "UsageMetric(used=" + this.used + ", quota=" + this.quota + ", isUnlimited=" + this.isUnlimited + ")";
    }
}
