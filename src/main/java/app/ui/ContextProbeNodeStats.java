/*
 * Mutable tally of node counts and text sizes gathered during a context probe, plus a flag for
 * whether the walk was cut short. All fields are public, default to zero and can be updated in
 * place. equals, hashCode and toString treat the object as a value over all fifteen fields.
 */
package app.ui;

public final class ContextProbeNodeStats {
    public int accessibilityFocused;
    public int clickable;
    public int contentDescriptionNodeCount;
    public int editableLike;
    public int focused;
    public int longClickable;
    public int maxDepth;
    public int scrollActionCapable;
    public int scrollable;
    public int textNodeCount;
    public int total;
    public int totalContentDescriptionLength;
    public int totalTextLength;
    /**
     * This is the only boolean field; it takes part in equals, hashCode and toString like the
     * counters.
     */
    public boolean truncated;
    public int visible;

    /**
     * Two stats are equal only when all fifteen fields match. The check is split over two
     * conditions but behaves as a single conjunction.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContextProbeNodeStats)) {
            return false;
        }
        ContextProbeNodeStats contextProbeNodeStats = (ContextProbeNodeStats) obj;
        if (this.total == contextProbeNodeStats.total && this.visible == contextProbeNodeStats.visible && this.focused == contextProbeNodeStats.focused && this.accessibilityFocused == contextProbeNodeStats.accessibilityFocused && this.editableLike == contextProbeNodeStats.editableLike && this.clickable == contextProbeNodeStats.clickable && this.longClickable == contextProbeNodeStats.longClickable && this.scrollable == contextProbeNodeStats.scrollable && this.textNodeCount == contextProbeNodeStats.textNodeCount) {
            if (this.totalTextLength == contextProbeNodeStats.totalTextLength && this.contentDescriptionNodeCount == contextProbeNodeStats.contentDescriptionNodeCount && this.totalContentDescriptionLength == contextProbeNodeStats.totalContentDescriptionLength && this.scrollActionCapable == contextProbeNodeStats.scrollActionCapable && this.maxDepth == contextProbeNodeStats.maxDepth && this.truncated == contextProbeNodeStats.truncated) {
                return true;
            }
        }
        return false;
    }

    /**
     * Folds every field through m.i_2.a with 31, starting from Integer.hashCode(total) * 31 and
     * adding Boolean.hashCode(truncated) last. The fields are mutable, so the hash changes
     * whenever a counter is updated. An instance placed in a hash-based set or map must not be
     * changed afterwards.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.truncated) + m.i_2.a(this.maxDepth, m.i_2.a(this.scrollActionCapable, m.i_2.a(this.totalContentDescriptionLength, m.i_2.a(this.contentDescriptionNodeCount, m.i_2.a(this.totalTextLength, m.i_2.a(this.textNodeCount, m.i_2.a(this.scrollable, m.i_2.a(this.longClickable, m.i_2.a(this.clickable, m.i_2.a(this.editableLike, m.i_2.a(this.accessibilityFocused, m.i_2.a(this.focused, m.i_2.a(this.visible, Integer.hashCode(this.total) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    /**
     * Fields are copied to locals first and printed in the same order that equals checks them.
     * U0.a_2.m receives the builder, the truncated flag and the closing parenthesis to finish the
     * string.
     */
    public final String toString() {
        int total = this.total;
        int visible = this.visible;
        int focused = this.focused;
        int accessibilityFocused = this.accessibilityFocused;
        int editableLike = this.editableLike;
        int clickable = this.clickable;
        int longClickable = this.longClickable;
        int scrollable = this.scrollable;
        int textNodeCount = this.textNodeCount;
        int totalTextLength = this.totalTextLength;
        int contentDescriptionNodeCount = this.contentDescriptionNodeCount;
        int totalContentDescriptionLength = this.totalContentDescriptionLength;
        int scrollActionCapable = this.scrollActionCapable;
        int maxDepth = this.maxDepth;
        boolean truncated = this.truncated;
        return U0.a_2.m(new StringBuilder("ContextProbeNodeStats(total=").append(total).append(", visible=").append(visible)
                .append(", focused=").append(focused).append(", accessibilityFocused=").append(accessibilityFocused)
                .append(", editableLike=").append(editableLike).append(", clickable=").append(clickable)
                .append(", longClickable=").append(longClickable).append(", scrollable=").append(scrollable)
                .append(", textNodeCount=").append(textNodeCount).append(", totalTextLength=").append(totalTextLength)
                .append(", contentDescriptionNodeCount=").append(contentDescriptionNodeCount)
                .append(", totalContentDescriptionLength=").append(totalContentDescriptionLength)
                .append(", scrollActionCapable=").append(scrollActionCapable).append(", maxDepth=").append(maxDepth)
                .append(", truncated="), truncated, ")");
    }
}
