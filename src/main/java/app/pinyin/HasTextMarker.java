/*
 * Field-less value type: every instance equals every other, all share one hash code, and each
 * prints as Known(hasText=true).
 */
package app.pinyin;

public final class HasTextMarker {
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof HasTextMarker;
        }
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true);
    }

    @Override
    public final String toString() {
        return "Known(hasText=true)";
    }
}
