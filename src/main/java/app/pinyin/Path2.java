/*
 * Immutable record of one pinyin path: the pinyin text, a position, counts of corrections, typos
 * and syllables, and certain and unfinished flags. Equality and hashing cover all seven fields.
 * The mask constructor lets callers fall back to defaults for typos, syllables and certain through
 * bits, and it always sets unfinished to false.
 */
package app.pinyin;

public final class Path2 {
    public final String pinyin;

    public final int corrections;

    public final int position;
    public final int syllables;
    public final int typos;

    public final boolean certain;

    public final boolean unfinished;

    /** Bits 8, 0x10 and 0x20 of mask reset typos, syllables and certain to their defaults. */
    public Path2(String pinyin, int position, int corrections, int typos, int syllables, boolean certain, int mask) {
        // Example: mask 0x18 zeroes typos and syllables but keeps certain; bits 1, 2 and 4 are not
        // read here.
        this(pinyin, position, corrections, (mask & 8) != 0 ? 0 : typos, (mask & 0x10) != 0 ? 0 : syllables, (mask & 0x20) != 0 ? false : certain, false);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Path2)) {
            return false;
        }
        Path2 path = (Path2) other;
        if (O2.i_2.a(this.pinyin, path.pinyin) && this.position == path.position && this.corrections == path.corrections && this.typos == path.typos && this.syllables == path.syllables && this.certain == path.certain && this.unfinished == path.unfinished) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines pinyin, position, corrections, typos, syllables, certain and unfinished in that
        // order, passing 31 to m.i_2.a at each step.
        return Boolean.hashCode(this.unfinished) + ((Boolean.hashCode(this.certain) + m.i_2.a(this.syllables, m.i_2.a(this.typos, m.i_2.a(this.corrections, m.i_2.a(this.position, this.pinyin.hashCode() * 31, 31), 31), 31), 31)) * 31);
    }

    @Override
    public final String toString() {
        // The text form starts with Path(, not Path2(.
        StringBuilder sb = new StringBuilder("Path(pinyin=");
        sb.append(this.pinyin);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", corrections=");
        sb.append(this.corrections);
        sb.append(", typos=");
        sb.append(this.typos);
        sb.append(", syllables=");
        sb.append(this.syllables);
        sb.append(", certain=");
        sb.append(this.certain);
        sb.append(", unfinished=");
        return U0.a_2.m(sb, this.unfinished, ")");
    }

    /**
     * The only constructor that can set unfinished to true; the mask constructor delegates here
     * with false.
     */
    public Path2(String pinyin, int position, int corrections, int typos, int syllables, boolean certain, boolean unfinished) {
        O2.i_2.e("pinyin", pinyin);
        this.pinyin = pinyin;
        this.position = position;
        this.corrections = corrections;
        this.typos = typos;
        this.syllables = syllables;
        this.certain = certain;
        this.unfinished = unfinished;
    }
}
