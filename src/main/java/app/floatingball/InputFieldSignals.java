/*
 * Immutable value carrying the six signals InputFieldClassifier.classify reads from a field: four
 * texts and two bit-field ints. The texts may be null; hashCode counts a null text as 0, and
 * equals compares texts through O2.i_2.a and the ints directly. toString lists fields in
 * constructor order.
 */
package app.floatingball;

import app.hash.IntHash;
import app.json.JsonBuilder;

public final class InputFieldSignals {
    public final String contentDescription;
    public final String fieldName;
    public final String hintText;
    /**
     * classify reads only the low byte of this value, the IME action.
     */
    public final int imeOptions;
    /**
     * classify reads the class bits (mask 15) and the variation bits (mask 4080) of this value.
     */
    public final int inputType;
    public final String viewId;

    /**
     * Arguments run fieldName, hintText, viewId, contentDescription, then inputType before
     * imeOptions; both are plain int, so swapping them still compiles.
     */
    public InputFieldSignals(String fieldName, String hintText, String viewId, String contentDescription, int inputType, int imeOptions) {
        this.fieldName = fieldName;
        this.hintText = hintText;
        this.viewId = viewId;
        this.contentDescription = contentDescription;
        this.inputType = inputType;
        this.imeOptions = imeOptions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InputFieldSignals)) {
            return false;
        }
        InputFieldSignals inputFieldSignals = (InputFieldSignals) obj;
        String str = inputFieldSignals.fieldName;
        if (!O2.i_2.a(this.fieldName, str)) {
            return false;
        }
        if (!O2.i_2.a(this.hintText, inputFieldSignals.hintText)) {
            return false;
        }
        if (!O2.i_2.a(this.viewId, inputFieldSignals.viewId)) {
            return false;
        }
        if (!O2.i_2.a(this.contentDescription, inputFieldSignals.contentDescription)) {
            return false;
        }
        if (this.inputType != inputFieldSignals.inputType) {
            return false;
        }
        return this.imeOptions == inputFieldSignals.imeOptions;
    }

    @Override
    public final int hashCode() {
        String str = this.fieldName;
        // Strings fold in order fieldName, hintText, viewId, contentDescription with 31 as the
        // multiplier, then inputType, then imeOptions, the same fields equals compares.
        return Integer.hashCode(this.imeOptions) + IntHash.combine(this.inputType, (((((((str == null ? 0 : str.hashCode()) * 31) + (this.hintText == null ? 0 : this.hintText.hashCode())) * 31) + (this.viewId == null ? 0 : this.viewId.hashCode())) * 31) + (this.contentDescription == null ? 0 : this.contentDescription.hashCode())) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("InputFieldSignals(fieldName=");
        sb.append(this.fieldName);
        sb.append(", hintText=");
        sb.append(this.hintText);
        sb.append(", viewId=");
        sb.append(this.viewId);
        sb.append(", contentDescription=");
        sb.append(this.contentDescription);
        sb.append(", inputType=");
        sb.append(this.inputType);
        sb.append(", imeOptions=");
        return JsonBuilder.appendAndBuild(sb, this.imeOptions, ")");
    }
}
