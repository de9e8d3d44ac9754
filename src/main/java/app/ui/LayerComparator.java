/*
 * Orders entries by one numeric field chosen by $conversionType: a timestamp for type 0, the
 * window layer for types 1 to 3, and the candidate score for any other type.
 */
package app.ui;

import android.view.accessibility.AccessibilityWindowInfo;

import java.util.Comparator;

public final class LayerComparator implements Comparator {
    public final int $conversionType;

    public LayerComparator(int i) {
        this.$conversionType = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.$conversionType) {
            case 0:
                // Each case passes the second object's value first and the first object's value
                // second to Q2.a_2.u, so the arguments are reversed compared with compare's own.
                return Q2.a_2.u(((TimedEntry) obj2).getTimestamp(), ((TimedEntry) obj).getTimestamp());
            case 1:
                return Q2.a_2.u(((AccessibilityWindowInfo) obj2).getLayer(), ((AccessibilityWindowInfo) obj).getLayer());
            case 2:
                return Q2.a_2.u(((AccessibilityWindowInfo) obj2).getLayer(), ((AccessibilityWindowInfo) obj).getLayer());
            case 3:
                return Q2.a_2.u(((AccessibilityWindowInfo) obj2).getLayer(), ((AccessibilityWindowInfo) obj).getLayer());
            default:
                return Q2.a_2.u(((AccessibilityWriteCandidate) obj2).score, ((AccessibilityWriteCandidate) obj).score);
        }
    }
}
