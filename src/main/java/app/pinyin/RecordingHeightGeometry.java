/*
 * Immutable set of sizes named after a ball, shortcut buttons, a send button and a status line.
 * All sizes are in dp except sendTextSp, which is in sp. Fifteen values are fields. Five more
 * values are fixed for every instance and appear only in hashCode and toString: shortcut hit size
 * 40, send hit height 34, send hit extra 6, status height 21 and status text size 9.5. equals,
 * hashCode and toString walk the values in the same order, so a new field must be added to all
 * three in the same position.
 */
package app.pinyin;

public final class RecordingHeightGeometry {
    /**
     * Every int field here is a size in dp.
     */
    public final int ballDiameterDp;
    public final int clusterLiftDp;
    public final int shortcutLiftDp;
    public final int shortcutVisualSizeDp;
    public final int shortcutIconSizeDp;
    public final int shortcutGapDp;
    public final int shortcutTrailingDp;
    public final int sendVisualHeightDp;
    public final int sendVisualWidthDp;
    public final int sendBottomMarginDp;
    public final int sendPaddingDp;
    /**
     * The only float field. equals compares it with Float.compare, so 0.0 and -0.0 count as
     * different and NaN counts as equal to NaN.
     */
    public final float sendTextSp;
    public final int statusLiftDp;
    public final int statusPaddingDp;
    public final int statusGapDp;

