/*
 * Holds five flags that decide which setup cards are shown, with value equality, a hash and a
 * readable form. equals compares the flags in declaration order and stops at the first mismatch.
 * hashCode combines the same flags in the same order, so two equal objects always hash alike.
 */
package app.ui;

public final class CardVisibility {
    public final boolean showAccessibilityCard;
    public final boolean showOverlayCard;
    public final boolean showRestrictedCard;
    public final boolean showBatteryCard;
    public final boolean showKeepAliveCard;

    public CardVisibility(boolean showAccessibilityCard, boolean showOverlayCard, boolean showRestrictedCard, boolean showBatteryCard, boolean showKeepAliveCard) {
        this.showAccessibilityCard = showAccessibilityCard;
        this.showOverlayCard = showOverlayCard;
        this.showRestrictedCard = showRestrictedCard;
        this.showBatteryCard = showBatteryCard;
        this.showKeepAliveCard = showKeepAliveCard;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardVisibility)) {
            return false;
        }
        CardVisibility visibility = (CardVisibility) other;
        // Each of the five booleans is compared directly. The objects are equal only when every
        // flag matches.
        if (this.showAccessibilityCard != visibility.showAccessibilityCard) {
            return false;
        }
        if (this.showOverlayCard != visibility.showOverlayCard) {
            return false;
        }
        if (this.showRestrictedCard != visibility.showRestrictedCard) {
            return false;
        }
        if (this.showBatteryCard != visibility.showBatteryCard) {
            return false;
        }
        return this.showKeepAliveCard == visibility.showKeepAliveCard;
    }

    @Override
    public final int hashCode() {
        // The first flag's Boolean.hashCode (1231 for true, 1237 for false) is multiplied by 31.
        // The next three flags are then folded in through nested U0.a_2.c calls, each given 31.
        int flagsHash = U0.a_2.c(
                U0.a_2.c(
                        U0.a_2.c(Boolean.hashCode(this.showAccessibilityCard) * 31, 31, this.showOverlayCard),
                        31,
                        this.showRestrictedCard),
                31,
                this.showBatteryCard);
        // The last flag is added without a further multiplication, so it shifts the hash by only
        // 1231 or 1237.
        return Boolean.hashCode(this.showKeepAliveCard) + flagsHash;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Visibility(showAccessibilityCard=");
        stringBuilder.append(this.showAccessibilityCard);
        stringBuilder.append(", showOverlayCard=");
        stringBuilder.append(this.showOverlayCard);
        stringBuilder.append(", showRestrictedCard=");
        stringBuilder.append(this.showRestrictedCard);
        stringBuilder.append(", showBatteryCard=");
        stringBuilder.append(this.showBatteryCard);
        stringBuilder.append(", showKeepAliveCard=");
        stringBuilder.append(this.showKeepAliveCard);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
