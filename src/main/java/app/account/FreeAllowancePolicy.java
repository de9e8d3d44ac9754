/*
 * Immutable record of whether a free allowance applies, with an optional source and reason,
 * compared and hashed over all three fields.
 */
package app.account;

import O2.i_2;
import app.ui.ComposeNodeHelper;

public final class FreeAllowancePolicy {
    public final boolean eligible;
    public final String source;
    public final String reason;

    /**
     * Arguments arrive as (source, reason, eligible), but the fields, equals, hashCode and
     * toString all use the order eligible, source, reason.
     */
    public FreeAllowancePolicy(String source, String reason, boolean eligible) {
        this.eligible = eligible;
        this.source = source;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FreeAllowancePolicy)) {
            return false;
        }
        FreeAllowancePolicy other = (FreeAllowancePolicy) obj;
        if (this.eligible != other.eligible) {
            return false;
        }
        if (!i_2.a(this.source, other.source)) {
            return false;
        }
        return i_2.a(this.reason, other.reason);
    }

    @Override
    public final int hashCode() {
        String source = this.source;
        // Boolean.hashCode gives 1231 for true; with source and reason both null, each adds 0, so
        // the result is 1231*31*31 = 1182991.
        int hashCode = (Boolean.hashCode(this.eligible) * 31) + (source == null ? 0 : source.hashCode());
        String reason = this.reason;
        return hashCode * 31 + (reason != null ? reason.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FreeAllowancePolicy(eligible=");
        sb.append(this.eligible);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(", reason=");
        return ComposeNodeHelper.finish(sb, this.reason, ")");
    }
}
