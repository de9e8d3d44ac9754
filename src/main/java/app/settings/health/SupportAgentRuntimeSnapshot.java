/*
 * An immutable record of device and app state that feeds support answers. It covers assistant
 * model readiness, accessibility service health and its last stop reason, the state of several
 * permissions, OEM background-stability notes, recent process exits, network and VPN state, the
 * chosen speech and text providers, and a SupportAgentLatencySummary. equals checks the fields in
 * declaration order and hashCode folds them in that same order. Adding a field therefore means
 * updating the constructor, equals, hashCode and toString together.
 */
package app.settings.health;

import O2.i_2;
import compose.ComposeNodeHelper;
import json.JsonBuilder;

public final class SupportAgentRuntimeSnapshot {
    public final boolean assistantModelReady;
    public final String assistantProviderName;
    public final String assistantModelName;
    public final boolean accessibilityEnabled;
    public final boolean accessibilityHealthy;
    public final String accessibilityDiagnosis;
    public final boolean overlayPermissionGranted;
    public final boolean microphonePermissionGranted;
    public final boolean batteryOptimizationIgnored;
    public final boolean notificationPermissionGranted;
    public final boolean aggressiveKeepAliveEnabled;
    public final boolean accessibilityStale;
    public final String accessibilityLastStopReason;
    public final String oemFamilyLabel;
    public final boolean oemBackgroundStabilityNeedsConfirmation;
    public final String oemBackgroundStabilityReason;
    public final String recentProcessExitSummary;
    public final boolean networkAvailable;
    public final boolean vpnActive;
    public final String selectedAsrProviderName;
    public final String selectedAsrModelName;
    public final String selectedTextProviderName;
    public final String selectedTextModelName;
    public final SupportAgentLatencySummary latencySummary;

    /**
     * The 24 values are stored positionally with no transformation. Many neighbouring parameters
     * share the boolean or String type, so two swapped arguments still compile and silently land
     * in the wrong fields.
     */
    public SupportAgentRuntimeSnapshot(boolean assistantModelReady, String assistantProviderName, String assistantModelName, boolean accessibilityEnabled, boolean accessibilityHealthy, String accessibilityDiagnosis, boolean overlayPermissionGranted, boolean microphonePermissionGranted, boolean batteryOptimizationIgnored, boolean notificationPermissionGranted, boolean aggressiveKeepAliveEnabled, boolean accessibilityStale, String accessibilityLastStopReason, String oemFamilyLabel, boolean oemBackgroundStabilityNeedsConfirmation, String oemBackgroundStabilityReason, String recentProcessExitSummary, boolean networkAvailable, boolean vpnActive, String selectedAsrProviderName, String selectedAsrModelName, String selectedTextProviderName, String selectedTextModelName, SupportAgentLatencySummary latencySummary) {
        // latencySummary is the only argument passed to i_2.e. Use
        // SupportAgentLatencySummary.EMPTY instead of null when there is no voice timing, because
        // hashCode calls latencySummary.hashCode() directly.
        i_2.e("latencySummary", latencySummary);
        this.assistantModelReady = assistantModelReady;
        this.assistantProviderName = assistantProviderName;
        this.assistantModelName = assistantModelName;
        this.accessibilityEnabled = accessibilityEnabled;
        this.accessibilityHealthy = accessibilityHealthy;
        this.accessibilityDiagnosis = accessibilityDiagnosis;
        this.overlayPermissionGranted = overlayPermissionGranted;
        this.microphonePermissionGranted = microphonePermissionGranted;
        this.batteryOptimizationIgnored = batteryOptimizationIgnored;
        this.notificationPermissionGranted = notificationPermissionGranted;
        this.aggressiveKeepAliveEnabled = aggressiveKeepAliveEnabled;
        this.accessibilityStale = accessibilityStale;
        this.accessibilityLastStopReason = accessibilityLastStopReason;
        this.oemFamilyLabel = oemFamilyLabel;
        this.oemBackgroundStabilityNeedsConfirmation = oemBackgroundStabilityNeedsConfirmation;
        this.oemBackgroundStabilityReason = oemBackgroundStabilityReason;
        this.recentProcessExitSummary = recentProcessExitSummary;
        this.networkAvailable = networkAvailable;
        this.vpnActive = vpnActive;
        this.selectedAsrProviderName = selectedAsrProviderName;
        this.selectedAsrModelName = selectedAsrModelName;
        this.selectedTextProviderName = selectedTextProviderName;
        this.selectedTextModelName = selectedTextModelName;
        this.latencySummary = latencySummary;
    }

