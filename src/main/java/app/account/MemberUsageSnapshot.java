/*
 * Immutable snapshot of a member's usage: two UsageMetric values for speech and the assistant, two
 * BoosterMetric values for voice and agent boosters, and a reset date string. Any field may be
 * null, and equals, hashCode and toString handle them in declaration order. The snapshot therefore
 * compares by value through the nested types' own equals and hashCode.
 */
package app.account;

import O2.i_2;
import app.ui.ComposeNodeHelper;

public final class MemberUsageSnapshot {
    public final UsageMetric speech;
    public final UsageMetric assistant;
    public final BoosterMetric voiceBooster;
    public final BoosterMetric agentBooster;
    /**
     * Kept as a String; nothing here parses or checks its format.
     */
    public final String resetDate;

    public MemberUsageSnapshot(UsageMetric speech, UsageMetric assistant, BoosterMetric voiceBooster, BoosterMetric agentBooster, String resetDate) {
        this.speech = speech;
        this.assistant = assistant;
        this.voiceBooster = voiceBooster;
        this.agentBooster = agentBooster;
        this.resetDate = resetDate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemberUsageSnapshot)) {
            return false;
        }
        MemberUsageSnapshot other = (MemberUsageSnapshot) obj;
        if (!i_2.a(this.speech, other.speech)) {
            return false;
        }
        if (!i_2.a(this.assistant, other.assistant)) {
            return false;
        }
        if (!i_2.a(this.voiceBooster, other.voiceBooster)) {
            return false;
        }
        if (!i_2.a(this.agentBooster, other.agentBooster)) {
            return false;
        }
        return i_2.a(this.resetDate, other.resetDate);
    }

    @Override
    public final int hashCode() {
        // Each field adds 0 when null, and the running value is multiplied by 31 before the next
        // field. A snapshot with all five fields null hashes to 0. So does one whose only non-null
        // field is a BoosterMetric of three zeros, so equals still has to tell them apart.
        UsageMetric speech = this.speech;
        int hashCode = (speech == null ? 0 : speech.hashCode()) * 31;
        UsageMetric assistant = this.assistant;
        int hashCode2 = (hashCode + (assistant == null ? 0 : assistant.hashCode())) * 31;
        BoosterMetric voiceBooster = this.voiceBooster;
        int hashCode3 = (hashCode2 + (voiceBooster == null ? 0 : voiceBooster.hashCode())) * 31;
        BoosterMetric agentBooster = this.agentBooster;
        int hashCode4 = (hashCode3 + (agentBooster == null ? 0 : agentBooster.hashCode())) * 31;
        String resetDate = this.resetDate;
        return hashCode4 + (resetDate != null ? resetDate.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MemberUsageSnapshot(speech=");
        sb.append(this.speech);
        sb.append(", assistant=");
        sb.append(this.assistant);
        sb.append(", voiceBooster=");
        sb.append(this.voiceBooster);
        sb.append(", agentBooster=");
        sb.append(this.agentBooster);
        sb.append(", resetDate=");
        return ComposeNodeHelper.finish(sb, this.resetDate, ")");
    }
}
