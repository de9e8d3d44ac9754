/*
 * Holds four diagnosis strings for an accessibility service and exposes them as an analytics map,
 * with value equality, a hash and a readable text form. toAnalyticsMap hands four key/value pairs
 * built from the fields to B2.E.d0. equals and hashCode both walk the fields in the same order,
 * state first.
 */
package app.ui;

import java.util.Map;

public final class AccessibilityDiagnosis {
    /**
     * hashCode reads this without a null check, so it must be non-null whenever the object is
     * hashed or stored in a hashed collection. The other three fields may be null.
     */
    public final String state;
    public final String attentionReason;
    public final String probableCause;
    public final String lifecycleHint;

    public AccessibilityDiagnosis(String state, String attentionReason, String probableCause, String lifecycleHint) {
        this.state = state;
        this.attentionReason = attentionReason;
        this.probableCause = probableCause;
        this.lifecycleHint = lifecycleHint;
    }

    /**
     * The keys are fixed strings, so renaming one changes what the analytics side receives. Field
     * values, null included, go into the pairs unchanged.
     */
    public final Map toAnalyticsMap() {
        return B2.E.d0(new A2.h_2("accessibilityServiceDiagnosisState", this.state),
                new A2.h_2("accessibilityServiceDiagnosisAttentionReason", this.attentionReason),
                new A2.h_2("accessibilityServiceDiagnosisProbableCause", this.probableCause),
                new A2.h_2("accessibilityServiceDiagnosisLifecycleHint", this.lifecycleHint));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccessibilityDiagnosis)) {
            return false;
        }
        AccessibilityDiagnosis diagnosis = (AccessibilityDiagnosis) other;
        // Each field is passed with its counterpart to O2.i_2.a in declaration order. The first
        // false result ends the comparison.
        if (!O2.i_2.a(this.state, diagnosis.state)) {
            return false;
        }
        if (!O2.i_2.a(this.attentionReason, diagnosis.attentionReason)) {
            return false;
        }
        if (!O2.i_2.a(this.probableCause, diagnosis.probableCause)) {
            return false;
        }
        if (!O2.i_2.a(this.lifecycleHint, diagnosis.lifecycleHint)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This is a 31-multiplier chain in which a null field adds 0. For example, with state "A"
        // (hash 65) and the other three fields null, the result is 65 × 31 × 31 × 31 = 1,936,415.
        int i3 = this.state.hashCode() * 31;
        String str3 = this.attentionReason;
        i3 = (i3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String cause = this.probableCause;
        i3 = (i3 + (cause == null ? 0 : cause.hashCode())) * 31;
        String hint = this.lifecycleHint;
        return i3 + (hint != null ? hint.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Diagnosis(state=");
        stringBuilder.append(this.state);
        stringBuilder.append(", attentionReason=");
        stringBuilder.append(this.attentionReason);
        stringBuilder.append(", probableCause=");
        stringBuilder.append(this.probableCause);
        stringBuilder.append(", lifecycleHint=");
        stringBuilder.append(this.lifecycleHint);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
