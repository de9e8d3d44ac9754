/*
 * Immutable description of a purchasable membership plan: identity and text, a yuan price with an
 * optional original price, duration in days, tier and type, an optional billing interval, display
 * labels and a feature list. equals checks all fourteen fields, hashCode folds them in declaration
 * order with multiplier 31, and toString prints them in the same order.
 */
package app.account;

import O2.i_2;
import app.hashing.IntHash;
import app.text.JsonBuilder;

import java.util.List;

public final class MembershipPlan {
    public final String id;
    public final String name;
    public final String description;
    /**
     * A primitive double in yuan; originalPriceYuan is a boxed Double, so a missing original price
     * is null rather than 0.
     */
    public final double priceYuan;
    public final Double originalPriceYuan;
    public final int durationDays;
    public final String tier;
    public final String type;
    public final String interval;
    public final Integer intervalCount;
    public final String billingPeriodLabel;
    public final String discount;
    public final String badge;
    /**
     * Declared as Object although the constructor accepts only a List, so readers get features
     * back without its List type.
     */
    public final Object features;

    public MembershipPlan(String id, String name, String description, double priceYuan, Double originalPriceYuan, int durationDays, String tier, String type, String interval, Integer intervalCount, String billingPeriodLabel, String discount, String badge, List features) {
        i_2.e("features", features);
        this.id = id;
        this.name = name;
        this.description = description;
        this.priceYuan = priceYuan;
        this.originalPriceYuan = originalPriceYuan;
        this.durationDays = durationDays;
        this.tier = tier;
        this.type = type;
        this.interval = interval;
        this.intervalCount = intervalCount;
        this.billingPeriodLabel = billingPeriodLabel;
        this.discount = discount;
        this.badge = badge;
        this.features = features;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MembershipPlan) {
            MembershipPlan other = (MembershipPlan) obj;
            // id, name, description, tier and type are compared by calling .equals on this
            // object's values, so they must be non-null here; priceYuan uses Double.compare and
            // the remaining fields go through i_2.a.
            if (this.id.equals(other.id) && this.name.equals(other.name) && this.description.equals(other.description) && Double.compare(this.priceYuan, other.priceYuan) == 0 && i_2.a(this.originalPriceYuan, other.originalPriceYuan) && this.durationDays == other.durationDays && this.tier.equals(other.tier) && this.type.equals(other.type) && i_2.a(this.interval, other.interval) && i_2.a(this.intervalCount, other.intervalCount) && i_2.a(this.billingPeriodLabel, other.billingPeriodLabel) && i_2.a(this.discount, other.discount) && i_2.a(this.badge, other.badge) && i_2.a(this.features, other.features)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // id and features are dereferenced directly, so both must be non-null; originalPriceYuan,
        // interval, intervalCount, billingPeriodLabel, discount and badge each add 0 when null
        // before the running value is multiplied by 31.
        int hashCode = this.id.hashCode() * 31;
        int combine = JsonBuilder.combine(this.description, JsonBuilder.combine(this.name, hashCode, 31), 31);
        int hashCode2 = (Double.hashCode(this.priceYuan) + combine) * 31;
        Double originalPriceYuan = this.originalPriceYuan;
        int combine2 = JsonBuilder.combine(this.type, JsonBuilder.combine(this.tier, IntHash.combine(this.durationDays, (hashCode2 + (originalPriceYuan == null ? 0 : originalPriceYuan.hashCode())) * 31, 31), 31), 31);
        String interval = this.interval;
        int hashCode3 = (combine2 + (interval == null ? 0 : interval.hashCode())) * 31;
        Integer intervalCount = this.intervalCount;
        int hashCode4 = (hashCode3 + (intervalCount == null ? 0 : intervalCount.hashCode())) * 31;
        String billingPeriodLabel = this.billingPeriodLabel;
        int hashCode5 = (hashCode4 + (billingPeriodLabel == null ? 0 : billingPeriodLabel.hashCode())) * 31;
        String discount = this.discount;
        int hashCode6 = (hashCode5 + (discount == null ? 0 : discount.hashCode())) * 31;
        String badge = this.badge;
        // features is added last without scaling, after the badge step has been multiplied by 31.
        return this.features.hashCode() + ((hashCode6 + (badge != null ? badge.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "MembershipPlan(id=" + this.id + ", name=" + this.name + ", description=" + this.description + ", priceYuan=" + this.priceYuan + ", originalPriceYuan=" + this.originalPriceYuan + ", durationDays=" + this.durationDays + ", tier=" + this.tier + ", type=" + this.type + ", interval=" + this.interval + ", intervalCount=" + this.intervalCount + ", billingPeriodLabel=" + this.billingPeriodLabel + ", discount=" + this.discount + ", badge=" + this.badge + ", features=" + this.features + ")";
    }
}
