/*
 * Protocol message holding a single int sequence number, upToSeq, compared by value.
 */
package app.bluetooth;

import app.text.JsonBuilder;

public final class DataAck extends ProtocolMessage {
    public final int upToSeq;

    public DataAck(int upToSeq) {
        this.upToSeq = upToSeq;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DataAck)) {
            return false;
        }
        // Two acks are equal only when their upToSeq values match.
        return this.upToSeq == ((DataAck) obj).upToSeq;
    }

    public final int hashCode() {
        // Hashes the same int that equals compares, keeping hash and equality consistent.
        return Integer.hashCode(this.upToSeq);
    }

    public final String toString() {
        return JsonBuilder.appendValue(new StringBuilder("DataAck(upToSeq="), this.upToSeq, ")");
    }
}
