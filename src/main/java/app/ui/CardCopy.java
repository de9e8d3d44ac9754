/*
 * Holds the four strings of one card and gives them value semantics: equals compares all four
 * fields, hashCode folds them with the factor 31 and two fixed constants, and toString prints them
 * next to two fixed action labels that have no field of their own.
 */
package app.ui;

public final class CardCopy {

    public final String confirmBlockedToast;

    public final String confirmedToast;

    public final String description;

    public final String title;

    /**
     * Arguments arrive as title, description, blocked toast, confirmed toast, which is not the
     * order the fields are declared in.
     */
    public CardCopy(String str, String str2, String str3, String str4) {
        title = str;
        description = str2;
        confirmBlockedToast = str3;
        confirmedToast = str4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        boolean blocked = obj instanceof CardCopy;
        if (!blocked) {
            return false;
        }
        CardCopy obj2 = (CardCopy)obj;
        // Returns false at the first field that differs, checked as title, description, blocked
        // toast, then confirmed toast, whose own comparison is the result.
        return !title.equals(obj2.title) ? false : !description.equals(obj2.description) ? false : !confirmBlockedToast.equals(obj2.confirmBlockedToast) ? false : confirmedToast.equals(obj2.confirmedToast);
    }

    @Override
    public final int hashCode() {
        int hashCode = title.hashCode() * 31;
        hashCode = (((description.hashCode() + hashCode) * 31 + 21731804) * 31 + 1083517468) * 31;
        hashCode = B.p_2.a(confirmBlockedToast, hashCode, 31);
        return confirmedToast.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        final StringBuilder stringBuilder = new StringBuilder("CardCopy(title=");
        return U0.a_2.l(stringBuilder.append(title).append(", description=").append(description).append(", openAction=去解除, confirmAction=已解除限制，隐藏提示, confirmBlockedToast=").append(confirmBlockedToast).append(", confirmedToast="), confirmedToast, ")");
    }
}
