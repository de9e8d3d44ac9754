/*
 * Pairs a total audio duration in milliseconds with two collections, daily and apps, and gives the
 * trio value equality, hashing and a readable toString.
 */
package app.history;

import java.util.List;

public final class TranscriptionUsageDetailSnapshot {
    public static final int ZERO = 0;
    public static final int stability = ZERO;
    public final long totalAudioDurationMs;
    /**
     * daily and apps are typed Object but are only ever assigned the constructor's List arguments.
     * equals and hashCode call methods on them directly, so both must be non-null.
     */
    public final Object daily;
    public final Object apps;

    static {
        new TranscriptionUsageDetailSnapshot(0L, B2.x_2.a, B2.x_2.a);
    }

    public TranscriptionUsageDetailSnapshot(long j, List list, List list2) {
        this.totalAudioDurationMs = j;
        this.daily = list;
        this.apps = list2;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof TranscriptionUsageDetailSnapshot) && this.totalAudioDurationMs == ((TranscriptionUsageDetailSnapshot) obj).totalAudioDurationMs && this.daily.equals(((TranscriptionUsageDetailSnapshot) obj).daily) && this.apps.equals(((TranscriptionUsageDetailSnapshot) obj).apps));
    }

    public final int hashCode() {
        return this.apps.hashCode() + ((this.daily.hashCode() + (Long.hashCode(this.totalAudioDurationMs) * 31)) * 31);
    }

    public final String toString() {
        return "TranscriptionUsageDetailSnapshot(totalAudioDurationMs=" + this.totalAudioDurationMs + ", daily=" + this.daily + ", apps=" + this.apps + ")";
    }
}
