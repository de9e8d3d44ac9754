/*
 * Immutable pair of int end positions, one labelled before and one after, with value equality and
 * a hash built from both.
 */
package app.memory2;

import app.json.JsonBuilder;

public final class ContextEnd {
    public final int afterEnd;
    public final int beforeEnd;

    /**
     * beforeEnd comes first here, the reverse of the field declaration order.
     */
    public ContextEnd(int beforeEnd, int afterEnd) {
        this.beforeEnd = beforeEnd;
        this.afterEnd = afterEnd;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContextEnd)) {
            return false;
        }
        ContextEnd contextEnd = (ContextEnd) obj;
        if (this.beforeEnd != contextEnd.beforeEnd) {
            return false;
        }
        return this.afterEnd == contextEnd.afterEnd;
    }

    public int hashCode() {
        // Integer.hashCode returns the int itself, so beforeEnd 2 and afterEnd 5 hash to 2*31+5 =
        // 67.
        return Integer.hashCode(this.afterEnd) + (Integer.hashCode(this.beforeEnd) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ContextEnd(beforeEnd=");
        sb.append(this.beforeEnd);
        sb.append(", afterEnd=");
        return JsonBuilder.finish(sb, this.afterEnd, ")");
    }
}
