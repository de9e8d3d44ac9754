package app.userassets;

/**
 * The outcome of a startup restore: its status, whether anything was restored, where the backup
 * came from, the backup's creation time and the error message of a failed restore.
 */
public final class RestoreResult {
    public final RestoreStatus status;
    public final boolean restored;
    public final String source;
    public final Long createdAtMs;
    public final String error;

    /** Bits 2, 8 and 16 of {@code mask} leave restored, createdAtMs and error at their defaults (false, null, null). */
    public RestoreResult(RestoreStatus status, boolean restored, String source, Long createdAtMs, String error, int mask) {
        this.status = status;
        this.restored = (mask & 2) == 0 && restored;
        this.source = source;
        this.createdAtMs = (mask & 8) != 0 ? null : createdAtMs;
        this.error = (mask & 16) != 0 ? null : error;
    }

}
