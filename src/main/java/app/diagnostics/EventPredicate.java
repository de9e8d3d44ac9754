/*
 * Predicate whose test depends on kind: kind 0 checks a Long-valued map entry against threshold,
 * and any other kind accepts TranscriptionRecords created at or after threshold.
 */
package app.diagnostics;

import app.history.TranscriptionRecord;

import java.util.Map;

public final class EventPredicate implements N2.c_2 {

    public final int kind;

    public final long threshold;

    public EventPredicate(long threshold, int kind) {
        this.kind = kind;
        this.threshold = threshold;
    }

    @Override
    public final Object i(Object obj) {
        switch (kind) {
            case 0 -> {
                Map.Entry entry = (Map.Entry) obj;
                O2.i_2.e("<destruct>", entry);
                Object value = entry.getValue();
                O2.i_2.d("component2(...)", value);
                long longValue = (Long) value;
                // Strictly greater: with threshold 10000, a value of 7500 gives 2500 and passes,
                // while 8000 gives exactly 2000 and fails.
                return threshold - longValue > 2000L;
            }
            default -> {
                TranscriptionRecord transcriptionRecord = (TranscriptionRecord) obj;
                O2.i_2.e("record", transcriptionRecord);
                return transcriptionRecord.createdAtMs >= threshold;
            }
        }
    }
}
