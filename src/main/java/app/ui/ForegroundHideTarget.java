/*
 * Value holder for a package name, a source label and an age in milliseconds. It is compared by
 * all three fields, and both strings are checked through O2.i_2.e on construction.
 */
package app.ui;

import app.json.JsonBuilder;

public final class ForegroundHideTarget {
    public final String packageName;
    public final String source;
    public final long ageMs;

    public ForegroundHideTarget(String packageName, String source, long ageMs) {
        O2.i_2.e("packageName", packageName);
        O2.i_2.e("source", source);
        this.packageName = packageName;
        this.source = source;
        this.ageMs = ageMs;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ForegroundHideTarget)) {
            return false;
        }
        ForegroundHideTarget foregroundHideTarget = (ForegroundHideTarget) other;
        return O2.i_2.a(this.packageName, foregroundHideTarget.packageName) && O2.i_2.a(this.source, foregroundHideTarget.source) && this.ageMs == foregroundHideTarget.ageMs;
    }

    public final int hashCode() {
        // The hash covers packageName, then source, then ageMs, the same three fields equals
        // compares. Both methods must change together.
        return Long.hashCode(this.ageMs) + JsonBuilder.combineHash(this.source, this.packageName.hashCode() * 31, 31);
    }

    public final String toString() {
        // The printed label is ForegroundHideTransitionTarget, not the class name, so text
        // searches of logs must use that label.
        return "ForegroundHideTransitionTarget(packageName=" + this.packageName + ", source=" + this.source + ", ageMs=" + this.ageMs + ")";
    }
}
