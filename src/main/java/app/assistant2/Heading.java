/*
 * Document block for a heading, holding a level number and its text, with value equality over
 * both.
 */
package app.assistant2;

import kotlin.jvm.internal.Intrinsics;

public final class Heading implements Block {
    public final int level;
    public final String text;

    /**
     * Only text is null-checked; level is stored as given, with no range applied here.
     */
    public Heading(int level, String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.level = level;
        this.text = text;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Heading)) {
            return false;
        }
        Heading heading = (Heading) obj;
        return this.level == heading.level && Intrinsics.areEqual(this.text, heading.text);
    }

    public final int hashCode() {
        // For level 2 this adds Integer.hashCode(2) * 31 = 62 to the text's hash.
        return this.text.hashCode() + (Integer.hashCode(this.level) * 31);
    }

    public final String toString() {
        return "Heading(level=" + this.level + ", text=" + this.text + ")";
    }
}
