/*
 * TransferState giving transfer progress as bytes transferred so far and total bytes, compared by
 * value over both.
 */
package app.bluetooth;

public final class TransferringState implements TransferState {
    public final long totalBytes;
    public final long transferredBytes;

    /**
     * Takes transferredBytes first, the reverse of the field declaration order, so swapping the
     * arguments silently inverts progress.
     */
    public TransferringState(long transferredBytes, long totalBytes) {
        this.transferredBytes = transferredBytes;
        this.totalBytes = totalBytes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TransferringState)) {
            return false;
        }
        TransferringState transferringState = (TransferringState) obj;
        // Equal only when both counters match.
        return this.transferredBytes == transferringState.transferredBytes && this.totalBytes == transferringState.totalBytes;
    }

    public final int hashCode() {
        // transferredBytes' hash times 31 plus totalBytes' hash, consistent with equals.
        return Long.hashCode(this.totalBytes) + (Long.hashCode(this.transferredBytes) * 31);
    }

    public final String toString() {
        return "Transferring(transferredBytes=" + this.transferredBytes + ", totalBytes=" + this.totalBytes + ")";
    }
}
