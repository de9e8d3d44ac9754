/*
 * When a() is invoked, reads one folder from the stats object captured at construction and passes
 * it, with the captured context and a fixed label, to AppActions.copyFolderPath, then returns
 * A2.o_2.a.
 */
package app.ui;

import android.content.Context;

import app.history.TranscriptionStorageStats;

import java.io.File;

// Hands the audio folder (kind 0) or the image folder to AppActions.copyFolderPath.
public final class FolderDirNested implements N2.a_2 {
    public final int kind;
    public final Context context;
    public final TranscriptionStorageStats stats;

    public FolderDirNested(Context context, TranscriptionStorageStats transcriptionStorageStats, int kind) {
        this.kind = kind;
        this.context = context;
        this.stats = transcriptionStorageStats;
    }

    @Override
    public final Object a() {
        // Only kind 0 selects the audio folder and its label. Any other value, such as 1 or -1,
        // takes the image folder and the image label.
        switch (kind) {
            case 0:
                {
                    File audioDirectory = stats.audioDirectory;
                    AppActions.copyFolderPath(context, audioDirectory, "音频文件夹");
                    return A2.o_2.a;
                }
            default:
                {
                    File imageDirectory = stats.imageDirectory;
                    AppActions.copyFolderPath(context, imageDirectory, "图片文件夹");
                    return A2.o_2.a;
                }
        }
    }
}
