/*
 * Pair of flags for two home-screen cards, compared and hashed as a value.
 */
package app.ui;

public final class HomeCardScope {
    public final boolean showAccessibilityChain;
    public final boolean showKeyboardSetupCard;

    /**
     * The first argument sets showKeyboardSetupCard and the second sets showAccessibilityChain,
     * the reverse of the field declaration order.
     */
    public HomeCardScope(boolean z, boolean z8) {
        this.showKeyboardSetupCard = z;
        this.showAccessibilityChain = z8;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeCardScope)) {
            return false;
        }
        HomeCardScope homeCardScope = (HomeCardScope) obj;
        return this.showKeyboardSetupCard == homeCardScope.showKeyboardSetupCard && this.showAccessibilityChain == homeCardScope.showAccessibilityChain;
    }

    public final int hashCode() {
        // For example, (true, false) gives 1231 * 31 + 1237 = 39398, since Boolean.hashCode
        // returns 1231 for true and 1237 for false.
        return Boolean.hashCode(this.showAccessibilityChain) + (Boolean.hashCode(this.showKeyboardSetupCard) * 31);
    }

    public final String toString() {
        return "HomeCardScope(showKeyboardSetupCard=" + this.showKeyboardSetupCard + ", showAccessibilityChain=" + this.showAccessibilityChain + ")";
    }
}
