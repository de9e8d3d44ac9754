/*
 * Immutable pair of a usage metric and its display text.
 */
package app.assistant2;

import kotlin.jvm.internal.Intrinsics;

public final class UsageChip {
    public final UsageMetric icon;
    public final String text;

    /**
     * Only text is checked. hashCode calls icon.hashCode(), so icon must also be non-null.
     */
    public UsageChip(UsageMetric icon, String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.icon = icon;
        this.text = text;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UsageChip)) {
            return false;
        }
        UsageChip usageChip = (UsageChip) other;
        // Compares icons by reference and texts by value, so equal text with a different icon
        // makes the chips unequal.
        return this.icon == usageChip.icon && Intrinsics.areEqual(this.text, usageChip.text);
    }

    public int hashCode() {
        return this.text.hashCode() + (this.icon.hashCode() * 31);
    }

    public String toString() {
        return "UsageChip(icon=" + this.icon + ", text=" + this.text + ')';
    }
}
