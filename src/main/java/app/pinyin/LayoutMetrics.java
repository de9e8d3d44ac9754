/*
 * Immutable record of eight dp values: a start and an end, then a left and a width each for an
 * active area, another area and controls. It compares and hashes on all eight fields and prints
 * under the name Layout.
 */
package app.pinyin;

public final class LayoutMetrics {
    public final int startDp;
    public final int endDp;
    public final int activeLeftDp;
    public final int activeWidthDp;
    public final int otherLeftDp;
    public final int otherWidthDp;
    public final int controlsLeftDp;
    public final int controlsWidthDp;

    public LayoutMetrics(int startDp, int endDp, int activeLeftDp, int activeWidthDp, int otherLeftDp, int otherWidthDp, int controlsLeftDp, int controlsWidthDp) {
        this.startDp = startDp;
        this.endDp = endDp;
        this.activeLeftDp = activeLeftDp;
        this.activeWidthDp = activeWidthDp;
        this.otherLeftDp = otherLeftDp;
        this.otherWidthDp = otherWidthDp;
        this.controlsLeftDp = controlsLeftDp;
        this.controlsWidthDp = controlsWidthDp;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LayoutMetrics)) {
            return false;
        }
        LayoutMetrics other = (LayoutMetrics) o;
        // The first field that differs ends the comparison; no field is left out.
        return startDp == other.startDp
                && endDp == other.endDp
                && activeLeftDp == other.activeLeftDp
                && activeWidthDp == other.activeWidthDp
                && otherLeftDp == other.otherLeftDp
                && otherWidthDp == other.otherWidthDp
                && controlsLeftDp == other.controlsLeftDp
                && controlsWidthDp == other.controlsWidthDp;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain in field order, wrapping on int overflow; e.g. all fields 0
        // except controlsWidthDp 5 gives 5, and all 0 except controlsLeftDp 1 gives 31.
        int result = Integer.hashCode(startDp) * 31;
        result = (Integer.hashCode(endDp) + result) * 31;
        result = (Integer.hashCode(activeLeftDp) + result) * 31;
        result = (Integer.hashCode(activeWidthDp) + result) * 31;
        result = (Integer.hashCode(otherLeftDp) + result) * 31;
        result = (Integer.hashCode(otherWidthDp) + result) * 31;
        result = (Integer.hashCode(controlsLeftDp) + result) * 31;
        return Integer.hashCode(controlsWidthDp) + result;
    }

    @Override
    public final String toString() {
        // The printed prefix is Layout, not the class name, which matters when searching logs for
        // these values.
        return "Layout(startDp=" + startDp + ", endDp=" + endDp + ", activeLeftDp=" + activeLeftDp
                + ", activeWidthDp=" + activeWidthDp + ", otherLeftDp=" + otherLeftDp + ", otherWidthDp="
                + otherWidthDp + ", controlsLeftDp=" + controlsLeftDp + ", controlsWidthDp=" + controlsWidthDp + ")";
    }
}
