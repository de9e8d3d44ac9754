/*
 * Immutable protocol message holding a public key string and a nonce string, compared, hashed and
 * printed by value.
 */
package app.bluetooth;

import O2.i_2;
import shared.ComposeNodeHelper;

public final class KeyExchange extends ProtocolMessage {
    public final String pubKey;
    public final String nonce;

    public KeyExchange(String pubKey, String nonce) {
        this.pubKey = pubKey;
        this.nonce = nonce;
    }

    /**
     * Equal only to another instance whose pubKey and then nonce match under i_2.a.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof KeyExchange)) {
            return false;
        } else {
            KeyExchange exchange = (KeyExchange)other;
            if (!i_2.a(this.pubKey, exchange.pubKey)) {
                return false;
            } else {
                return i_2.a(this.nonce, exchange.nonce);
            }
        }
    }

    /**
     * pubKey's hash times 31 plus nonce's hash, e.g. hashes 2 and 5 give 67. Both strings are
     * dereferenced, so neither may be null when hashing.
     */
    @Override
    public final int hashCode() {
        return this.pubKey.hashCode() * 31 + this.nonce.hashCode();
    }

    @Override
    public final String toString() {
        return ComposeNodeHelper.appendLast(new StringBuilder("KeyExchange(pubKey=").append(this.pubKey).append(", nonce="), this.nonce, ")");
    }
}
