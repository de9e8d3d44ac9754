/*
 * Coroutine body that builds the usage detail snapshot from successful voice-input records. It
 * sums their durations, with negatives as 0, into one overall total. It also spreads durations
 * into one bucket per local calendar day for the last days days ending today. Durations are
 * grouped by source app; apps with zero time are dropped and the rest sorted with RecordComparator
 * mode 2 inside SortComparator. Each app gets its share of the total. The system default zone is
 * read once, so bucket dates, labels and start-of-day times all agree.
 */
package app.history;

import android.content.Context;
import app.ui.SortComparator;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class UsageStatistics extends G2.j_2 implements N2.e_2 {
    public final Context $context;
    public final int $days;

    public UsageStatistics(Context context, int days, E2.c_2 completion) {
        super(2, completion);
        this.$context = context;
        this.$days = days;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        X2.v_2 coroutineScope = (X2.v_2) scope;
        return ((UsageStatistics) this.j((E2.c_2) continuation, coroutineScope)).l(A2.o_2.a);
    }

    @Override
    public final E2.c_2 j(E2.c_2 completion, Object value) {
        return new UsageStatistics(this.$context, this.$days, completion);
    }

    @Override
    public final Object l(Object result) {
        B2.q_2.X(result);
        Set allowedRetentionDays = TranscriptionHistoryKt.allowedRetentionDays;
        Iterable records = TranscriptionHistoryKt.loadRecords(TranscriptionHistoryKt.getHistoryDir(this.$context));
        long now = System.currentTimeMillis();
        ZoneId zoneId = ZoneId.systemDefault();
        int days = this.$days;
        // Clamped to at least 1, so there is always a bucket for today.
        if (days < 1) {
            days = 1;
        }

        ArrayList voiceRecords = new ArrayList<>();
        for (Object item : records) {
            TranscriptionRecord record = (TranscriptionRecord) item;
            if (record.recordType == RecordType.VoiceInput && record.writeSuccess) {
                voiceRecords.add(item);
            }
        }

        long totalDurationMs = 0L;
        for (TranscriptionRecord record : (ArrayList<TranscriptionRecord>) voiceRecords) {
            long durationMs = record.audioDurationMs;
            if (durationMs < 0L) {
                durationMs = 0L;
            }
            totalDurationMs += durationMs;
        }

        // one bucket per day, oldest first, ending today
        LocalDate startDate = Instant.ofEpochMilli(now).atZone(zoneId).toLocalDate().minusDays(days - 1);
        // LinkedHashMap keeps insertion order, so the buckets stay oldest first. Example: days = 7
        // starts six days before today and ends with today's key.
        LinkedHashMap dailyDurations = new LinkedHashMap<>();
        for (int i = 0; i < days; i++) {
            dailyDurations.put(startDate.plusDays(i), 0L);
        }

        for (TranscriptionRecord record : (ArrayList<TranscriptionRecord>) voiceRecords) {
            LocalDate date = Instant.ofEpochMilli(record.createdAtMs).atZone(zoneId).toLocalDate();
            // Records dated outside the window are skipped here but still count in
            // totalDurationMs, so the daily sums can be less than the total.
            if (dailyDurations.containsKey(date)) {
                long current = ((Number) B2.E.Z(date, dailyDurations)).longValue();
                long durationMs = record.audioDurationMs;
                if (durationMs < 0L) {
                    durationMs = 0L;
                }
                dailyDurations.put(date, current + durationMs);
            }
        }

        ArrayList dailyUsage = new ArrayList<>(dailyDurations.size());
        for (Map.Entry entry : (Set<Map.Entry>) dailyDurations.entrySet()) {
            LocalDate date = (LocalDate) entry.getKey();
            long durationMs = ((Number) entry.getValue()).longValue();
            // atStartOfDay with the zone gives the first valid instant of that local day, even
            // when that is not midnight.
            long startOfDayMs = date.atStartOfDay(zoneId).toInstant().toEpochMilli();
            String label = B.p_2.i(W2.h_2.E0(2, String.valueOf(date.getMonthValue())),
                    W2.h_2.E0(2, String.valueOf(date.getDayOfMonth())));
            dailyUsage.add(new TranscriptionDailyUsage(startOfDayMs, label, durationMs));
        }

        LinkedHashMap appUsage = new LinkedHashMap<>();
        for (TranscriptionRecord record : (ArrayList<TranscriptionRecord>) voiceRecords) {
            String packageName = record.sourcePackageName;
            String appLabel = null;
            String trimmedPackage;
            // A package name that is null, or that y0 flags after V0, is treated as absent.
            if (packageName == null || (trimmedPackage = W2.h_2.V0(packageName).toString()) == null || W2.h_2.y0(trimmedPackage)) {
                trimmedPackage = null;
            }

            Set retentionDays = TranscriptionHistoryKt.allowedRetentionDays;
            String resolvedLabel = TranscriptionHistoryKt.resolveSourceLabel(record.sourceAppLabel, trimmedPackage);
            // When resolveSourceLabel returns the literal 未知, the label falls back to 未知应用 below.
            if (!O2.i_2.a(resolvedLabel, "未知")) {
                appLabel = resolvedLabel;
            }

            if (appLabel == null) {
                appLabel = "未知应用";
            }

            // The key joins the package (an empty string when absent), a '|' and the label. So one
            // package under two labels, or unnamed sources with different labels, get separate
            // accumulators.
            String key = U0.a_2.i(trimmedPackage == null ? "" : trimmedPackage, "|", appLabel);
            Object existing = appUsage.get(key);
            if (existing == null) {
                existing = new AppUsageAccumulator(trimmedPackage, appLabel);
                appUsage.put(key, existing);
            }

            AppUsageAccumulator accumulator = (AppUsageAccumulator) existing;
            long accumulated = accumulator.audioDurationMs;
            long durationMs = record.audioDurationMs;
            if (durationMs < 0L) {
                durationMs = 0L;
            }

            // Adds the clamped duration to the app's running total in place, so the map entry is
            // updated without a new put.
            accumulator.audioDurationMs = accumulated + durationMs;
        }

        Collection values = appUsage.values();
        Iterable accumulators = (Iterable) values;
        ArrayList usedApps = new ArrayList<>();
        for (Object item : accumulators) {
            // Apps whose total is 0, for example when all their records had zero or negative
            // duration, are left out.
            if (((AppUsageAccumulator) item).audioDurationMs > 0L) {
                usedApps.add(item);
            }
        }

        RecordComparator comparator = new RecordComparator(2);
        Iterable sortedApps = B2.p_2.J0(usedApps, new SortComparator(2, comparator));
        ArrayList appUsages = new ArrayList<>(B2.r_2.g0(sortedApps, 10));
        for (AppUsageAccumulator accumulator : (Iterable<AppUsageAccumulator>) sortedApps) {
            String sourcePackageName = accumulator.sourcePackageName;
            long durationMs = accumulator.audioDurationMs;
            // Example: 90000 ms out of 360000 ms gives 0.25. A zero total gives 0.0 instead of
            // dividing by zero.
            double share = totalDurationMs > 0L ? (double) durationMs / totalDurationMs : 0.0;
            String appLabel = accumulator.appLabel;
            appUsages.add(new TranscriptionAppUsage(sourcePackageName, appLabel, durationMs, share));
        }

        return new TranscriptionUsageDetailSnapshot(totalDurationMs, dailyUsage, appUsages);
    }
}
