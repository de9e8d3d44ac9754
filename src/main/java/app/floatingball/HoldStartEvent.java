/*
 * Singleton gesture event labelled HoldStart, with class-based equality and one constant hash.
 */
package app.floatingball;

public final class HoldStartEvent extends GestureEvent {
    public static final HoldStartEvent INSTANCE = new HoldStartEvent();

    /**
     * Any HoldStartEvent equals INSTANCE, which matches the fixed hashCode below.
     */
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HoldStartEvent)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1698542106;
    }

    public final String toString() {
        return "HoldStart";
    }
}
