/*
 * Records typing latency split into engine, host and render phases, taken from four nanosecond
 * timestamps, and writes it to the Android log at INFO priority under the tag SdsTypingPerf.
 * logTiming converts each sample and forwards it to recordSample before deciding whether to print
 * a line of its own. The 32-sample summary counts samples from all sections together, then clears
 * every section at once. All state is static and shared across calls: statsByName, summaryCounter
 * and lastEndNanos.
 */
package app.pinyin;

import android.util.Log;
import app.collections.CollectionUtils;
import app.feedback.ProcessingFunction;
import O2.i_2;

import java.util.Arrays;
import java.util.HashMap;

public final class PerfLogger {
    public static final HashMap statsByName = new HashMap();
    public static int summaryCounter;
    public static long lastEndNanos;

    public static String formatMs(double millis) {
        Object[] args = {Double.valueOf(millis)};
        // Uses one decimal in the default locale, so 12.345 ms prints as 12.3.
        return String.format("%.1f", Arrays.copyOf(args, 1));
    }

    // Every sample is recorded; only those of 8 ms or more are logged in detail.
    public static void logTiming(String section, long start, long afterEngine, long afterVm, long end, long beforeNanos, String suffix) {
        i_2.e("detail", suffix);

        // Timestamps are in nanoseconds. Start 0, afterEngine 3,000,000, afterVm 5,000,000 and end
        // 10,000,000 give total 10.0, engine 3.0, host 2.0 and render 5.0 ms, so this sample is
        // printed.
        double totalMillis = (end - start) / 1e6;
        double engineMillis = (afterEngine - start) / 1e6;
        double vmMillis = (afterVm - afterEngine) / 1e6;
        double uiMillis = (end - afterVm) / 1e6;
        recordSample(section, totalMillis, engineMillis, vmMillis, uiMillis);

        if (totalMillis < 8.0) {
            lastEndNanos = end;
            return;
        }

        // The value -1 marks the first sample. lastEndNanos is advanced for short samples too, so
        // gap always spans back to the previous sample's end.
        double gap = lastEndNanos == 0L ? -1.0 : (start - lastEndNanos) / 1e6;
        lastEndNanos = end;
        Log.println(4, "SdsTypingPerf",
                section + " total=" + formatMs(totalMillis) +
                        " engine=" + formatMs(engineMillis) +
                        " host=" + formatMs(vmMillis) +
                        " render=" + formatMs(uiMillis) +
                        " prevLayout=" + formatMs(beforeNanos / 1e6) +
                        " gap=" + formatMs(gap) +
                        (suffix.length() == 0 ? "" : " " + suffix));
    }

    public static void logTimingFlagged(String section, long start, long afterEngine, long afterVm, long end, long beforeNanos, int flags) {
        // Flag bit 0x20 zeroes prevLayout: flags 0x21 print prevLayout=0.0, while 0x01 keeps
        // beforeNanos.
        logTiming(section, start, afterEngine, afterVm, end, (flags & 0x20) != 0 ? 0L : beforeNanos, "");
    }

    // Accumulates per-section statistics and logs a summary after every 32 samples.
    public static void recordSample(String section, double totalMillis, double engineMillis, double hostMillis, double renderMillis) {
        PerfStats stats = (PerfStats) statsByName.get(section);
        if (stats == null) {
            stats = new PerfStats();
            statsByName.put(section, stats);
        }
        PerfStats mutableStats = stats;
        // Only the first 32 totals fit the array, while count keeps rising.
        if (mutableStats.count < 32) {
            mutableStats.totals[mutableStats.count] = totalMillis;
        }
        mutableStats.count++;
        mutableStats.engineTotal += engineMillis;
        mutableStats.hostTotal += hostMillis;
        mutableStats.renderTotal += renderMillis;

        summaryCounter++;
        if (summaryCounter >= 32) {
            Iterable entries = statsByName.entrySet();
            String lines = CollectionUtils.joinToString(entries, " | ", null, null, new ProcessingFunction(7), 30);
            Log.println(4, "SdsTypingPerf", "summary " + lines);
            statsByName.clear();
            summaryCounter = 0;
        }
    }
}
