/*
 * Immutable ThrottleDecision carrying a window start on the elapsed clock and the number of writes
 * suppressed in that window. equals and hashCode compare both fields, so two decisions holding the
 * same pair are interchangeable as map keys.
 */
package app.diagnostics;

public final class WriteWithSummary implements ThrottleDecision {
    public final int suppressedCount;
    public final long windowStartElapsedMs;

    public WriteWithSummary(long windowStartElapsedMs, int suppressedCount) {
        this.suppressedCount = suppressedCount;
        this.windowStartElapsedMs = windowStartElapsedMs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WriteWithSummary)) {
            return false;
        }
        WriteWithSummary writeWithSummary = (WriteWithSummary) other;
        return this.suppressedCount == writeWithSummary.suppressedCount && this.windowStartElapsedMs == writeWithSummary.windowStartElapsedMs;
    }

    @Override
    public final int hashCode() {
        // Example: windowStartElapsedMs 1000 with suppressedCount 2 gives 1000 + 2 * 31 = 1062.
        return Long.hashCode(this.windowStartElapsedMs) + (Integer.hashCode(this.suppressedCount) * 31);
    }

    @Override
    public final String toString() {
        return "WriteWithSummary(suppressedCount=" + this.suppressedCount + ", windowStartElapsedMs=" + this.windowStartElapsedMs + ")";
    }
}
