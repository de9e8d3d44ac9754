/*
 * Result of the sensitive-input check: whether the input is suppressed, a reason tag and the
 * signal that matched. Either string may be null, and equality and hashing handle null for both.
 */
package app.floatingball;

import app.compose.ComposeNodeHelper;
import kotlin.jvm.internal.Intrinsics;

public final class SensitiveInputSceneDecision {
    public final boolean suppressed;
    public final String reason;
    public final String matchedSignal;

    /**
     * Flag constructor: when bit 2 of i is set the given reason is dropped, and matchedSignal is
     * always null. For example, i = 6 yields (null, null, z), while i = 0 keeps str as the reason.
     */
    public SensitiveInputSceneDecision(int i, String str, boolean z) {
        this((i & 2) != 0 ? null : str, (String) null, z);
    }

    /**
     * The arguments are reason, matchedSignal, suppressed, which is a different order from the
     * fields.
     */
    public SensitiveInputSceneDecision(String str, String str2, boolean z) {
        this.suppressed = z;
        this.reason = str;
        this.matchedSignal = str2;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SensitiveInputSceneDecision)) {
            return false;
        }
        SensitiveInputSceneDecision sensitiveInputSceneDecision = (SensitiveInputSceneDecision) other;
        return this.suppressed == sensitiveInputSceneDecision.suppressed && Intrinsics.areEqual(this.reason, sensitiveInputSceneDecision.reason) && Intrinsics.areEqual(this.matchedSignal, sensitiveInputSceneDecision.matchedSignal);
    }

    public final int hashCode() {
        int hashCode = Boolean.hashCode(this.suppressed) * 31;
        String str = this.reason;
        // A null string hashes as 0, so a decision with null reason and signal hashes on its flag
        // alone.
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.matchedSignal;
        return hashCode2 + (str2 != null ? str2.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SensitiveInputSceneDecision(suppressed=");
        sb.append(this.suppressed);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(", matchedSignal=");
        return ComposeNodeHelper.buildWithSuffix(sb, this.matchedSignal, ")");
    }
}
