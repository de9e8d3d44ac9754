/*
 * Coroutine body that measures history storage. It lists the regular files directly inside the
 * audio and images directories and counts records through a full load. It sums file sizes per
 * directory into a TranscriptionStorageStats that also carries both directories. Subdirectories
 * are not entered. A directory whose listing is null falls back to the shared list B2.x_2.a.
 */
package app.history;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class StorageUsage extends G2.j_2 implements N2.e_2 {
    public final Context $context;

    public StorageUsage(Context context, E2.c_2 completion) {
        super(2, completion);
        this.$context = context;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        X2.v_2 coroutineScope = (X2.v_2) scope;
        return ((StorageUsage) this.j((E2.c_2) continuation, coroutineScope)).l(A2.o_2.a);
    }

    @Override
    public final E2.c_2 j(E2.c_2 completion, Object value) {
        return new StorageUsage(this.$context, completion);
    }

    @Override
    public final Object l(Object result) {
        B2.q_2.X(result);
        Set allowedRetentionDays = TranscriptionHistoryKt.allowedRetentionDays;
        File historyDir = TranscriptionHistoryKt.getHistoryDir(this.$context);
        File audioDir = TranscriptionHistoryKt.getAudioDir(historyDir);
        File imagesDir = TranscriptionHistoryKt.getImagesDir(historyDir);
        // listFiles returns null when the directory is missing or cannot be read, which is why
        // both listings are null-checked.
        File[] audioEntries = audioDir.listFiles();
        ArrayList imageFileList = null;
        List audioFiles;
        if (audioEntries != null) {
            ArrayList audioFileList = new ArrayList<>();
            audioFiles = audioFileList;
            for (File entry : audioEntries) {
                // isFile drops subdirectories and other non-regular entries, so only plain files
                // are counted and sized.
                if (entry.isFile()) {
                    audioFileList.add(entry);
                }
            }
        } else {
            audioFiles = null;
        }

        // B2.x_2.a is the fallback for both lists: audio uses it here, and images use it if their
        // listing below is null.
        List imageFiles = B2.x_2.a;
        if (audioFiles == null) {
            audioFiles = imageFiles;
        }

        File[] imageEntries = imagesDir.listFiles();
        if (imageEntries != null) {
            imageFileList = new ArrayList<>();
            for (int index = 0; index < imageEntries.length; index++) {
                File entry = imageEntries[index];
                if (entry.isFile()) {
                    imageFileList.add(entry);
                }
            }
        }

        if (imageFileList != null) {
            imageFiles = imageFileList;
        }

        Set retentionDays = TranscriptionHistoryKt.allowedRetentionDays;
        // The record count comes from loading the records file, independent of how many media
        // files exist.
        int recordCount = TranscriptionHistoryKt.loadRecords(historyDir).size();
        int audioCount = audioFiles.size();
        int imageCount = imageFiles.size();
        Iterator audioIterator = audioFiles.iterator();
        long audioBytes = 0L;
        long imageBytes = 0L;
        while (audioIterator.hasNext()) {
            // File.length returns 0 for a file deleted after listing, so a concurrent delete does
            // not fail the sum.
            audioBytes += ((File) audioIterator.next()).length();
        }

        Iterator imageIterator = imageFiles.iterator();
        while (imageIterator.hasNext()) {
            imageBytes += ((File) imageIterator.next()).length();
        }

        return new TranscriptionStorageStats(recordCount, audioCount, imageCount, audioBytes, imageBytes, audioDir, imagesDir);
    }
}
