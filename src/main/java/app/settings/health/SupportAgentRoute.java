/*
 * An immutable pairing of an optional SupportAgentCapability with the IntentAction to run, an
 * integer score and a wantsAccessibilitySettings flag. equals compares all four fields, and
 * hashCode mixes them in a fixed order.
 */
package app.settings.health;

import O2.i_2;
import hashing.IntHash;

public final class SupportAgentRoute {
    public final SupportAgentCapability capability;
    public final IntentAction taskType;
    public final int score;
    public final boolean wantsAccessibilitySettings;

    public SupportAgentRoute(SupportAgentCapability supportAgentCapability, IntentAction intentAction, int score, boolean wantsAccessibilitySettings) {
        // Only taskType passes through i_2.e, so capability may be null.
        i_2.e("taskType", intentAction);
        this.capability = supportAgentCapability;
        this.taskType = intentAction;
        this.score = score;
        this.wantsAccessibilitySettings = wantsAccessibilitySettings;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SupportAgentRoute)) {
            return false;
        }
        SupportAgentRoute supportAgentRoute = (SupportAgentRoute) obj;
        if (!i_2.a(this.capability, supportAgentRoute.capability)) {
            return false;
        }
        if (this.taskType != supportAgentRoute.taskType) {
            return false;
        }
        if (this.score != supportAgentRoute.score) {
            return false;
        }
        return this.wantsAccessibilitySettings == supportAgentRoute.wantsAccessibilitySettings;
    }

    /**
     * The capability hash is multiplied by 31 and taskType's hash is added, and that sum times 31
     * is mixed with score through IntHash.mixInt. Boolean.hashCode of the flag (1231 for true,
     * 1237 for false) is added last.
     */
    public final int hashCode() {
        // A null capability contributes zero to the hash.
        int hash = IntHash.mixInt(this.score, (this.taskType.hashCode() + (this.capability == null ? 0 : this.capability.hashCode()) * 31) * 31, 31);
        return Boolean.hashCode(this.wantsAccessibilitySettings) + hash;
    }

    public final String toString() {
        return "SupportAgentRoute(capability=" + this.capability + ", taskType=" + this.taskType + ", score=" + this.score + ", wantsAccessibilitySettings=" + this.wantsAccessibilitySettings + ")";
    }
}
