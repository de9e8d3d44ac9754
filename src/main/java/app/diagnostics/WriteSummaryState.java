/*
 * Mutable pair of a window start time and a suppressed-event count.
 */
package app.diagnostics;

public final class WriteSummaryState {
    public long windowStartMs;

    public int suppressedCount;
}
