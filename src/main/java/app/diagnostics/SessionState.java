/*
 * Immutable snapshot of a diagnostic session: its enabled flag, session and batch identifiers with
 * their start times, time limits, session count and three overlay display flags. Every field is
 * final and set once in the constructor. equals, hashCode and toString each cover all eleven
 * fields in the same order. A field added here must be added to all three, or equal states could
 * hash differently.
 */
package app.diagnostics;

import app.compose.ComposeNodeHelper;

import app.support.JsonBuilder;

import app.hash.IntHash;

public final class SessionState {

    public final boolean enabled;

    public final String sessionId;

    public final long sessionStartedAtWallMs;

    public final long enabledUntilElapsedMs;

    public final long remainingMs;

    public final String batchId;

    public final long batchStartedAtWallMs;

    public final int sessionCount;

    public final boolean suppressOverlayShow;

    public final boolean rawWindowPositiveShow;

    public final boolean rawWindowGuardedShow;

    public SessionState(boolean enabled, String sessionId, long sessionStartedAtWallMs, long enabledUntilElapsedMs, long remainingMs, String batchId, long batchStartedAtWallMs, int sessionCount, boolean suppressOverlayShow, boolean rawWindowPositiveShow, boolean rawWindowGuardedShow) {
        // sessionId goes through O2.i_2.e before assignment; batchId does not.
        O2.i_2.e("sessionId", sessionId);
        this.enabled = enabled;
        this.sessionId = sessionId;
        this.sessionStartedAtWallMs = sessionStartedAtWallMs;
        this.enabledUntilElapsedMs = enabledUntilElapsedMs;
        this.remainingMs = remainingMs;
        this.batchId = batchId;
        this.batchStartedAtWallMs = batchStartedAtWallMs;
        this.sessionCount = sessionCount;
        this.suppressOverlayShow = suppressOverlayShow;
        this.rawWindowPositiveShow = rawWindowPositiveShow;
        this.rawWindowGuardedShow = rawWindowGuardedShow;
    }

    /**
     * Returns false at the first field that differs. sessionId and batchId are compared through
     * O2.i_2.a, and every other field directly.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionState)) {
            return false;
        }
        SessionState state = (SessionState) obj;
        if (enabled != state.enabled) {
            return false;
        }
        if (!O2.i_2.a(sessionId, state.sessionId)) {
            return false;
        }
        if (sessionStartedAtWallMs != state.sessionStartedAtWallMs) {
            return false;
        }
        if (enabledUntilElapsedMs != state.enabledUntilElapsedMs) {
            return false;
        }
        if (remainingMs != state.remainingMs) {
            return false;
        }
        if (!O2.i_2.a(batchId, state.batchId)) {
            return false;
        }
        if (batchStartedAtWallMs != state.batchStartedAtWallMs) {
            return false;
        }
        if (sessionCount != state.sessionCount) {
            return false;
        }
        if (suppressOverlayShow != state.suppressOverlayShow) {
            return false;
        }
        if (rawWindowPositiveShow != state.rawWindowPositiveShow) {
            return false;
        }
        return rawWindowGuardedShow == state.rawWindowGuardedShow;
    }

    @Override
    public final int hashCode() {
        // Starts from Boolean.hashCode(enabled), which is 1231 for true and 1237 for false, times
        // 31. Each following field is then folded in with 31 through the helper mixers.
        int hash = Boolean.hashCode(enabled) * 31;
        int withTimes = ComposeNodeHelper.mixLong(ComposeNodeHelper.mixLong(ComposeNodeHelper.mixLong(JsonBuilder.mixString(sessionId, hash, 31), 31, sessionStartedAtWallMs), 31, enabledUntilElapsedMs), 31, remainingMs);
        int withBatch = ComposeNodeHelper.mixLong(JsonBuilder.mixString(batchId, withTimes, 31), 31, batchStartedAtWallMs);
        int withFlags = ComposeNodeHelper.mixBoolean(ComposeNodeHelper.mixBoolean(IntHash.mixInt(sessionCount, withBatch, 31), 31, suppressOverlayShow), 31, rawWindowPositiveShow);
        // The last flag is added without a further multiply, adding 1231 to withFlags for true and
        // 1237 for false.
        return Boolean.hashCode(rawWindowGuardedShow) + withFlags;
    }

    @Override
    public final String toString() {
        // The printed name is State, not SessionState, so log lines read State(enabled=..., ...).
        StringBuilder sb = new StringBuilder("State(enabled=");
        sb.append(enabled);
        sb.append(", sessionId=");
        sb.append(sessionId);
        sb.append(", sessionStartedAtWallMs=");
        sb.append(sessionStartedAtWallMs);
        sb.append(", enabledUntilElapsedMs=");
        sb.append(enabledUntilElapsedMs);
        sb.append(", remainingMs=");
        sb.append(remainingMs);
        sb.append(", batchId=");
        sb.append(batchId);
        sb.append(", batchStartedAtWallMs=");
        sb.append(batchStartedAtWallMs);
        sb.append(", sessionCount=");
        sb.append(sessionCount);
        sb.append(", suppressOverlayShow=");
        sb.append(suppressOverlayShow);
        sb.append(", rawWindowPositiveShow=");
        sb.append(rawWindowPositiveShow);
        sb.append(", rawWindowGuardedShow=");
        return ComposeNodeHelper.appendLast(sb, rawWindowGuardedShow, ")");
    }
}
