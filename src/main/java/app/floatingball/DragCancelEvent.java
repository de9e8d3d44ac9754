/*
 * Singleton gesture event that GestureStateMachine.resolveEvent returns when it aborts a drag.
 */
package app.floatingball;

public final class DragCancelEvent extends GestureEvent {
    public static final DragCancelEvent INSTANCE = new DragCancelEvent();

    /**
     * Equality is by class alone, so any DragCancelEvent equals INSTANCE.
     */
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DragCancelEvent)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1260314069;
    }

    public final String toString() {
        return "DragCancel";
    }
}
