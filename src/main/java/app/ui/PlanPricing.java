package app.ui;

import O2.Intrinsics;
import U0.ComposeNodeHelper;

/** Price texts and badge shown for a paid plan. */
public final class PlanPricing {
    public final String price;
    public final String yearlyPriceText;
    public final String yearlyOriginalPriceText;
    public final String discountText;
    public final String badge;

    /**
     * Only price is dereferenced by hashCode, so a null price throws there. The other four fields
     * may be null.
     */
    public PlanPricing(String price, String yearlyPriceText, String yearlyOriginalPriceText, String discountText, String badge) {
        Intrinsics.e("price", price);
        this.price = price;
        this.yearlyPriceText = yearlyPriceText;
        this.yearlyOriginalPriceText = yearlyOriginalPriceText;
        this.discountText = discountText;
        this.badge = badge;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlanPricing)) {
            return false;
        }
        PlanPricing planPricing = (PlanPricing) obj;
        // All five fields take part, the same five that hashCode uses, so equal instances hash
        // alike.
        if (!Intrinsics.areEqual(this.price, planPricing.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.yearlyPriceText, planPricing.yearlyPriceText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.yearlyOriginalPriceText, planPricing.yearlyOriginalPriceText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.discountText, planPricing.discountText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.badge, planPricing.badge)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Each field is folded in with factor 31, and a null field counts as 0. With all four
        // optional fields null, the result is price.hashCode() * 31^4 = price.hashCode() * 923521,
        // wrapping on int overflow.
        int hashCode = this.price.hashCode() * 31;
        int i = 0;
        String str = this.yearlyPriceText;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.yearlyOriginalPriceText;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.discountText;
        int hashCode4 = (hashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.badge;
        if (str4 != null) {
            i = str4.hashCode();
        }
        return hashCode4 + i;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PlanPricing(price=");
        sb.append(this.price);
        sb.append(", yearlyPriceText=");
        sb.append(this.yearlyPriceText);
        sb.append(", yearlyOriginalPriceText=");
        sb.append(this.yearlyOriginalPriceText);
        sb.append(", discountText=");
        sb.append(this.discountText);
        sb.append(", badge=");
        return ComposeNodeHelper.appendTail(sb, this.badge, ")");
    }
}
