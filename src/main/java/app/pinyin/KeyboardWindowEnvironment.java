/*
 * Immutable pair of window width and height in dp, equal when both match.
 */
package app.pinyin;

public final class KeyboardWindowEnvironment {
    public final int widthDp;
    public final int heightDp;

    public KeyboardWindowEnvironment(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KeyboardWindowEnvironment)) {
            return false;
        }
        KeyboardWindowEnvironment other = (KeyboardWindowEnvironment) o;
        return widthDp == other.widthDp && heightDp == other.heightDp;
    }

    @Override
    public final int hashCode() {
        // Hash is widthDp * 31 + heightDp; e.g. 360 by 640 gives 11160 + 640 = 11800, while 640 by
        // 360 gives 20200, so swapped sizes differ.
        return Integer.hashCode(heightDp) + Integer.hashCode(widthDp) * 31;
    }

    @Override
    public final String toString() {
        return "KeyboardWindowEnvironment(widthDp=" + widthDp + ", heightDp=" + heightDp + ")";
    }
}
