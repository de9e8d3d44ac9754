/*
 * Protocol message carrying one boolean flag, accepted, with equality, hash and text all based on
 * that flag.
 */
package app.bluetooth;

public final class ConfirmResult extends ProtocolMessage {

    public final boolean accepted;

    public ConfirmResult(boolean accepted) {
        this.accepted = accepted;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ConfirmResult)) {
            return false;
        }
        // Two results are equal exactly when their flags match.
        return this.accepted == ((ConfirmResult) obj).accepted;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.accepted);
    }

    public final String toString() {
        return "ConfirmResult(accepted=" + this.accepted + ")";
    }
}
