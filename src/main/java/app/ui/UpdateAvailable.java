package app.ui;

import B.JsonBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateAvailable extends LicenseResult {
    public final long currentVersionCode;
    public final String currentVersionName;
    public final AppUpdateManifest manifest;

    /**
     * manifest is dereferenced in hashCode, so a null manifest throws there, while equals accepts
     * it.
     */
    public UpdateAvailable(long j, String str, AppUpdateManifest updateInfo) {
        this.currentVersionCode = j;
        this.currentVersionName = str;
        this.manifest = updateInfo;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateAvailable)) {
            return false;
        }
        UpdateAvailable updateAvailable = (UpdateAvailable) obj;
        if (this.currentVersionCode != updateAvailable.currentVersionCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currentVersionName, updateAvailable.currentVersionName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.manifest, updateAvailable.manifest)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines version code, version name and manifest, the same three fields that equals
        // compares, so equal instances hash alike.
        return this.manifest.hashCode() + JsonBuilder.mixString(this.currentVersionName, Long.hashCode(this.currentVersionCode) * 31, 31);
    }

    public final String toString() {
        return "UpdateAvailable(currentVersionCode=" + this.currentVersionCode + ", currentVersionName=" + this.currentVersionName + ", manifest=" + this.manifest + ")";
    }
}
