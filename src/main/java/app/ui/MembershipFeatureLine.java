/*
 * Immutable feature line holding display text, an optional sub line and a highlight flag. The
 * constructor's defaults bitmask can override the given sub and decide the highlight value, and
 * equality, hashing and printing cover all three fields.
 */
package app.ui;

import app.compose.ComposeNodeHelper;

public final class MembershipFeatureLine {
    public final String text;
    public final String sub;
    public final boolean highlight;

    public MembershipFeatureLine(String text, int defaults, String sub) {
        // Bits in defaults pick default values: 2 leaves sub unset, 8 turns highlight off.
        String resolvedSub = (defaults & 2) != 0 ? null : sub;
        // Highlight is on unless bit 8 is set. Example: defaults 10 sets both bits, giving a null
        // sub and no highlight; defaults 0 keeps the given sub and turns highlight on.
        boolean resolvedHighlight = (defaults & 8) == 0;
        this.text = text;
        this.sub = resolvedSub;
        this.highlight = resolvedHighlight;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MembershipFeatureLine) {
                MembershipFeatureLine o = (MembershipFeatureLine) other;
                String text = o.text;
                // Text is compared with equals, sub through O2.i_2.a so that two null subs can be
                // handled, and highlight by value.
                if (this.text.equals(text) && O2.i_2.a(sub, o.sub) && highlight == o.highlight) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = text.hashCode() * 31;
        String sub = this.sub;
        int combined = ComposeNodeHelper.hashWithFlag((result + (sub == null ? 0 : sub.hashCode())) * 31, 31, false);
        return Boolean.hashCode(this.highlight) + combined;
    }

    @Override
    public final String toString() {
        // The printed form carries a fixed sectionLabel=false entry that has no backing field.
        return ComposeNodeHelper.appendFlagAndClose(new StringBuilder("MembershipFeatureLine(text=").append(text).append(", sub=").append(sub)
                .append(", sectionLabel=false, highlight="), highlight, ")");
    }
}
