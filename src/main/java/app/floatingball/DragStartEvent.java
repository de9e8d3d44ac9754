/*
 * Singleton gesture event labelled DragStart, compared by class and hashed to one constant.
 */
package app.floatingball;

public final class DragStartEvent extends GestureEvent {
    public static final DragStartEvent INSTANCE = new DragStartEvent();

    /**
     * Any DragStartEvent equals INSTANCE, which keeps equals consistent with the fixed hashCode.
     */
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DragStartEvent)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1083053713;
    }

    public final String toString() {
        return "DragStart";
    }
}
