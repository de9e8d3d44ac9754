/*
 * Coroutine body that builds the home screen snapshot in one pass over records.jsonl. It produces
 * the first limit parsed records plus usage stats for successful voice input. Each line is parsed
 * as JSON on its own. Every parsed record feeds the stats even after the list is full, so the
 * stats cover the whole file while the list is capped. A missing file returns B2.x_2.a with
 * TranscriptionUsageStats.EMPTY, without opening anything.
 */
package app.history;

import android.content.Context;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class ReadHistoryRecords extends G2.j_2 implements N2.e_2 {
    public final Context $context;
    public final int $limit;

    public ReadHistoryRecords(Context context, int limit, E2.c_2 completion) {
        super(2, completion);
        this.$context = context;
        this.$limit = limit;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        X2.v_2 coroutineScope = (X2.v_2) scope;
        return ((ReadHistoryRecords) this.j((E2.c_2) continuation, coroutineScope)).l(A2.o_2.a);
    }

    @Override
    public final E2.c_2 j(E2.c_2 completion, Object value) {
        return new ReadHistoryRecords(this.$context, this.$limit, completion);
    }

    @Override
    public final Object l(Object result) {
        try {
            B2.q_2.X(result);
            Set allowedRetentionDays = TranscriptionHistoryKt.allowedRetentionDays;
            File historyDir = TranscriptionHistoryKt.getHistoryDir(this.$context);
            // Creates the history directory on first use, so the exists check below reads a real
            // directory.
            historyDir.mkdirs();
            File recordsFile = new File(historyDir, "records.jsonl");
            boolean exists = recordsFile.exists();
            TranscriptionUsageStats stats = TranscriptionUsageStats.EMPTY;
            if (!exists) {
                return new TranscriptionHomeSnapshot(B2.x_2.a, stats);
            }

            int limit = this.$limit;
            // Capacity is clamped at 0 because ArrayList rejects a negative initial capacity. With
            // a negative limit, records.size() < limit is never true, so the list stays empty.
            ArrayList records = new ArrayList<>(limit < 0 ? 0 : limit);
            Charset charset = W2.a_2.a;
            InputStreamReader reader = new InputStreamReader(new FileInputStream(recordsFile), charset);
            Closeable closeable = new BufferedReader(reader, 8192);
            long totalDurationMs = 0L;
            int voiceInputCount = 0;
            int wordCount = 0;

            try {
                Iterator lines = new V2.a_2(new B2.o_2(2, closeable)).iterator();
                while (lines.hasNext()) {
                    String line = (String) lines.next();
                    Set retentionDays = TranscriptionHistoryKt.allowedRetentionDays;
                    Object parsed;
                    try {
                        // Any throw from new JSONObject or parseRecord is caught and passed to
                        // B2.q_2.n. The result is matched against A2.j_2 below, so one malformed
                        // line never aborts the whole read.
                        parsed = TranscriptionHistoryKt.parseRecord(new JSONObject(line));
                    } catch (Throwable parseError) {
                        parsed = B2.q_2.n(parseError);
                    }
                    // lines that fail to parse are skipped
                    if (parsed instanceof A2.j_2) {
                        parsed = null;
                    }

                    TranscriptionRecord record = (TranscriptionRecord) parsed;
                    if (record != null) {
                        // The list keeps only the first limit records in file order, but the loop
                        // runs to the end of the file to finish the stats.
                        if (records.size() < limit) {
                            records.add(record);
                        }

                        // Only voice-input records with writeSuccess count toward the stats. Other
                        // types and failed writes can still appear in the list.
                        if (record.recordType == RecordType.VoiceInput && record.writeSuccess) {
                            ++voiceInputCount;
                            long durationMs = record.audioDurationMs;
                            // A negative duration counts as 0, so it cannot shrink the total.
                            if (durationMs < 0L) {
                                durationMs = 0L;
                            }

                            totalDurationMs += durationMs;
                            wordCount += TranscriptionHistoryKt.countWords(record.text);
                        }
                    }
                }
            } catch (Throwable failure) {
                // Rethrows the read failure after handing the reader and the failure to p3.d_2.k.
                try {
                    throw failure;
                } finally {
                    p3.d_2.k(closeable, failure);
                }
            }

            closeable.close();
            // With no qualifying records, the stats stay EMPTY.
            if (voiceInputCount > 0) {
                double minutes = totalDurationMs / 1000.0 / 60.0;
                // Example: 300 words over 150000 ms is 2.5 minutes, and 300 / 2.5 gives 120.
                // Math.rint rounds halves to even. A total of 0 ms gives 0 instead of dividing by
                // zero.
                int wordsPerMinute = minutes > 0.0 ? (int) Math.rint(wordCount / minutes) : 0;
                stats = new TranscriptionUsageStats(voiceInputCount, wordCount, wordsPerMinute, totalDurationMs);
            }

            return new TranscriptionHomeSnapshot(records, stats);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
