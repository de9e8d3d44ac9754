/*
 * Value object for a heartbeat check: health and staleness flags plus an optional age in
 * milliseconds, compared and hashed over all three fields.
 */
package app.ui;

public final class HeartbeatSnapshot {
    public final Long ageMs;
    public final boolean healthy;
    public final boolean stale;

    public HeartbeatSnapshot(boolean z, boolean z8, Long l) {
        this.healthy = z;
        this.stale = z8;
        this.ageMs = l;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeartbeatSnapshot)) {
            return false;
        }
        HeartbeatSnapshot heartbeatSnapshot = (HeartbeatSnapshot) obj;
        return this.healthy == heartbeatSnapshot.healthy && this.stale == heartbeatSnapshot.stale && kotlin.jvm.internal.Intrinsics.areEqual(this.ageMs, heartbeatSnapshot.ageMs);
    }

    public final int hashCode() {
        int iC = U0.a_2.c(Boolean.hashCode(this.healthy) * 31, 31, this.stale);
        // A null ageMs contributes 0 to the hash, matching equals, which treats two null ages as
        // equal.
        Long l = this.ageMs;
        return iC + (l == null ? 0 : l.hashCode());
    }

    public final String toString() {
        // Printed under the label Evaluation, which is the text to search for in logs.
        return "Evaluation(healthy=" + this.healthy + ", stale=" + this.stale + ", ageMs=" + this.ageMs + ")";
    }
}
