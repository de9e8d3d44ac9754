/*
 * Runs TranscriptionHistoryKt.cleanupExpiredMedia on the history directory with the current time
 * and the retention days configured for context, and returns its result unchanged. j copies
 * context into a new instance with the given completion, and h runs l on that copy.
 */
package app.history;

import android.content.Context;

import java.util.Set;

public final class PruneOldRecords extends G2.j_2 implements N2.e_2 {
    public final Context context;

    public PruneOldRecords(Context context, E2.c_2 completion) {
        super(2, completion);
        this.context = context;
    }

    @Override
    public Object h(Object scope, Object continuation) {
        return ((PruneOldRecords) j((E2.c_2) continuation, (X2.v_2) scope)).l(A2.o_2.a);
    }

    @Override
    public E2.c_2 j(E2.c_2 completion, Object scope) {
        return new PruneOldRecords(context, completion);
    }

    @Override
    public Object l(Object result) {
        B2.q_2.X(result);
        Set retentionOptions = TranscriptionHistoryKt.allowedRetentionDays;
        return TranscriptionHistoryKt.cleanupExpiredMedia(
                TranscriptionHistoryKt.getHistoryDir(context),
                System.currentTimeMillis(),
                TranscriptionHistoryKt.getRetentionDays(context));
    }
}
