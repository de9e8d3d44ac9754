/*
 * Connection details carried in a QR payload: version, host, port, session id and device name.
 * displayName picks a label for the peer, and equals and hashCode cover all five fields.
 */
package app.bluetooth;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TransferQrPayload {

    public final int version;

    public final String host;

    public final int port;

    public final String sessionId;

    public final String deviceName;

    /**
     * The parameter order is version, port, host, which differs from the field order, so callers
     * must pass port before host.
     */
    public TransferQrPayload(int version, int port, String host, String sessionId, String deviceName) {
        this.version = version;
        this.host = host;
        this.port = port;
        this.sessionId = sessionId;
        this.deviceName = deviceName;
    }

    public final String displayName() {
        // An empty or whitespace-only deviceName falls back to host and port joined by a colon;
        // for example, host "pc" with port 8765 gives "pc:8765". Otherwise deviceName is returned
        // as is.
        return StringsKt.isBlank(this.deviceName) ? this.host + ':' + this.port : this.deviceName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransferQrPayload)) {
            return false;
        }
        TransferQrPayload transferQrPayload = (TransferQrPayload) obj;
        return this.version == transferQrPayload.version && Intrinsics.areEqual(
                this.host,
                transferQrPayload.host
        ) && this.port == transferQrPayload.port && Intrinsics.areEqual(
                this.sessionId,
                transferQrPayload.sessionId
        ) && Intrinsics.areEqual(this.deviceName, transferQrPayload.deviceName);
    }

    @Override
    public final int hashCode() {
        // Calls deviceName.hashCode() directly, so a null deviceName makes hashing throw.
        return this.deviceName.hashCode() + B.p_2.a(
                this.sessionId,
                m.i_2.a(
                        this.port,
                        B.p_2.a(this.host, Integer.hashCode(this.version) * 31, 31),
                        31
                ),
                31
        );
    }

    @Override
    public final String toString() {
        return
                "TransferQrPayload(version=" + this.version + ", host=" + this.host + ", port=" + this.port + ", sessionId=" + this.sessionId + ", deviceName=" + this.deviceName + ")";
    }
}
