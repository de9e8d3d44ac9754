/*
 * Coroutine body that rewrites one history record, found by id. The new text goes through
 * W2.h_2.V0, and if W2.h_2.y0 flags the result, nothing is loaded or saved. Otherwise it loads all
 * records and replaces each match with a TranscriptionRecord.copy carrying the new text fields and
 * the given language, model, timing, success flag and engine info. The full list is saved only if
 * the id was found. After a save it requests a backup and posts a history-changed notice with the
 * id. It returns the updated record, or null.
 */
package app.history;

import android.content.Context;
import app.assistant3.AiTokenUsage;
import app.userassets.UserAssetBackup;

import java.io.File;
import java.util.ArrayList;
import java.util.Set;

public final class UpdateRecordText extends G2.j_2 implements N2.e_2 {
    public final Context $context;
    public final String $recordId;
    public final String $text;
    public final String $originalText;
    public final String $optimizedText;
    public final String $language;
    public final String $model;
    public final Long $timestampMs;
    public final Long $durationMs;
    public final Boolean $succeeded;
    public final AiTokenUsage $engineInfo;

    public UpdateRecordText(Context context, String recordId, String text, String originalText, String optimizedText,
            String language, String model, Long timestampMs, Long durationMs, Boolean succeeded,
            AiTokenUsage engineInfo, E2.c_2 completion) {
        super(2, completion);
        this.$context = context;
        this.$recordId = recordId;
        this.$text = text;
        this.$originalText = originalText;
        this.$optimizedText = optimizedText;
        this.$language = language;
        this.$model = model;
        this.$timestampMs = timestampMs;
        this.$durationMs = durationMs;
        this.$succeeded = succeeded;
        this.$engineInfo = engineInfo;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        X2.v_2 coroutineScope = (X2.v_2) scope;
        return ((UpdateRecordText) this.j((E2.c_2) continuation, coroutineScope)).l(A2.o_2.a);
    }

    @Override
    public final E2.c_2 j(E2.c_2 completion, Object value) {
        return new UpdateRecordText(this.$context, this.$recordId, this.$text, this.$originalText, this.$optimizedText, this.$language, this.$model, this.$timestampMs, this.$durationMs, this.$succeeded, this.$engineInfo, completion);
    }

    @Override
    public final Object l(Object result) {
        B2.q_2.X(result);
        Set allowedRetentionDays = TranscriptionHistoryKt.allowedRetentionDays;
        Context context = this.$context;
        File historyDir = TranscriptionHistoryKt.getHistoryDir(context);
        String recordId = this.$recordId;
        String text = this.$text;
        String originalText = this.$originalText;
        String optimizedText = this.$optimizedText;
        String trimmedText = W2.h_2.V0(text).toString();
        boolean blank = W2.h_2.y0(trimmedText);
        TranscriptionRecord updated = null;
        Object found = null;
        // When y0 flags the processed text, the method returns null without touching the records
        // file.
        if (!blank) {
            Iterable records = TranscriptionHistoryKt.loadRecords(historyDir);
            ArrayList updatedRecords = new ArrayList<>(B2.r_2.g0(records, 10));
            for (TranscriptionRecord record : (Iterable<TranscriptionRecord>) records) {
                if (O2.i_2.a(record.id, recordId)) {
                    String trimmedOriginal = W2.h_2.V0(originalText).toString();
                    // An original or optimized text that y0 flags after V0 is stored as null
                    // rather than as is.
                    String newOriginal = !W2.h_2.y0(trimmedOriginal) ? trimmedOriginal : null;
                    String trimmedOptimized = W2.h_2.V0(optimizedText).toString();
                    String newOptimized = !W2.h_2.y0(trimmedOptimized) ? trimmedOptimized : null;
                    record = TranscriptionRecord.copy(record, trimmedText, null, 0L, newOriginal, newOptimized, null, this.$language, this.$model, this.$timestampMs, this.$durationMs, this.$succeeded, this.$engineInfo, 9450491);
                }

                // Records that do not match are added unchanged, keeping their file order in the
                // saved list.
                updatedRecords.add(record);
            }

            // Searches the rebuilt list again for the replaced copy. If several records share the
            // id, all are replaced but only the first is returned.
            for (Object candidate : updatedRecords) {
                if (O2.i_2.a(((TranscriptionRecord) candidate).id, recordId)) {
                    found = candidate;
                    break;
                }
            }

            updated = (TranscriptionRecord) found;
            if (updated != null) {
                // Saving only on a match means an unknown id never rewrites the file.
                TranscriptionHistoryKt.saveRecords(historyDir, updatedRecords);
            }
        }

        // The backup request and notification run only after saveRecords has returned, never for a
        // skipped or unmatched update.
        if (updated != null) {
            UserAssetBackup.requestBackup(context, "home_history_update");
            Set retentionDays = TranscriptionHistoryKt.allowedRetentionDays;
            TranscriptionHistoryKt.notifyHistoryChanged(context, "voice_input_record_updated", updated.id);
        }

        return updated;
    }
}
