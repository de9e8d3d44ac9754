/*
 * Stateless marker: every instance equals every other, the hash is a fixed constant, and toString
 * returns a fixed Chinese message.
 */
package app.pinyin;

/** The accessibility permission is missing. */
public final class NeedAccessibility {
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof NeedAccessibility;
    }

    @Override
    public final int hashCode() {
        return -1133802967;
    }

    @Override
    public final String toString() {
        return "NeedAccessibility(message=没有无障碍权限，帮我说读不到屏幕)";
    }
}
