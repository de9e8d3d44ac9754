/*
 * Immutable record of a visibility check: whether something is visible and fresh, an optional age
 * in milliseconds, an optional reason and an optional state name. Equality compares all five
 * fields, with null handled for the three object fields, and the hash uses the same fields.
 */
package app.ui;

public final class VisibilitySnapshot {
    public final boolean visible;
    public final boolean fresh;
    /**
     * Null when no age is known; such a snapshot equals only others whose age is also null.
     */
    public final Long ageMs;
    public final String reason;
    public final String stateName;

    public VisibilitySnapshot(boolean visible, boolean fresh, Long ageMs, String reason, String stateName) {
        this.visible = visible;
        this.fresh = fresh;
        this.ageMs = ageMs;
        this.reason = reason;
        this.stateName = stateName;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VisibilitySnapshot)) return false;
        VisibilitySnapshot visibilitySnapshot = (VisibilitySnapshot) other;
        if (this.visible != visibilitySnapshot.visible) return false;
        if (this.fresh != visibilitySnapshot.fresh) return false;
        if (!O2.i_2.a(this.ageMs, visibilitySnapshot.ageMs)) return false;
        if (!O2.i_2.a(this.reason, visibilitySnapshot.reason)) return false;
        return O2.i_2.a(this.stateName, visibilitySnapshot.stateName);
    }

    @Override
    public final int hashCode() {
        int hash = U0.a_2.c(Boolean.hashCode(this.visible) * 31, 31, this.fresh);
        Long l = this.ageMs;
        // A null field adds 0 before the multiply by 31, so it still shifts the later
        // contributions.
        int hash2 = (hash + (l == null ? 0 : l.hashCode())) * 31;
        String str = this.reason;
        int hash3 = (hash2 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.stateName;
        return hash3 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The output is labelled "Snapshot" rather than with the class name, so log searches
        // should use that prefix.
        StringBuilder sb = new StringBuilder("Snapshot(visible=");
        sb.append(this.visible);
        sb.append(", fresh=");
        sb.append(this.fresh);
        sb.append(", ageMs=");
        sb.append(this.ageMs);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(", stateName=");
        return U0.a_2.l(sb, this.stateName, ")");
    }
}
