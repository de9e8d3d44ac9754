/*
 * Immutable holder of four int bounds, two labelled before and two after, compared field by field
 * and hashed over the same four fields, so equal instances always give equal hashes.
 */
package app.memory2;

import app.hash.IntHash;
import app.json.JsonBuilder;

public final class ChangedSpan {
    public final int afterEnd;
    public final int afterStart;
    public final int beforeEnd;
    public final int beforeStart;

    /**
     * Arguments run beforeStart, beforeEnd, afterStart, afterEnd, which is not the field
     * declaration order, so callers must pass them positionally in this order.
     */
    public ChangedSpan(int beforeStart, int beforeEnd, int afterStart, int afterEnd) {
        this.beforeStart = beforeStart;
        this.beforeEnd = beforeEnd;
        this.afterStart = afterStart;
        this.afterEnd = afterEnd;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangedSpan)) {
            return false;
        }
        ChangedSpan changedSpan = (ChangedSpan) obj;
        // Checks run before start, before end, after start, then after end, returning false at the
        // first mismatch.
        if (this.beforeStart != changedSpan.beforeStart) {
            return false;
        }
        if (this.beforeEnd != changedSpan.beforeEnd) {
            return false;
        }
        if (this.afterStart != changedSpan.afterStart) {
            return false;
        }
        return this.afterEnd == changedSpan.afterEnd;
    }

    public int hashCode() {
        // Folds beforeStart, then beforeEnd, then afterStart through IntHash.combine with
        // multiplier 31, and adds afterEnd last with no multiply.
        return Integer.hashCode(this.afterEnd) + IntHash.combine(this.afterStart, IntHash.combine(this.beforeEnd, Integer.hashCode(this.beforeStart) * 31, 31), 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ChangedSpan(beforeStart=");
        sb.append(this.beforeStart);
        sb.append(", beforeEnd=");
        sb.append(this.beforeEnd);
        sb.append(", afterStart=");
        sb.append(this.afterStart);
        sb.append(", afterEnd=");
        return JsonBuilder.finish(sb, this.afterEnd, ")");
    }
}
