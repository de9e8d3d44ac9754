/*
 * Immutable value that pairs a show flag with a reason text as a decision result; equals and
 * hashCode depend on exactly these two fields, and toString also prints a fixed
 * confirmationAllowed=false.
 */
package app.ui;

public final class CardDecision {
    public final boolean show;
    public final String reason;

    public CardDecision(boolean z8, String str) {
        this.show = z8;
        this.reason = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CardDecision) {
            CardDecision cardDecision = (CardDecision) obj;
            // Dereferences this.reason, so a decision built with a null reason throws
            // NullPointerException here when it is compared against another CardDecision.
            if (this.show == cardDecision.show && this.reason.equals(cardDecision.reason)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = B.p_2.a(this.reason, Boolean.hashCode(this.show) * 31, 31);
        return Boolean.hashCode(false) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CardDecision(show=");
        sb.append(this.show);
        sb.append(", reason=");
        return U0.a_2.l(sb, this.reason, ", confirmationAllowed=false)");
    }
}
