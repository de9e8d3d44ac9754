/*
 * Describes where a transfer package came from: platform, app version, device name and user id,
 * all stored as strings. Two origins are equal only when all four match, with null matching null.
 */
package app.bluetooth;

import kotlin.jvm.internal.Intrinsics;

public final class TransferPackageOrigin {

    public final String platform;

    public final String appVersion;

    public final String deviceName;

    public final String userId;

    /**
     * No null checks happen here; each field is stored as given.
     */
    public TransferPackageOrigin(String platform, String appVersion, String deviceName, String userId) {
        this.platform = platform;
        this.appVersion = appVersion;
        this.deviceName = deviceName;
        this.userId = userId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransferPackageOrigin)) {
            return false;
        }
        TransferPackageOrigin transferPackageOrigin = (TransferPackageOrigin) obj;
        return Intrinsics.areEqual(this.platform, transferPackageOrigin.platform) && Intrinsics.areEqual(
                this.appVersion,
                transferPackageOrigin.appVersion
        ) && Intrinsics.areEqual(this.deviceName, transferPackageOrigin.deviceName) && Intrinsics.areEqual(
                this.userId,
                transferPackageOrigin.userId
        );
    }

    @Override
    public final int hashCode() {
        // Calls userId.hashCode() and platform.hashCode() directly, so those two must be non-null
        // for hashing. appVersion and deviceName go to a helper along with the running hash.
        return this.userId.hashCode() + B.p_2.a(
                this.deviceName,
                B.p_2.a(this.appVersion, this.platform.hashCode() * 31, 31),
                31
        );
    }

    @Override
    public final String toString() {
        return
                "TransferPackageOrigin(platform=" + this.platform + ", appVersion=" + this.appVersion + ", deviceName=" + this.deviceName + ", userId=" + this.userId + ")";
    }
}
