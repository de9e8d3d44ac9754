package app.diagnostics;

/**
 * Mutable and unsynchronized, so callers must guard concurrent updates.
 */
public final class WriteSummaryState {
    public long windowStartElapsedMs;

    public int suppressedCount;
}
