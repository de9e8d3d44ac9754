/*
 * Immutable record of the accessibility service's state: whether the system setting is on, the
 * health and staleness flags, the heartbeat age, and the last heartbeat, connect and stop times
 * and reasons. evaluate() reads these fields in a fixed priority order and returns the first
 * matching AccessibilityDiagnosis. Every diagnosis also carries
 * KeepAliveManager.describeLastSignal(this). equals, hashCode and toString cover all ten fields,
 * so two snapshots with the same readings compare equal.
 */
package app.ui;

import app.util.ComposeNodeHelper;

public final class AccessibilitySnapshot {
    public final boolean systemEnabled;
    public final boolean healthy;
    public final boolean stale;
    /**
     * Nullable age of the heartbeat; equals handles null, and hashCode counts a null age as 0.
     */
    public final Long ageMs;
    /**
     * evaluate only checks this elapsed-realtime stamp for being unset (0 or below).
     * Stop-versus-heartbeat ordering uses the wall-clock stamp on the next line.
     */
    public final long lastHeartbeatElapsedRealtimeMs;
    public final long lastHeartbeatWallTimeMs;
    public final String lastHeartbeatReason;
    public final long lastConnectedWallTimeMs;
    public final long lastStoppedWallTimeMs;
    public final String lastStopReason;

    public AccessibilitySnapshot(boolean systemEnabled, boolean healthy, boolean stale, Long ageMs, long lastHeartbeatElapsedRealtimeMs, long lastHeartbeatWallTimeMs, String lastHeartbeatReason, long lastConnectedWallTimeMs, long lastStoppedWallTimeMs, String lastStopReason) {
        this.systemEnabled = systemEnabled;
        this.healthy = healthy;
        this.stale = stale;
        this.ageMs = ageMs;
        this.lastHeartbeatElapsedRealtimeMs = lastHeartbeatElapsedRealtimeMs;
        this.lastHeartbeatWallTimeMs = lastHeartbeatWallTimeMs;
        this.lastHeartbeatReason = lastHeartbeatReason;
        this.lastConnectedWallTimeMs = lastConnectedWallTimeMs;
        this.lastStoppedWallTimeMs = lastStoppedWallTimeMs;
        this.lastStopReason = lastStopReason;
    }

