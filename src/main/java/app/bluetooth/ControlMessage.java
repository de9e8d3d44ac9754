/*
 * Frame that wraps one ProtocolMessage and delegates equality, hash and text to it.
 */
package app.bluetooth;

import kotlin.jvm.internal.Intrinsics;

public final class ControlMessage extends Frame {
    public final ProtocolMessage message;

    public ControlMessage(ProtocolMessage message) {
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ControlMessage)) {
            return false;
        }
        // Equality is that of the wrapped message, so two wrappers around equal messages compare
        // equal.
        return Intrinsics.areEqual(this.message, ((ControlMessage) obj).message);
    }

    public final int hashCode() {
        // Needs a non-null message, since the constructor does not check it.
        return this.message.hashCode();
    }

    public final String toString() {
        return "Control(message=" + this.message + ")";
    }
}
