/*
 * Coroutine body that computes usage stats over every history record loaded through loadRecords.
 * It keeps only successful voice-input records and sums their durations, counting negatives as 0.
 * It adds up countWords for each record's text and derives words per minute from the total. With
 * no qualifying records it returns TranscriptionUsageStats.EMPTY.
 */
package app.history;

import android.content.Context;

import java.util.ArrayList;
import java.util.Set;

public final class VoiceInputSummary extends G2.j_2 implements N2.e_2 {
    public final Context $context;

    public VoiceInputSummary(Context context, E2.c_2 completion) {
        super(2, completion);
        this.$context = context;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        X2.v_2 coroutineScope = (X2.v_2) scope;
        return ((VoiceInputSummary) this.j((E2.c_2) continuation, coroutineScope)).l(A2.o_2.a);
    }

    @Override
    public final E2.c_2 j(E2.c_2 completion, Object value) {
        return new VoiceInputSummary(this.$context, completion);
    }

    @Override
    public final Object l(Object result) {
        B2.q_2.X(result);
        Set allowedRetentionDays = TranscriptionHistoryKt.allowedRetentionDays;
        Iterable records = TranscriptionHistoryKt.loadRecords(TranscriptionHistoryKt.getHistoryDir(this.$context));
        ArrayList voiceRecords = new ArrayList<>();
        for (Object item : records) {
            TranscriptionRecord record = (TranscriptionRecord) item;
            if (record.recordType == RecordType.VoiceInput && record.writeSuccess) {
                voiceRecords.add(item);
            }
        }

        // The early return makes EMPTY the single result for no qualifying records, before any
        // totals are built.
        if (voiceRecords.isEmpty()) {
            return TranscriptionUsageStats.EMPTY;
        }

        long totalDurationMs = 0L;
        for (TranscriptionRecord record : (ArrayList<TranscriptionRecord>) voiceRecords) {
            long durationMs = record.audioDurationMs;
            if (durationMs < 0L) {
                durationMs = 0L;
            }
            totalDurationMs += durationMs;
        }

        int wordCount = 0;
        for (TranscriptionRecord record : (ArrayList<TranscriptionRecord>) voiceRecords) {
            Set retentionDays = TranscriptionHistoryKt.allowedRetentionDays;
            wordCount += TranscriptionHistoryKt.countWords(record.text);
        }

        double minutes = totalDurationMs / 1000.0 / 60.0;
        // Example: 90 words over 45000 ms is 0.75 minutes, giving 120. Records that all have zero
        // duration give 0 instead of dividing by zero.
        int wordsPerMinute = minutes > 0.0 ? (int) Math.rint(wordCount / minutes) : 0;
        return new TranscriptionUsageStats(voiceRecords.size(), wordCount, wordsPerMinute, totalDurationMs);
    }
}
