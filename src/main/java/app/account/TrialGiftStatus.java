/*
 * Immutable trial-gift campaign status: whether it is enabled, the campaign id, how many days it
 * grants and a viewer-state string.
 */
package app.account;

import O2.i_2;
import app.hashing.IntHash;
import app.text.JsonBuilder;

public final class TrialGiftStatus {
    public final boolean enabled;
    public final String campaignId;
    public final int grantDays;
    public final String viewerState;

    /**
     * The parameter order (grantDays, campaignId, viewerState, enabled) differs from the field
     * order, which equals, hashCode and toString follow; swapping the two String arguments still
     * compiles.
     */
    public TrialGiftStatus(int grantDays, String campaignId, String viewerState, boolean enabled) {
        this.enabled = enabled;
        this.campaignId = campaignId;
        this.grantDays = grantDays;
        this.viewerState = viewerState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrialGiftStatus)) {
            return false;
        }
        TrialGiftStatus other = (TrialGiftStatus) obj;
        if (this.enabled != other.enabled) {
            return false;
        }
        if (!i_2.a(this.campaignId, other.campaignId)) {
            return false;
        }
        if (this.grantDays != other.grantDays) {
            return false;
        }
        return i_2.a(this.viewerState, other.viewerState);
    }

    @Override
    public final int hashCode() {
        // viewerState is dereferenced, so hashCode needs it non-null; the seed is
        // Boolean.hashCode(enabled)*31, which is 1231*31 = 38161 when enabled, and viewerState is
        // added last without scaling.
        return this.viewerState.hashCode() + IntHash.combine(this.grantDays, JsonBuilder.combine(this.campaignId, Boolean.hashCode(this.enabled) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "TrialGiftStatus(enabled=" + this.enabled + ", campaignId=" + this.campaignId + ", grantDays=" + this.grantDays + ", viewerState=" + this.viewerState + ")";
    }
}
