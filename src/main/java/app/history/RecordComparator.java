/*
 * Comparator whose mode picks the value to compare. Modes 0 and 1 compare TranscriptionRecord
 * creation times, mode 2 compares AppUsageAccumulator durations, and any other mode compares
 * String lengths. Every case passes the second argument first to Q2.a_2.u, reversing the order
 * that helper would give for (obj, obj2).
 */
package app.history;

import java.util.Comparator;

public final class RecordComparator implements Comparator {
    public final int mode;

    public RecordComparator(int id) {
        mode = id;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                return Q2.a_2.u(((TranscriptionRecord) obj2).createdAtMs, ((TranscriptionRecord) obj).createdAtMs);
            case 1:
                return Q2.a_2.u(((TranscriptionRecord) obj2).createdAtMs, ((TranscriptionRecord) obj).createdAtMs);
            case 2:
                return Q2.a_2.u(((AppUsageAccumulator) obj2).audioDurationMs, ((AppUsageAccumulator) obj).audioDurationMs);
            default:
                return Q2.a_2.u(((String) obj2).length(), ((String) obj).length());
        }
    }
}
