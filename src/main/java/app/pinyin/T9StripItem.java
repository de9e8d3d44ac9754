/*
 * An immutable entry holding a label, a digit count and two flags, compared by value on all four
 * fields. MultiComparator mode 5 sorts these entries by digitCount, and PinyinInitials builds its
 * punctuation entries with digitCount 0 and both flags false.
 */
package app.pinyin;

import O2.i_2;
import app.timing.IntHash;
import app.util.ComposeNodeHelper;

public final class T9StripItem {
    public final String label;
    public final int digitCount;
    public final boolean isFullSyllable;
    public final boolean extendsLastLock;

    public T9StripItem(String label, int digitCount, boolean isFullSyllable, boolean extendsLastLock) {
        i_2.e("label", label);
        this.label = label;
        this.digitCount = digitCount;
        this.isFullSyllable = isFullSyllable;
        this.extendsLastLock = extendsLastLock;
    }

    public final boolean equals(Object other) {
        // Identity returns true at once. Otherwise only another T9StripItem with an equal label,
        // count and both flags matches.
        if (this != other) {
            if (other instanceof T9StripItem) {
                T9StripItem that = (T9StripItem) other;
                return i_2.a(this.label, that.label) && this.digitCount == that.digitCount && this.isFullSyllable == that.isFullSyllable && this.extendsLastLock == that.extendsLastLock;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from the label hash times 31, folds in digitCount and then isFullSyllable, and
        // finally adds the extendsLastLock hash, so it covers the same fields equals compares.
        int result = this.label.hashCode() * 31;
        int withDigits = IntHash.combine(this.digitCount, result, 31);
        int withFullSyllable = ComposeNodeHelper.addBooleanHash(withDigits, 31, this.isFullSyllable);
        return Boolean.hashCode(this.extendsLastLock) + withFullSyllable;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("T9StripItem(label=");
        sb.append(this.label);
        sb.append(", digitCount=");
        sb.append(this.digitCount);
        sb.append(", isFullSyllable=");
        sb.append(this.isFullSyllable);
        sb.append(", extendsLastLock=");
        return ComposeNodeHelper.appendBooleanWithSuffix(sb, this.extendsLastLock, ")");
    }
}
