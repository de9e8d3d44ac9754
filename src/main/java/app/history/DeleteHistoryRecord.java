/*
 * Removes one history entry by id together with its media files. l loads the records, takes the
 * first whose id equals recordId, deletes that record's audio file and screenshot files, and saves
 * the list without any record carrying that id. It then returns Boolean.TRUE, requests a backup
 * and announces the deleted id. When no record matches it returns Boolean.FALSE and writes, backs
 * up and announces nothing. j copies the fields with a new completion, and h runs l on that copy.
 */
package app.history;

import android.content.Context;

import app.userassets.UserAssetBackup;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class DeleteHistoryRecord extends G2.j_2 implements N2.e_2 {

    public final Context context;
    public final String recordId;

    public DeleteHistoryRecord(Context context, String recordId, E2.c_2 completion) {
        super(2, completion);
        this.context = context;
        this.recordId = recordId;
    }

    @Override
    public Object h(Object scope, Object continuation) {
        return ((DeleteHistoryRecord) j((E2.c_2) continuation, (X2.v_2) scope)).l(A2.o_2.a);
    }

    @Override
    public E2.c_2 j(E2.c_2 completion, Object scope) {
        return new DeleteHistoryRecord(context, recordId, completion);
    }

    @Override
    public Object l(Object result) {
        B2.q_2.X(result);
        Set retentionOptions = TranscriptionHistoryKt.allowedRetentionDays;
        File historyDir = TranscriptionHistoryKt.getHistoryDir(context);
        String targetId = recordId;
        O2.i_2.e("recordId", targetId);
        // The records are loaded once and walked twice, so the search and the filtering see the
        // same list.
        Iterable records = TranscriptionHistoryKt.loadRecords(historyDir);
        Object deletedRecord = null;
        for (Object item : records) {
            if (O2.i_2.a(((TranscriptionRecord) item).id, targetId)) {
                deletedRecord = item;
                break;
            }
        }
        TranscriptionRecord recordToDelete = (TranscriptionRecord) deletedRecord;
        boolean deleted;
        if (recordToDelete == null) {
            deleted = false;
        } else {
            Set mediaRetentionOptions = TranscriptionHistoryKt.allowedRetentionDays;
            String audioFileName = recordToDelete.audioFileName;
            if (audioFileName != null) {
                // The delete results are ignored, so a file that is already gone does not stop the
                // record from being removed.
                new File(TranscriptionHistoryKt.getAudioDir(historyDir), audioFileName).delete();
            }
            for (String screenshot : (List<String>) recordToDelete.screenshotFileNames) {
                new File(TranscriptionHistoryKt.getImagesDir(historyDir), screenshot).delete();
            }
            // Every record with the id is left out here, not only the one found above.
            ArrayList remainingRecords = new ArrayList();
            for (Object item : records) {
                if (!O2.i_2.a(((TranscriptionRecord) item).id, targetId)) {
                    remainingRecords.add(item);
                }
            }
            TranscriptionHistoryKt.saveRecords(historyDir, remainingRecords);
            deleted = true;
        }
        Boolean result2 = deleted;
        if (deleted) {
            UserAssetBackup.requestBackup(context, "home_history_delete");
            Set notifyRetentionOptions = TranscriptionHistoryKt.allowedRetentionDays;
            TranscriptionHistoryKt.notifyHistoryChanged(context, "record_deleted", targetId);
        }
        return result2;
    }
}
