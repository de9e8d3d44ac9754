/*
 * Protocol message carrying a single sha256 string; equality, hash and text form all derive from
 * it.
 */
package app.bluetooth;

import O2.i_2;
import shared.ComposeNodeHelper;

public final class Verify extends ProtocolMessage {
    public final String sha256;

    public Verify(String sha256) {
        i_2.e("sha256", sha256);
        this.sha256 = sha256;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Verify)) {
            return false;
        } else {
            return i_2.a(this.sha256, ((Verify)other).sha256);
        }
    }

    /**
     * Equals the sha256 string's own hash, matching equals on that one field.
     */
    @Override
    public final int hashCode() {
        return this.sha256.hashCode();
    }

    @Override
    public final String toString() {
        return ComposeNodeHelper.appendLast(new StringBuilder("Verify(sha256="), this.sha256, ")");
    }
}
