/*
 * Immutable pair of a version name and a numeric version code with value equality; two instances
 * are equal only when both fields match.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class AppVersionInfo {
    public final String versionName;
    public final long versionCode;

    public AppVersionInfo(String str, long j) {
        this.versionName = str;
        this.versionCode = j;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppVersionInfo)) {
            return false;
        }
        AppVersionInfo appVersionInfo = (AppVersionInfo) obj;
        if (!Intrinsics.areEqual(this.versionName, appVersionInfo.versionName)) {
            return false;
        }
        return this.versionCode == appVersionInfo.versionCode;
    }

    public final int hashCode() {
        // The hash is 31 times the name's hash plus Long.hashCode of the code, which keeps it
        // consistent with equals. versionName must be non-null here, whereas equals accepts null.
        return Long.hashCode(this.versionCode) + (this.versionName.hashCode() * 31);
    }

    public final String toString() {
        return "AppVersionInfo(versionName=" + this.versionName + ", versionCode=" + this.versionCode + ")";
    }
}
