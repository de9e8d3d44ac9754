/*
 * Immutable record of a fallback input target. The package and reason are required, the screen
 * bounds and source class may be null, and a creation timestamp is kept. The shorter constructor
 * stamps the current uptime. equals and hashCode cover all five fields, including the timestamp.
 */
package app.ui;

import android.graphics.Rect;
import android.os.SystemClock;

public final class FallbackInputContext {
    public final Rect boundsInScreen;
    public final long createdAtMs;
    public final String packageName;
    public final String reason;
    public final String sourceClassName;

    /**
     * packageName and reason throw if null. rect is stored as given, so later changes to that Rect
     * change equals and hashCode.
     */
    public FallbackInputContext(String str, String str2, Rect rect, String str3, long j) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "packageName");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "reason");
        this.packageName = str;
        this.reason = str2;
        this.boundsInScreen = rect;
        this.sourceClassName = str3;
        this.createdAtMs = j;
    }

    public FallbackInputContext(String str, String str2, Rect rect, String str3) {
        // SystemClock.uptimeMillis counts from boot and stops during deep sleep. Ages computed
        // from createdAtMs must use the same clock, not wall time.
        this(str, str2, rect, str3, SystemClock.uptimeMillis());
    }

    /**
     * Because createdAtMs is compared, two contexts holding identical data but created a
     * millisecond apart are not equal.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof FallbackInputContext) && kotlin.jvm.internal.Intrinsics.areEqual(this.packageName, ((FallbackInputContext) obj).packageName) && kotlin.jvm.internal.Intrinsics.areEqual(this.reason, ((FallbackInputContext) obj).reason) && kotlin.jvm.internal.Intrinsics.areEqual(this.boundsInScreen, ((FallbackInputContext) obj).boundsInScreen) && kotlin.jvm.internal.Intrinsics.areEqual(this.sourceClassName, ((FallbackInputContext) obj).sourceClassName) && this.createdAtMs == ((FallbackInputContext) obj).createdAtMs;
        }
        return true;
    }

    public final int hashCode() {
        int iA = B.p_2.a(this.reason, this.packageName.hashCode() * 31, 31);
        Rect rect = this.boundsInScreen;
        int iHashCode = (iA + (rect == null ? 0 : rect.hashCode())) * 31;
        String str = this.sourceClassName;
        return Long.hashCode(this.createdAtMs) + ((iHashCode + (str != null ? str.hashCode() : 0)) * 31);
    }

    public final String toString() {
        String str = this.packageName;
        String str2 = this.reason;
        Rect rect = this.boundsInScreen;
        String str3 = this.sourceClassName;
        long j = this.createdAtMs;
        return "FallbackInputContext(packageName=" + str + ", reason=" + str2 + ", boundsInScreen=" + rect
                + ", sourceClassName=" + str3 + ", createdAtMs=" + j + ")";
    }
}
