/*
 * Protocol message describing a transfer before it is sent: per-entity counts, total byte size, a
 * sha256 string and how the payload is cut into chunks of chunkSize, chunkCount of them. Instances
 * are compared, hashed and printed by value over all five fields.
 */
package app.bluetooth;

import O2.i_2;
import common.JsonBuilder;
import misc.IntHash;
import shared.ComposeNodeHelper;

import java.util.Map;

public final class Offer extends ProtocolMessage {
    public final Map entityCounts;
    public final long totalBytes;
    public final String sha256;
    public final int chunkSize;
    public final int chunkCount;

    public Offer(Map entityCounts, long totalBytes, String sha256, int chunkSize, int chunkCount) {
        // Only entityCounts and sha256 are checked. The other
        // three arguments are primitives.
        i_2.e("entityCounts", entityCounts);
        i_2.e("sha256", sha256);
        this.entityCounts = entityCounts;
        this.totalBytes = totalBytes;
        this.sha256 = sha256;
        this.chunkSize = chunkSize;
        this.chunkCount = chunkCount;
    }

    /**
     * Fields are compared in declaration order; totalBytes is compared as a long, chunkSize and
     * chunkCount as ints, and the map and string through i_2.a.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Offer)) {
            return false;
        } else {
            Offer offer = (Offer)other;
            if (!i_2.a(this.entityCounts, offer.entityCounts)) {
                return false;
            } else if (this.totalBytes != offer.totalBytes) {
                return false;
            } else if (!i_2.a(this.sha256, offer.sha256)) {
                return false;
            } else if (this.chunkSize != offer.chunkSize) {
                return false;
            } else {
                return this.chunkCount == offer.chunkCount;
            }
        }
    }

    /**
     * Folds the fields in order: entityCounts' hash times 31, then totalBytes through
     * hashCombineLong, sha256 through JsonBuilder.hashCombine and chunkSize through
     * IntHash.hashCombine, each with factor 31, and finally chunkCount added as its own int value.
     */
    @Override
    public final int hashCode() {
        var hash = this.entityCounts.hashCode();
        return Integer.hashCode(this.chunkCount) + IntHash.hashCombine(this.chunkSize, JsonBuilder.hashCombine(this.sha256, ComposeNodeHelper.hashCombineLong(hash * 31, 31, this.totalBytes), 31), 31);
    }

    /**
     * Plain string concatenation; entityCounts appears as the map's own toString.
     */
    @Override
    public final String toString() {
        return "Offer(entityCounts=" + this.entityCounts + ", totalBytes=" + this.totalBytes + ", sha256=" + this.sha256
                + ", chunkSize=" + this.chunkSize + ", chunkCount=" + this.chunkCount + ")";
    }
}
