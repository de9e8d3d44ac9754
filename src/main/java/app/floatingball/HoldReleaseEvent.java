/*
 * Singleton gesture event labelled HoldRelease, with class-based equality and one constant hash.
 */
package app.floatingball;

public final class HoldReleaseEvent extends GestureEvent {
    public static final HoldReleaseEvent INSTANCE = new HoldReleaseEvent();

    /**
     * Any HoldReleaseEvent equals INSTANCE, which matches the fixed hashCode below.
     */
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HoldReleaseEvent)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1518575477;
    }

    public final String toString() {
        return "HoldRelease";
    }
}