    /**
     * Returns false at the first differing field. Booleans are compared with != and the strings
     * and latencySummary through i_2.a, in declaration order.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SupportAgentRuntimeSnapshot)) {
            return false;
        }
        SupportAgentRuntimeSnapshot supportAgentRuntimeSnapshot = (SupportAgentRuntimeSnapshot) other;
        if (this.assistantModelReady != supportAgentRuntimeSnapshot.assistantModelReady) {
            return false;
        }
        if (!i_2.a(this.assistantProviderName, supportAgentRuntimeSnapshot.assistantProviderName)) {
            return false;
        }
        if (!i_2.a(this.assistantModelName, supportAgentRuntimeSnapshot.assistantModelName)) {
            return false;
        }
        if (this.accessibilityEnabled != supportAgentRuntimeSnapshot.accessibilityEnabled) {
            return false;
        }
        if (this.accessibilityHealthy != supportAgentRuntimeSnapshot.accessibilityHealthy) {
            return false;
        }
        if (!i_2.a(this.accessibilityDiagnosis, supportAgentRuntimeSnapshot.accessibilityDiagnosis)) {
            return false;
        }
        if (this.overlayPermissionGranted != supportAgentRuntimeSnapshot.overlayPermissionGranted) {
            return false;
        }
        if (this.microphonePermissionGranted != supportAgentRuntimeSnapshot.microphonePermissionGranted) {
            return false;
        }
        if (this.batteryOptimizationIgnored != supportAgentRuntimeSnapshot.batteryOptimizationIgnored) {
            return false;
        }
        if (this.notificationPermissionGranted != supportAgentRuntimeSnapshot.notificationPermissionGranted) {
            return false;
        }
        if (this.aggressiveKeepAliveEnabled != supportAgentRuntimeSnapshot.aggressiveKeepAliveEnabled) {
            return false;
        }
        if (this.accessibilityStale != supportAgentRuntimeSnapshot.accessibilityStale) {
            return false;
        }
        if (!i_2.a(this.accessibilityLastStopReason, supportAgentRuntimeSnapshot.accessibilityLastStopReason)) {
            return false;
        }
        if (!i_2.a(this.oemFamilyLabel, supportAgentRuntimeSnapshot.oemFamilyLabel)) {
            return false;
        }
        if (this.oemBackgroundStabilityNeedsConfirmation != supportAgentRuntimeSnapshot.oemBackgroundStabilityNeedsConfirmation) {
            return false;
        }
        if (!i_2.a(this.oemBackgroundStabilityReason, supportAgentRuntimeSnapshot.oemBackgroundStabilityReason)) {
            return false;
        }
        if (!i_2.a(this.recentProcessExitSummary, supportAgentRuntimeSnapshot.recentProcessExitSummary)) {
            return false;
        }
        if (this.networkAvailable != supportAgentRuntimeSnapshot.networkAvailable) {
            return false;
        }
        if (this.vpnActive != supportAgentRuntimeSnapshot.vpnActive) {
            return false;
        }
        if (!i_2.a(this.selectedAsrProviderName, supportAgentRuntimeSnapshot.selectedAsrProviderName)) {
            return false;
        }
        if (!i_2.a(this.selectedAsrModelName, supportAgentRuntimeSnapshot.selectedAsrModelName)) {
            return false;
        }
        if (!i_2.a(this.selectedTextProviderName, supportAgentRuntimeSnapshot.selectedTextProviderName)) {
            return false;
        }
        if (!i_2.a(this.selectedTextModelName, supportAgentRuntimeSnapshot.selectedTextModelName)) {
            return false;
        }
        if (!i_2.a(this.latencySummary, supportAgentRuntimeSnapshot.latencySummary)) {
            return false;
        }
        return true;
    }

    /**
     * Starts from assistantModelReady and folds every later field in declaration order. The four
     * strings handled inline add 0 when null, and latencySummary's hash is added last without a
     * final multiply.
     */
    public final int hashCode() {
        // For assistantModelReady true this starts at 1231 * 31 = 38161, and for false at 1237 *
        // 31 = 38347.
        int result = Boolean.hashCode(this.assistantModelReady) * 31;
        int withProvider = JsonBuilder.mixStringHash(this.assistantProviderName, result, 31);
        // assistantModelName is folded after the provider name, then accessibilityEnabled and
        // accessibilityHealthy are mixed in that order through nested mixBoolean calls.
        int withAccessibility = ComposeNodeHelper.mixBoolean(ComposeNodeHelper.mixBoolean(JsonBuilder.mixStringHash(this.assistantModelName, withProvider, 31), 31, this.accessibilityEnabled), 31, this.accessibilityHealthy);
        String diagnosis = this.accessibilityDiagnosis;
        // The six flags from overlayPermissionGranted to accessibilityStale are chained by nested
        // mixBoolean calls, innermost first, so overlay is mixed first and accessibilityStale
        // last.
        int withPermissions = ComposeNodeHelper.mixBoolean(ComposeNodeHelper.mixBoolean(ComposeNodeHelper.mixBoolean(ComposeNodeHelper.mixBoolean(ComposeNodeHelper.mixBoolean(ComposeNodeHelper.mixBoolean((withAccessibility + (diagnosis == null ? 0 : diagnosis.hashCode())) * 31, 31, this.overlayPermissionGranted),
                31, this.microphonePermissionGranted), 31, this.batteryOptimizationIgnored), 31, this.notificationPermissionGranted), 31, this.aggressiveKeepAliveEnabled), 31, this.accessibilityStale);
        String stopReason = this.accessibilityLastStopReason;
        // The stop reason is folded inline, so a null reason adds 0 before the multiply by 31.
        int withStopReason = (withPermissions + (stopReason == null ? 0 : stopReason.hashCode())) * 31;
        // oemFamilyLabel goes through mixStringHash and the needs-confirmation flag through
        // mixBoolean, before the OEM reason is added inline.
        int withOem = ComposeNodeHelper.mixBoolean(JsonBuilder.mixStringHash(this.oemFamilyLabel, withStopReason, 31), 31, this.oemBackgroundStabilityNeedsConfirmation);
        String oemReason = this.oemBackgroundStabilityReason;
        int withOemReason = (withOem + (oemReason == null ? 0 : oemReason.hashCode())) * 31;
        String exitSummary = this.recentProcessExitSummary;
        // The process-exit summary adds 0 when null; the networkAvailable and vpnActive flags are
        // then mixed in that order.
        int withNetwork = ComposeNodeHelper.mixBoolean(ComposeNodeHelper.mixBoolean((withOemReason + (exitSummary != null ? exitSummary.hashCode() : 0)) * 31, 31, this.networkAvailable), 31, this.vpnActive);
        // The four selected names are folded in the order ASR provider, ASR model, text provider,
        // text model. Reordering these lines changes every hash value.
        int withAsrProvider = JsonBuilder.mixStringHash(this.selectedAsrProviderName, withNetwork, 31);
        int withAsrModel = JsonBuilder.mixStringHash(this.selectedAsrModelName, withAsrProvider, 31);
        int withTextProvider = JsonBuilder.mixStringHash(this.selectedTextProviderName, withAsrModel, 31);
        int withTextModel = JsonBuilder.mixStringHash(this.selectedTextModelName, withTextProvider, 31);
        return this.latencySummary.hashCode() + withTextModel;
    }

