/*
 * Immutable record of two events, each stored as a version code plus a millisecond time: a
 * confirmation, and the opening of settings. Instances compare by all four fields. hashCode feeds
 * each field in turn, with the multiplier 31, through ComposeNodeHelper.hashLong, so equal
 * instances give equal hashes.
 */
package app.ui;

import app.util.ComposeNodeHelper;

public final class ConfirmationState {
    public final long confirmedVersionCode;
    public final long confirmedAtMs;
    public final long settingsOpenedVersionCode;
    public final long settingsOpenedAtMs;

    /**
     * Zero in every field stands for nothing recorded yet, and hasOpenedSettings treats that as
     * false.
     */
    public ConfirmationState() {
        this(0L, 0L, 0L, 0L);
    }

    public ConfirmationState(long confirmedVersionCode, long confirmedAtMs, long settingsOpenedVersionCode, long settingsOpenedAtMs) {
        this.confirmedVersionCode = confirmedVersionCode;
        this.confirmedAtMs = confirmedAtMs;
        this.settingsOpenedVersionCode = settingsOpenedVersionCode;
        this.settingsOpenedAtMs = settingsOpenedAtMs;
    }

    /**
     * Only the version code is tested: a state with settingsOpenedAtMs set but a version code of 0
     * or below counts as not opened.
     */
    public final boolean hasOpenedSettings() {
        return settingsOpenedVersionCode > 0L;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ConfirmationState)) return false;
        ConfirmationState other = (ConfirmationState) o;
        if (this.confirmedVersionCode != other.confirmedVersionCode) return false;
        if (this.confirmedAtMs != other.confirmedAtMs) return false;
        if (this.settingsOpenedVersionCode != other.settingsOpenedVersionCode) return false;
        return this.settingsOpenedAtMs == other.settingsOpenedAtMs;
    }

    @Override
    public final int hashCode() {
        int hash = ComposeNodeHelper.hashLong(ComposeNodeHelper.hashLong(Long.hashCode(confirmedVersionCode) * 31, 31, confirmedAtMs), 31, settingsOpenedVersionCode);
        return Long.hashCode(settingsOpenedAtMs) + hash;
    }

    @Override
    public final String toString() {
        return "ConfirmationState(confirmedVersionCode=" + confirmedVersionCode + ", confirmedAtMs=" + confirmedAtMs + ", settingsOpenedVersionCode=" + settingsOpenedVersionCode + ", settingsOpenedAtMs=" + settingsOpenedAtMs + ")";
    }
}