    /**
     * Stores all fifteen values as given with no range checks. Zero or negative sizes are
     * accepted.
     */
    public RecordingHeightGeometry(int ballDiameterDp, int clusterLiftDp, int shortcutLiftDp, int shortcutVisualSizeDp, int shortcutIconSizeDp, int shortcutGapDp, int shortcutTrailingDp, int sendVisualHeightDp, int sendVisualWidthDp, int sendBottomMarginDp, int sendPaddingDp, float sendTextSp, int statusLiftDp, int statusPaddingDp, int statusGapDp) {
        this.ballDiameterDp = ballDiameterDp;
        this.clusterLiftDp = clusterLiftDp;
        this.shortcutLiftDp = shortcutLiftDp;
        this.shortcutVisualSizeDp = shortcutVisualSizeDp;
        this.shortcutIconSizeDp = shortcutIconSizeDp;
        this.shortcutGapDp = shortcutGapDp;
        this.shortcutTrailingDp = shortcutTrailingDp;
        this.sendVisualHeightDp = sendVisualHeightDp;
        this.sendVisualWidthDp = sendVisualWidthDp;
        this.sendBottomMarginDp = sendBottomMarginDp;
        this.sendPaddingDp = sendPaddingDp;
        this.sendTextSp = sendTextSp;
        this.statusLiftDp = statusLiftDp;
        this.statusPaddingDp = statusPaddingDp;
        this.statusGapDp = statusGapDp;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof RecordingHeightGeometry)) {
            return false;
        }

        RecordingHeightGeometry geometry = (RecordingHeightGeometry)other;
        // All fifteen fields must match. Ints are compared with != and the float with
        // Float.compare.
        if(this.ballDiameterDp != geometry.ballDiameterDp || this.clusterLiftDp != geometry.clusterLiftDp || this.shortcutLiftDp != geometry.shortcutLiftDp || this.shortcutVisualSizeDp != geometry.shortcutVisualSizeDp || this.shortcutIconSizeDp != geometry.shortcutIconSizeDp || this.shortcutGapDp != geometry.shortcutGapDp || this.shortcutTrailingDp != geometry.shortcutTrailingDp || this.sendVisualHeightDp != geometry.sendVisualHeightDp || this.sendVisualWidthDp != geometry.sendVisualWidthDp || this.sendBottomMarginDp != geometry.sendBottomMarginDp || this.sendPaddingDp != geometry.sendPaddingDp || Float.compare(this.sendTextSp, geometry.sendTextSp) != 0 || this.statusLiftDp != geometry.statusLiftDp || this.statusPaddingDp != geometry.statusPaddingDp || this.statusGapDp != geometry.statusGapDp) {
            return false;
        }

        // Compares the fixed status text size with itself. The check always passes, so equality
        // rests on the fifteen fields alone.
        if(Float.compare(9.5f, 9.5f) != 0) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Fixed dimensions (40, 34, 6, 21, 9.5) are mixed in alongside the fields.
        int result = Integer.hashCode(this.ballDiameterDp) * 31;
        // Values are passed in the same order toString prints them. Each fixed value comes right
        // after the field it follows in toString: 40 after shortcutLiftDp, 34 after
        // shortcutTrailingDp, 6 after sendVisualWidthDp and 21 after sendTextSp.
        result = m.i_2.a(this.clusterLiftDp, result, 31);
        result = m.i_2.a(40, m.i_2.a(this.shortcutLiftDp, result, 31), 31);
        result = m.i_2.a(this.shortcutVisualSizeDp, result, 31);
        result = m.i_2.a(this.shortcutIconSizeDp, result, 31);
        result = m.i_2.a(this.shortcutGapDp, result, 31);
        result = m.i_2.a(34, m.i_2.a(this.shortcutTrailingDp, result, 31), 31);
        result = m.i_2.a(this.sendVisualHeightDp, result, 31);
        result = m.i_2.a(6, m.i_2.a(this.sendVisualWidthDp, result, 31), 31);
        result = m.i_2.a(this.sendBottomMarginDp, result, 31);
        result = m.i_2.a(this.sendPaddingDp, result, 31);
        // sendTextSp goes through a separate helper from the int fields because it is the only
        // float.
        result = m.i_2.a(21, U0.a_2.a(this.sendTextSp, result, 31), 31);
        result = m.i_2.a(this.statusLiftDp, result, 31);
        result = m.i_2.a(this.statusPaddingDp, result, 31);
        result = m.i_2.a(this.statusGapDp, result, 31);
        // The fixed 9.5 goes in last, through Float.hashCode, which matches its place at the end
        // of toString.
        return Float.hashCode(9.5f) + result;
    }

    @Override
    public String toString() {
        // Prints the fields with the five fixed values written in as literals at their positions,
        // giving twenty named values in all.
        StringBuilder builder = new StringBuilder("RecordingHeightGeometry(ballDiameterDp=");
        builder.append(this.ballDiameterDp);
        builder.append(", clusterLiftDp=");
        builder.append(this.clusterLiftDp);
        builder.append(", shortcutLiftDp=");
        builder.append(this.shortcutLiftDp);
        builder.append(", shortcutHitSizeDp=40, shortcutVisualSizeDp=");
        builder.append(this.shortcutVisualSizeDp);
        builder.append(", shortcutIconSizeDp=");
        builder.append(this.shortcutIconSizeDp);
        builder.append(", shortcutGapDp=");
        builder.append(this.shortcutGapDp);
        builder.append(", shortcutTrailingDp=");
        builder.append(this.shortcutTrailingDp);
        builder.append(", sendHitHeightDp=34, sendVisualHeightDp=");
        builder.append(this.sendVisualHeightDp);
        builder.append(", sendVisualWidthDp=");
        builder.append(this.sendVisualWidthDp);
        builder.append(", sendHitExtraDp=6, sendBottomMarginDp=");
        builder.append(this.sendBottomMarginDp);
        builder.append(", sendPaddingDp=");
        builder.append(this.sendPaddingDp);
        builder.append(", sendTextSp=");
        builder.append(this.sendTextSp);
        builder.append(", statusHeightDp=21, statusLiftDp=");
        builder.append(this.statusLiftDp);
        builder.append(", statusPaddingDp=");
        builder.append(this.statusPaddingDp);
        builder.append(", statusGapDp=");
        // The last field is followed by the fixed statusTextSp of 9.5, and then the closing
        // parenthesis.
        return B.p_2.l(builder, this.statusGapDp, ", statusTextSp=9.5)");
    }
}