    public final String toString() {
        // Prints all 24 fields as name=value pairs in declaration order, with the nested latency
        // summary at the end.
        return "SupportAgentRuntimeSnapshot(assistantModelReady=" + this.assistantModelReady + ", assistantProviderName=" + this.assistantProviderName + ", assistantModelName=" + this.assistantModelName + ", accessibilityEnabled=" + this.accessibilityEnabled + ", accessibilityHealthy=" + this.accessibilityHealthy + ", accessibilityDiagnosis=" + this.accessibilityDiagnosis + ", overlayPermissionGranted=" + this.overlayPermissionGranted + ", microphonePermissionGranted=" + this.microphonePermissionGranted + ", batteryOptimizationIgnored=" + this.batteryOptimizationIgnored + ", notificationPermissionGranted=" + this.notificationPermissionGranted + ", aggressiveKeepAliveEnabled=" + this.aggressiveKeepAliveEnabled + ", accessibilityStale=" + this.accessibilityStale + ", accessibilityLastStopReason=" + this.accessibilityLastStopReason + ", oemFamilyLabel=" + this.oemFamilyLabel + ", oemBackgroundStabilityNeedsConfirmation=" + this.oemBackgroundStabilityNeedsConfirmation + ", oemBackgroundStabilityReason=" + this.oemBackgroundStabilityReason + ", recentProcessExitSummary=" + this.recentProcessExitSummary + ", networkAvailable=" + this.networkAvailable + ", vpnActive=" + this.vpnActive + ", selectedAsrProviderName=" + this.selectedAsrProviderName + ", selectedAsrModelName=" + this.selectedAsrModelName + ", selectedTextProviderName=" + this.selectedTextProviderName + ", selectedTextModelName=" + this.selectedTextModelName + ", latencySummary=" + this.latencySummary + ")";
    }
}
