/*
 * Singleton gesture event labelled DragEnd. Every instance compares equal and hashes to one fixed
 * value.
 */
package app.floatingball;

public final class DragEndEvent extends GestureEvent {
    public static final DragEndEvent INSTANCE = new DragEndEvent();

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DragEndEvent)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1446929718;
    }

    public final String toString() {
        return "DragEnd";
    }
}
