/*
 * Holds the counts that cleanupExpiredMedia returns: how many audio files and how many screenshot
 * images it deleted during one run.
 */
package app.history;

import app.text.JsonBuilder;

public final class TranscriptionMediaCleanupResult {
    /**
     * Counts only deletes that succeeded; files that were already missing are not counted.
     */
    public final int deletedAudioCount;
    public final int deletedImageCount;

    /**
     * A cleanup with retention 0 returns (0, 0) without touching any files.
     */
    public TranscriptionMediaCleanupResult(int i, int i2) {
        this.deletedAudioCount = i;
        this.deletedImageCount = i2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TranscriptionMediaCleanupResult)) {
            return false;
        }
        TranscriptionMediaCleanupResult transcriptionMediaCleanupResult = (TranscriptionMediaCleanupResult) obj;
        // Two results are equal when both counts match, so a (0, 0) from a disabled cleanup equals
        // one that found nothing to delete.
        return this.deletedAudioCount == transcriptionMediaCleanupResult.deletedAudioCount && this.deletedImageCount == transcriptionMediaCleanupResult.deletedImageCount;
    }

    public final int hashCode() {
        // Uses the same field order as equals, audio count first.
        return Integer.hashCode(this.deletedImageCount) + (Integer.hashCode(this.deletedAudioCount) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TranscriptionMediaCleanupResult(deletedAudioCount=");
        sb.append(this.deletedAudioCount);
        sb.append(", deletedImageCount=");
        return JsonBuilder.appendIntAndClose(sb, this.deletedImageCount, ")");
    }
}
