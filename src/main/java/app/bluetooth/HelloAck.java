/*
 * Immutable protocol message answering a hello with the peer's protocol version, platform, device
 * name, app version and an mtu value. It has no role field, and equality, hash and text output
 * cover all five fields.
 */
package app.bluetooth;

import O2.i_2;
import common.JsonBuilder;

public final class HelloAck extends ProtocolMessage {
    public final int protocolVersion;
    public final String platform;
    public final String deviceName;
    public final String appVersion;
    public final int mtu;

    /**
     * mtu is the second argument but the last field, so callers pass it right after
     * protocolVersion.
     */
    public HelloAck(int protocolVersion, int mtu, String platform, String deviceName, String appVersion) {
        this.protocolVersion = protocolVersion;
        this.platform = platform;
        this.deviceName = deviceName;
        this.appVersion = appVersion;
        this.mtu = mtu;
    }

    /**
     * Compares protocolVersion, then platform, deviceName and appVersion via i_2.a, and finally
     * mtu as an int.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HelloAck)) {
            return false;
        } else {
            HelloAck ack = (HelloAck)other;
            if (this.protocolVersion != ack.protocolVersion) {
                return false;
            } else if (!i_2.a(this.platform, ack.platform)) {
                return false;
            } else if (!i_2.a(this.deviceName, ack.deviceName)) {
                return false;
            } else if (!i_2.a(this.appVersion, ack.appVersion)) {
                return false;
            } else {
                return this.mtu == ack.mtu;
            }
        }
    }

    /**
     * protocolVersion times 31 is folded with platform, deviceName and appVersion through
     * JsonBuilder.hashCombine using factor 31, and mtu's int value is added last.
     */
    @Override
    public final int hashCode() {
        var hash = Integer.hashCode(this.protocolVersion);
        return Integer.hashCode(this.mtu) + JsonBuilder.hashCombine(this.appVersion, JsonBuilder.hashCombine(this.deviceName, JsonBuilder.hashCombine(this.platform, hash * 31, 31), 31), 31);
    }

    /**
     * JsonBuilder.appendLast receives the int mtu and the closing parenthesis, so mtu prints last
     * even though the constructor takes it second.
     */
    @Override
    public final String toString() {
        return JsonBuilder.appendLast(new StringBuilder("HelloAck(protocolVersion=").append(this.protocolVersion).append(", platform=").append(this.platform).append(", deviceName=").append(this.deviceName).append(", appVersion=").append(this.appVersion).append(", mtu="), this.mtu, ")");
    }
}
