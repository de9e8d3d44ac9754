/*
 * Coroutine body that reads lines from records.jsonl in the history directory and returns them as
 * a list. h builds a fresh instance through j and runs its l body, so each run gets the captured
 * context and limit. l creates the directory if needed, feeds the file's line sequence through
 * LineFilter(4) and the limit to sequence helpers, collects the result and closes the reader. A
 * limit that ends up 0, or a missing file, returns B2.x_2.a without opening the file.
 */
package app.history;

import android.content.Context;
import app.filters.LineFilter;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Set;

public final class LoadRecentRecords extends G2.j_2 implements N2.e_2 {
    public final Context $context;
    public final int $limit;

    public LoadRecentRecords(Context context, int limit, E2.c_2 completion) {
        super(2, completion);
        this.$context = context;
        this.$limit = limit;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        X2.v_2 coroutineScope = (X2.v_2) scope;
        return ((LoadRecentRecords) this.j((E2.c_2) continuation, coroutineScope)).l(A2.o_2.a);
    }

    @Override
    public final E2.c_2 j(E2.c_2 completion, Object value) {
        return new LoadRecentRecords(this.$context, this.$limit, completion);
    }

    @Override
    public final Object l(Object result) {
        try {
            B2.q_2.X(result);
            Set allowedRetentionDays = TranscriptionHistoryKt.allowedRetentionDays;
            File historyDir = TranscriptionHistoryKt.getHistoryDir(this.$context);
            int limit = this.$limit;
            // A negative limit is clamped to 0, which the check below treats as read nothing.
            if (limit < 0) {
                limit = 0;
            }

            // Creates the history directory on first use. The result is ignored, so a failed
            // mkdirs shows up only as the records file not existing below.
            historyDir.mkdirs();
            File recordsFile = new File(historyDir, "records.jsonl");
            if (limit != 0 && recordsFile.exists()) {
                Charset charset = W2.a_2.a;
                InputStreamReader reader = new InputStreamReader(new FileInputStream(recordsFile), charset);
                Closeable closeable = new BufferedReader(reader, 8192);
                List lines;

                try {
                    B2.o_2 lineSequence = new B2.o_2(2, closeable);
                    lines = V2.k_2.h0(V2.k_2.g0(V2.k_2.e0(new V2.a_2(lineSequence), new LineFilter(4)), limit));
                } catch (Throwable failure) {
                    // Rethrows the original failure after handing the reader and the failure to
                    // p3.d_2.k.
                    try {
                        throw failure;
                    } finally {
                        p3.d_2.k(closeable, failure);
                    }
                }

                // On success the reader is closed here before returning, so the file handle is
                // released.
                closeable.close();
                return lines;
            }
            return B2.x_2.a;
        } catch (Throwable thrown) {
            // l declares no checked exceptions, so I/O exceptions are rethrown unchanged through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
