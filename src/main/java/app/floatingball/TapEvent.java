/*
 * Singleton gesture event labelled Tap, with class-based equality and one constant hash.
 */
package app.floatingball;

public final class TapEvent extends GestureEvent {
    public static final TapEvent INSTANCE = new TapEvent();

    /**
     * Any TapEvent equals INSTANCE, which matches the fixed hashCode below.
     */
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TapEvent)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 698567910;
    }

    public final String toString() {
        return "Tap";
    }
}