    /**
     * The order of the checks is the rule. A disabled setting wins over everything, and a healthy
     * service wins over any stop record. A recorded stop is checked before a missing heartbeat,
     * and a missing heartbeat before staleness. Moving a check changes which diagnosis a snapshot
     * gets when several conditions hold at once.
     */
    public final AccessibilityDiagnosis evaluate() {
        if (!this.systemEnabled) {
            return new AccessibilityDiagnosis("system_disabled", "accessibility_system_disabled", "user_or_system_disabled_accessibility_setting", KeepAliveManager.describeLastSignal(this));
        }
        if (this.healthy) {
            // The healthy result passes null for both the second and third values, unlike every
            // other branch.
            return new AccessibilityDiagnosis("enabled_healthy", null, null, KeepAliveManager.describeLastSignal(this));
        }
        long stoppedAt = this.lastStoppedWallTimeMs;
        // A stop time of 0 or below means no stop was recorded, so this branch is skipped. The >=
        // means a stop at the same instant as the last heartbeat counts as stopped: for example,
        // stop 5000 and heartbeat 5000 reach this branch, while stop 4999 and heartbeat 5000 fall
        // through.
        if (stoppedAt > 0 && stoppedAt >= this.lastHeartbeatWallTimeMs) {
            String stopReason = this.lastStopReason;
            // The array holds "service_lifecycle_stopped" and, when a stop reason exists,
            // "stop_reason:" plus that reason, for example "stop_reason:unbind". With no reason
            // the second entry is null. Both entries go to B2.p_2.z0 together with "|" to build
            // the third value.
            return new AccessibilityDiagnosis("enabled_but_service_stopped", "accessibility_heartbeat_stale", B2.p_2.z0(B2.m_2.U(new String[]{"service_lifecycle_stopped", stopReason != null ? "stop_reason:".concat(stopReason) : null}), "|", null, null, null, 62), KeepAliveManager.describeLastSignal(this));
        }
        // Checked before the stale flag, so a service that never recorded a heartbeat is reported
        // as missing rather than stale.
        if (this.lastHeartbeatElapsedRealtimeMs <= 0) {
            return new AccessibilityDiagnosis("enabled_but_heartbeat_missing", "accessibility_heartbeat_stale", "service_never_connected_or_process_restarted_before_heartbeat", KeepAliveManager.describeLastSignal(this));
        }
        if (this.stale) {
            return new AccessibilityDiagnosis("enabled_but_heartbeat_stale", "accessibility_heartbeat_stale", "service_crashed_unbound_or_process_killed_after_last_heartbeat", KeepAliveManager.describeLastSignal(this));
        }
        // Reached only when the setting is on, the service is not healthy, no stop is at or after
        // the last heartbeat, a heartbeat exists, and stale is false.
        return new AccessibilityDiagnosis("enabled_unhealthy_unknown", "accessibility_unhealthy", "enabled_but_health_evaluation_failed", KeepAliveManager.describeLastSignal(this));
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccessibilitySnapshot)) {
            return false;
        }
        AccessibilitySnapshot accessibilitySnapshot = (AccessibilitySnapshot) other;
        if (this.systemEnabled != accessibilitySnapshot.systemEnabled || this.healthy != accessibilitySnapshot.healthy || this.stale != accessibilitySnapshot.stale) {
            return false;
        }
        // The three boolean flags are compared first. The nullable and reference fields go through
        // O2.i_2.a, and the primitive timestamps use ==.
        return O2.i_2.a(this.ageMs, accessibilitySnapshot.ageMs) && this.lastHeartbeatElapsedRealtimeMs == accessibilitySnapshot.lastHeartbeatElapsedRealtimeMs && this.lastHeartbeatWallTimeMs == accessibilitySnapshot.lastHeartbeatWallTimeMs && O2.i_2.a(this.lastHeartbeatReason, accessibilitySnapshot.lastHeartbeatReason) && this.lastConnectedWallTimeMs == accessibilitySnapshot.lastConnectedWallTimeMs && this.lastStoppedWallTimeMs == accessibilitySnapshot.lastStoppedWallTimeMs && O2.i_2.a(this.lastStopReason, accessibilitySnapshot.lastStopReason);
    }

    public final int hashCode() {
        // The hash chains the fields in the same order equals compares them, multiplying by 31
        // between steps. A field added to equals must also be added here to keep equal snapshots
        // hashing alike.
        int flagsHash = ComposeNodeHelper.combineBoolean(ComposeNodeHelper.combineBoolean(Boolean.hashCode(this.systemEnabled) * 31, 31, this.healthy), 31, this.stale);
        Long age = this.ageMs;
        int heartbeatHash = ComposeNodeHelper.combineLong(ComposeNodeHelper.combineLong((flagsHash + (age == null ? 0 : age.hashCode())) * 31, 31, this.lastHeartbeatElapsedRealtimeMs), 31, this.lastHeartbeatWallTimeMs);
        String heartbeatReason = this.lastHeartbeatReason;
        int lifecycleHash = ComposeNodeHelper.combineLong(ComposeNodeHelper.combineLong((heartbeatHash + (heartbeatReason == null ? 0 : heartbeatReason.hashCode())) * 31, 31, this.lastConnectedWallTimeMs), 31, this.lastStoppedWallTimeMs);
        String stopReason = this.lastStopReason;
        // A null stop reason adds 0, as the null age and null heartbeat reason do above.
        return lifecycleHash + (stopReason != null ? stopReason.hashCode() : 0);
    }

    public final String toString() {
        // The printed label starts with "Snapshot(", not the full class name.
        StringBuilder sb = new StringBuilder("Snapshot(systemEnabled=");
        sb.append(this.systemEnabled);
        sb.append(", healthy=");
        sb.append(this.healthy);
        sb.append(", stale=");
        sb.append(this.stale);
        sb.append(", ageMs=");
        sb.append(this.ageMs);
        sb.append(", lastHeartbeatElapsedRealtimeMs=");
        sb.append(this.lastHeartbeatElapsedRealtimeMs);
        sb.append(", lastHeartbeatWallTimeMs=");
        sb.append(this.lastHeartbeatWallTimeMs);
        sb.append(", lastHeartbeatReason=");
        sb.append(this.lastHeartbeatReason);
        sb.append(", lastConnectedWallTimeMs=");
        sb.append(this.lastConnectedWallTimeMs);
        sb.append(", lastStoppedWallTimeMs=");
        sb.append(this.lastStoppedWallTimeMs);
        sb.append(", lastStopReason=");
        return ComposeNodeHelper.appendTail(sb, this.lastStopReason, ")");
    }
}
