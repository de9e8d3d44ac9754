/*
 * Value holder for an accessibility node seen as a possible input target, together with the
 * package, source tag and event type it came from and the uptime when it was created. Equality and
 * hashing include the creation time, so two candidates built from the same node at different
 * moments are not equal.
 */
package app.ui;

import android.os.SystemClock;
import android.view.accessibility.AccessibilityNodeInfo;

public final class CachedInputCandidate {
    public final AccessibilityNodeInfo node;
    public final String packageName;
    public final String source;
    public final String eventType;
    /**
     * Monotonic uptime taken at construction, unaffected by wall-clock changes.
     */
    public final long createdAtMs = SystemClock.uptimeMillis();

    public CachedInputCandidate(AccessibilityNodeInfo accessibilityNodeInfo, String str, String str2, String str3) {
        O2.i_2.e("source", str2);
        this.node = accessibilityNodeInfo;
        this.packageName = str;
        this.source = str2;
        this.eventType = str3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CachedInputCandidate)) {
            return false;
        }
        CachedInputCandidate cachedInputCandidate = (CachedInputCandidate) obj;
        return O2.i_2.a(this.node, cachedInputCandidate.node) && O2.i_2.a(this.packageName, cachedInputCandidate.packageName) && O2.i_2.a(this.source, cachedInputCandidate.source) && O2.i_2.a(this.eventType, cachedInputCandidate.eventType) && this.createdAtMs == cachedInputCandidate.createdAtMs;
    }

    public final int hashCode() {
        // node must be non-null here. eventType is the only field hashed with a null check and
        // adds 0 when absent.
        int hashCode = this.node.hashCode() * 31;
        int a = B.p_2.a(this.source, B.p_2.a(this.packageName, hashCode, 31), 31);
        String str = this.eventType;
        return Long.hashCode(this.createdAtMs) + ((a + (str == null ? 0 : str.hashCode())) * 31);
    }

    public final String toString() {
        return "CachedInputCandidate(node=" + this.node + ", packageName=" + this.packageName + ", source=" + this.source + ", eventType=" + this.eventType + ", createdAtMs=" + this.createdAtMs + ")";
    }
}
