/*
 * Immutable pair of a keep-visible flag and a reason string, with value equality and a readable
 * toString.
 */
package app.floatingball;

import app.compose.ComposeNodeHelper;

public final class Decision {
    public final boolean keepVisible;
    public final String reason;

    public Decision(boolean z, String str) {
        this.keepVisible = z;
        this.reason = str;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Decision)) {
            return false;
        }
        Decision decision = (Decision) other;
        // equals and hashCode both dereference reason, so reason is expected to be non-null.
        return this.keepVisible == decision.keepVisible && this.reason.equals(decision.reason);
    }

    public final int hashCode() {
        return this.reason.hashCode() + (Boolean.hashCode(this.keepVisible) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Decision(keepVisible=");
        sb.append(this.keepVisible);
        sb.append(", reason=");
        return ComposeNodeHelper.buildWithSuffix(sb, this.reason, ")");
    }
}
