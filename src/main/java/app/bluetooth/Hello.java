/*
 * Immutable protocol message carrying the sender's protocol version, role, platform, device name
 * and app version, compared and hashed by value over all five fields.
 */
package app.bluetooth;

import O2.i_2;
import common.JsonBuilder;
import shared.ComposeNodeHelper;

public final class Hello extends ProtocolMessage {
    public final int protocolVersion;
    public final String role;
    public final String platform;
    public final String deviceName;
    public final String appVersion;

    public Hello(int protocolVersion, String role, String platform, String deviceName, String appVersion) {
        this.protocolVersion = protocolVersion;
        this.role = role;
        this.platform = platform;
        this.deviceName = deviceName;
        this.appVersion = appVersion;
    }

    /**
     * Compares protocolVersion as an int first, then role, platform, deviceName and appVersion
     * through i_2.a in that order, returning false at the first field that differs.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Hello)) {
            return false;
        } else {
            Hello hello = (Hello)other;
            if (this.protocolVersion != hello.protocolVersion) {
                return false;
            } else if (!i_2.a(this.role, hello.role)) {
                return false;
            } else if (!i_2.a(this.platform, hello.platform)) {
                return false;
            } else if (!i_2.a(this.deviceName, hello.deviceName)) {
                return false;
            } else {
                return i_2.a(this.appVersion, hello.appVersion);
            }
        }
    }

    /**
     * Starts from protocolVersion times 31 and folds role, platform and deviceName in through
     * JsonBuilder.hashCombine with factor 31, then adds appVersion's own hash.
     * appVersion.hashCode() is called directly, so appVersion must be non-null when hashing.
     */
    @Override
    public final int hashCode() {
        var hash = Integer.hashCode(this.protocolVersion);
        return this.appVersion.hashCode() + JsonBuilder.hashCombine(this.deviceName, JsonBuilder.hashCombine(this.platform, JsonBuilder.hashCombine(this.role, hash * 31, 31), 31), 31);
    }

    /**
     * Prints the fields in declaration order inside Hello(...); ComposeNodeHelper.appendLast adds
     * appVersion and the closing parenthesis.
     */
    @Override
    public final String toString() {
        return ComposeNodeHelper.appendLast(new StringBuilder("Hello(protocolVersion=").append(this.protocolVersion).append(", role=").append(this.role).append(", platform=").append(this.platform).append(", deviceName=").append(this.deviceName).append(", appVersion="), this.appVersion, ")");
    }
}
