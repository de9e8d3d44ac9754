/*
 * Immutable description of a purchasable booster: its type, display name, per-unit amount and
 * label, price in cents with a currency code, and a purchase cap. equals compares all seven fields
 * in declaration order, hashCode folds them in that order with multiplier 31 through helper
 * combiners, and toString lists them in the same order.
 */
package app.account;

import O2.i_2;
import app.hashing.IntHash;
import app.text.JsonBuilder;

public final class BoosterProduct {
    public final String type;
    public final String name;
    public final double unitValue;
    public final String unitLabel;
    /**
     * An int count of cents, so equals compares it exactly with !=, while unitValue goes through
     * Double.compare.
     */
    public final int priceCents;
    public final String currency;
    public final int maxQuantity;

    public BoosterProduct(String type, String name, double unitValue, String unitLabel, int priceCents, String currency, int maxQuantity) {
        this.type = type;
        this.name = name;
        this.unitValue = unitValue;
        this.unitLabel = unitLabel;
        this.priceCents = priceCents;
        this.currency = currency;
        this.maxQuantity = maxQuantity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoosterProduct)) {
            return false;
        }
        BoosterProduct other = (BoosterProduct) obj;
        if (!i_2.a(this.type, other.type)) {
            return false;
        }
        if (!i_2.a(this.name, other.name)) {
            return false;
        }
        if (Double.compare(this.unitValue, other.unitValue) != 0) {
            return false;
        }
        if (!i_2.a(this.unitLabel, other.unitLabel)) {
            return false;
        }
        if (this.priceCents != other.priceCents) {
            return false;
        }
        if (!i_2.a(this.currency, other.currency)) {
            return false;
        }
        return this.maxQuantity == other.maxQuantity;
    }

    @Override
    public final int hashCode() {
        // type is dereferenced directly, so hashCode requires a non-null type; the seed is
        // type.hashCode()*31, each later field is mixed in with multiplier 31, and maxQuantity is
        // added last without scaling.
        return Integer.hashCode(this.maxQuantity) + JsonBuilder.combine(this.currency, IntHash.combine(this.priceCents, JsonBuilder.combine(this.unitLabel, (Double.hashCode(this.unitValue) + JsonBuilder.combine(this.name, this.type.hashCode() * 31, 31)) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BoosterProduct(type=");
        sb.append(this.type);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", unitValue=");
        sb.append(this.unitValue);
        sb.append(", unitLabel=");
        sb.append(this.unitLabel);
        sb.append(", priceCents=");
        sb.append(this.priceCents);
        sb.append(", currency=");
        sb.append(this.currency);
        sb.append(", maxQuantity=");
        // The last field and the closing parenthesis go to JsonBuilder.finish, whose String result
        // is returned.
        return JsonBuilder.finish(sb, this.maxQuantity, ")");
    }
}
