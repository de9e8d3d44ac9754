/*
 * Coroutine body that deletes expired media from the history directory. It uses one timestamp and
 * the retention days read from the context. It then loads all records and returns B2.p_2.K0
 * applied to them and the limit. Cleanup runs before loading, so the records are read only after
 * media pruning has finished.
 */
package app.history;

import android.content.Context;

import java.io.File;
import java.util.Set;

public final class PruneHistory extends G2.j_2 implements N2.e_2 {
    public final Context $context;
    public final int $limit;

    public PruneHistory(Context context, int limit, E2.c_2 completion) {
        super(2, completion);
        this.$context = context;
        this.$limit = limit;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        X2.v_2 coroutineScope = (X2.v_2) scope;
        return ((PruneHistory) this.j((E2.c_2) continuation, coroutineScope)).l(A2.o_2.a);
    }

    @Override
    public final E2.c_2 j(E2.c_2 completion, Object value) {
        return new PruneHistory(this.$context, this.$limit, completion);
    }

    @Override
    public final Object l(Object result) {
        B2.q_2.X(result);
        Set allowedRetentionDays = TranscriptionHistoryKt.allowedRetentionDays;
        File historyDir = TranscriptionHistoryKt.getHistoryDir(this.$context);
        // The time is read once, so the whole cleanup pass is measured against the same instant.
        long now = System.currentTimeMillis();
        int retentionDays = TranscriptionHistoryKt.getRetentionDays(this.$context);
        TranscriptionHistoryKt.cleanupExpiredMedia(historyDir, now, retentionDays);
        return B2.p_2.K0(TranscriptionHistoryKt.loadRecords(TranscriptionHistoryKt.getHistoryDir(this.$context)), this.$limit);
    }
}
