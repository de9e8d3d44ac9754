/*
 * Converts font sizes between sp and dp through one curve stored as two paired tables, and
 * implements DocumentMerge with the two conversion methods. Both directions call
 * LlmRequestUtils.interpolateCurve with the same two tables in swapped roles, so one pair of
 * arrays serves both ways. Equality, hashing and printing go by the arrays' contents.
 */
package app.fontscale;

import app.voiceinput.llm.LlmRequestUtils;

import java.util.Arrays;

public final class FontScaleConverter implements DocumentMerge {
    public final float[] fromSpValues;
    public final float[] toDpValues;

    /**
     * Entry i of fArr pairs with entry i of fArr2, so the lengths must match, and a zero length is
     * refused so the curve has at least one point; the arrays are stored as passed, without a
     * copy.
     */
    public FontScaleConverter(float[] fArr, float[] fArr2) {
        if (fArr.length != fArr2.length || fArr.length == 0) {
            throw new IllegalArgumentException("Array lengths must match and be nonzero");
        }
        this.fromSpValues = fArr;
        this.toDpValues = fArr2;
    }

    @Override
    public final float convertDpToSp(float f5) {
        // Reverse lookup: the dp table is passed as the input axis and the sp table as the output
        // axis.
        return LlmRequestUtils.interpolateCurve(f5, this.toDpValues, this.fromSpValues);
    }

    @Override
    public final float convertSpToDp(float f5) {
        return LlmRequestUtils.interpolateCurve(f5, this.fromSpValues, this.toDpValues);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof FontScaleConverter)) {
            return false;
        }
        FontScaleConverter fontScaleConverter = (FontScaleConverter) obj;
        // Arrays.equals compares elements, so converters built from separate arrays with equal
        // contents are equal, and hashCode uses Arrays.hashCode to stay consistent with that.
        return Arrays.equals(this.fromSpValues, fontScaleConverter.fromSpValues) && Arrays.equals(this.toDpValues, fontScaleConverter.toDpValues);
    }

    @Override
    public final int hashCode() {
        return (Arrays.hashCode(this.fromSpValues) * 31) + Arrays.hashCode(this.toDpValues);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FontScaleConverter{fromSpValues=");
        sb.append(Arrays.toString(this.fromSpValues));
        sb.append(", toDpValues=");
        sb.append(Arrays.toString(this.toDpValues));
        sb.append('}');
        return sb.toString();
    }
}
