/*
 * Immutable value pairing a scan yes/no flag with a reason string; equality, hashing and the
 * printed form all use both fields.
 */
package app.ui;

import app.compose.ComposeNodeHelper;

public final class Decision2 {
    public final boolean shouldScan;
    public final String reason;

    public Decision2(boolean shouldScan, String reason) {
        this.shouldScan = shouldScan;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        // The identity case returns true first; otherwise the other object must be a Decision2
        // with the same flag and an equal reason.
        if (this != other) {
            if (other instanceof Decision2) {
                Decision2 o = (Decision2) other;
                boolean shouldScan = o.shouldScan;
                if (this.shouldScan == shouldScan && reason.equals(o.reason)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The flag's hash times 31, plus the reason's hash; for true that is 1231 × 31 = 38161
        // plus reason.hashCode().
        int result = Boolean.hashCode(shouldScan) * 31;
        return reason.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The printed text begins with "Decision(" rather than the class name.
        return ComposeNodeHelper.appendAndClose(new StringBuilder("Decision(shouldScan=").append(shouldScan).append(", reason="), reason, ")");
    }
}
