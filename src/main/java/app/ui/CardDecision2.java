/*
 * Value object for one card decision: whether to show the card, the reason text, whether
 * confirmation is allowed, and the RomVendor family. It compares all four fields in equals and
 * uses all four in hashCode.
 */
package app.ui;

public final class CardDecision2 {
    public final boolean confirmationAllowed;
    public final RomVendor family;
    public final boolean show;
    public final String reason;

    public CardDecision2(boolean show, String reason, boolean confirmationAllowed, RomVendor family) {
        this.show = show;
        this.reason = reason;
        this.confirmationAllowed = confirmationAllowed;
        this.family = family;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CardDecision2) {
                CardDecision2 cardDecision2 = (CardDecision2) obj;
                // reason is dereferenced, so it must not be null. family is compared with ==
                // rather than equals.
                if (this.show == cardDecision2.show && this.reason.equals(cardDecision2.reason) && this.confirmationAllowed == cardDecision2.confirmationAllowed && this.family == cardDecision2.family) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the show flag's hash times 31 and folds in reason and confirmationAllowed
        // through U0.a_2.c and B.p_2.a. It then adds family's hash, so family must be non-null
        // here as well. Equal decisions get equal hashes because the same four fields are used.
        return this.family.hashCode() + U0.a_2.c(B.p_2.a(this.reason, Boolean.hashCode(this.show) * 31, 31), 31, this.confirmationAllowed);
    }

    @Override
    public final String toString() {
        return "CardDecision(show=" + this.show + ", reason=" + this.reason + ", confirmationAllowed=" + this.confirmationAllowed + ", family=" + this.family + ")";
    }
}
