/*
 * Immutable record of one billing subscription: its id, status string, tier, optional plan id,
 * billing label and period end, and whether it cancels at period end. equals compares all seven
 * fields in declaration order, hashCode folds them with multiplier 31, and toString lists them in
 * the same order.
 */
package app.account;

import O2.i_2;
import app.text.JsonBuilder;
import app.ui.ComposeNodeHelper;

public final class MembershipSubscription {
    public final String id;
    /**
     * A plain String; MembershipTiers.activeStatuses holds "active", "trialing" and "past_due",
     * but this class does no check against it.
     */
    public final String status;
    public final String tier;
    public final String planId;
    public final String billingPeriodLabel;
    /**
     * Held as an unparsed String, so any date comparison needs parsing by the caller.
     */
    public final String currentPeriodEnd;
    public final boolean cancelAtPeriodEnd;

    public MembershipSubscription(String id, String status, String tier, String planId, String billingPeriodLabel, String currentPeriodEnd, boolean cancelAtPeriodEnd) {
        this.id = id;
        this.status = status;
        this.tier = tier;
        this.planId = planId;
        this.billingPeriodLabel = billingPeriodLabel;
        this.currentPeriodEnd = currentPeriodEnd;
        this.cancelAtPeriodEnd = cancelAtPeriodEnd;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MembershipSubscription)) {
            return false;
        }
        MembershipSubscription other = (MembershipSubscription) obj;
        if (!i_2.a(this.id, other.id)) {
            return false;
        }
        if (!i_2.a(this.status, other.status)) {
            return false;
        }
        if (!i_2.a(this.tier, other.tier)) {
            return false;
        }
        if (!i_2.a(this.planId, other.planId)) {
            return false;
        }
        if (!i_2.a(this.billingPeriodLabel, other.billingPeriodLabel)) {
            return false;
        }
        if (!i_2.a(this.currentPeriodEnd, other.currentPeriodEnd)) {
            return false;
        }
        return this.cancelAtPeriodEnd == other.cancelAtPeriodEnd;
    }

    @Override
    public final int hashCode() {
        // id is dereferenced directly, so hashCode needs a non-null id; status and tier go through
        // JsonBuilder.combine, while planId, billingPeriodLabel and currentPeriodEnd each add 0
        // when null.
        int hashCode = this.id.hashCode() * 31;
        int combine = JsonBuilder.combine(this.tier, JsonBuilder.combine(this.status, hashCode, 31), 31);
        String planId = this.planId;
        int hashCode2 = (combine + (planId == null ? 0 : planId.hashCode())) * 31;
        String billingPeriodLabel = this.billingPeriodLabel;
        int hashCode3 = (hashCode2 + (billingPeriodLabel == null ? 0 : billingPeriodLabel.hashCode())) * 31;
        String currentPeriodEnd = this.currentPeriodEnd;
        // cancelAtPeriodEnd is added last without scaling; Boolean.hashCode gives 1231 for true
        // and 1237 for false, so flipping only that flag changes the hash by 6.
        return Boolean.hashCode(this.cancelAtPeriodEnd) + ((hashCode3 + (currentPeriodEnd != null ? currentPeriodEnd.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MembershipSubscription(id=");
        sb.append(this.id);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", tier=");
        sb.append(this.tier);
        sb.append(", planId=");
        sb.append(this.planId);
        sb.append(", billingPeriodLabel=");
        sb.append(this.billingPeriodLabel);
        sb.append(", currentPeriodEnd=");
        sb.append(this.currentPeriodEnd);
        sb.append(", cancelAtPeriodEnd=");
        return ComposeNodeHelper.finishBoolean(sb, this.cancelAtPeriodEnd, ")");
    }
}
