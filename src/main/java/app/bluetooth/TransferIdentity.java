/*
 * Value object describing a user and device for a transfer. equals, hashCode and toString cover
 * all five fields. platform is fixed at construction rather than passed in.
 */
package app.bluetooth;

import O2.i_2;

public final class TransferIdentity {
    public final String appVersion;
    public final String deviceName;
    public final String displayName;
    public final String platform;
    public final String userId;

    /**
     * No argument is checked here. Because platform is always "android", two identities compare
     * equal exactly when the four passed values match.
     */
    public TransferIdentity(String userId, String displayName, String deviceName, String appVersion) {
        this.userId = userId;
        this.displayName = displayName;
        this.deviceName = deviceName;
        this.appVersion = appVersion;
        this.platform = "android";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransferIdentity)) {
            return false;
        }
        TransferIdentity identity = (TransferIdentity) other;
        if (!i_2.a(this.userId, identity.userId)) {
            return false;
        }
        if (!i_2.a(this.displayName, identity.displayName)) {
            return false;
        }
        if (!i_2.a(this.deviceName, identity.deviceName)) {
            return false;
        }
        if (!i_2.a(this.appVersion, identity.appVersion)) {
            return false;
        }
        if (!i_2.a(this.platform, identity.platform)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from userId's hash times 31, folds displayName, deviceName and appVersion in
        // through B.p_2.a, and then adds platform's hash. userId is dereferenced directly, so it
        // must be non-null for hashing.
        int hashCode = this.userId.hashCode() * 31;
        int i = B.p_2.a(this.displayName, hashCode, 31);
        int i2 = B.p_2.a(this.deviceName, i, 31);
        int i3 = B.p_2.a(this.appVersion, i2, 31);
        return this.platform.hashCode() + i3;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TransferIdentity(userId=");
        sb.append(this.userId);
        sb.append(", displayName=");
        sb.append(this.displayName);
        sb.append(", deviceName=");
        sb.append(this.deviceName);
        sb.append(", appVersion=");
        sb.append(this.appVersion);
        sb.append(", platform=");
        return U0.a_2.l(sb, this.platform, ")");
    }
}
