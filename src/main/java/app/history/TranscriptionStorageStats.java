/*
 * Holds a snapshot of history storage: the record count, the counts and total byte sizes of audio
 * and image files, and the two directories those files live in. The constructor only stores its
 * seven arguments. equals compares all seven, comparing the directories as File objects, and
 * hashCode and toString cover the same fields.
 */
package app.history;

import app.compose.ComposeNodeHelper;
import app.hashing.IntHash;
import java.io.File;

public final class TranscriptionStorageStats {
    public final int recordCount;
    public final int audioFileCount;
    public final int imageFileCount;
    public final long audioBytes;
    public final long imageBytes;
    public final File audioDirectory;
    public final File imageDirectory;

    /**
     * Argument order matches field order: three int counts, then the audio and image byte totals,
     * then the audio and image directories.
     */
    public TranscriptionStorageStats(int i, int i2, int i3, long j, long j2, File file, File file2) {
        this.recordCount = i;
        this.audioFileCount = i2;
        this.imageFileCount = i3;
        this.audioBytes = j;
        this.imageBytes = j2;
        this.audioDirectory = file;
        this.imageDirectory = file2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TranscriptionStorageStats)) {
            return false;
        }
        TranscriptionStorageStats transcriptionStorageStats = (TranscriptionStorageStats) obj;
        return this.recordCount == transcriptionStorageStats.recordCount && this.audioFileCount == transcriptionStorageStats.audioFileCount && this.imageFileCount == transcriptionStorageStats.imageFileCount && this.audioBytes == transcriptionStorageStats.audioBytes && this.imageBytes == transcriptionStorageStats.imageBytes && O2.i_2.a(this.audioDirectory, transcriptionStorageStats.audioDirectory) && O2.i_2.a(this.imageDirectory, transcriptionStorageStats.imageDirectory);
    }

    public final int hashCode() {
        // Both directories are dereferenced here, so an instance built with a null directory
        // throws a NullPointerException when it is hashed.
        return this.imageDirectory.hashCode() + ((this.audioDirectory.hashCode() + ComposeNodeHelper.hashWithLong(ComposeNodeHelper.hashWithLong(IntHash.hashWithInt(this.imageFileCount, IntHash.hashWithInt(this.audioFileCount, Integer.hashCode(this.recordCount) * 31, 31), 31), 31, this.audioBytes), 31, this.imageBytes)) * 31);
    }

    public final String toString() {
        return "TranscriptionStorageStats(recordCount=" + this.recordCount + ", audioFileCount=" + this.audioFileCount + ", imageFileCount=" + this.imageFileCount + ", audioBytes=" + this.audioBytes + ", imageBytes=" + this.imageBytes + ", audioDirectory=" + this.audioDirectory + ", imageDirectory=" + this.imageDirectory + ")";
    }
}
