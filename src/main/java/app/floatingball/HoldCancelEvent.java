/*
 * Singleton gesture event that resolveEvent returns when it aborts a hold-to-talk gesture.
 */
package app.floatingball;

public final class HoldCancelEvent extends GestureEvent {
    public static final HoldCancelEvent INSTANCE = new HoldCancelEvent();

    /**
     * Equality is by class, so any HoldCancelEvent equals INSTANCE.
     */
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HoldCancelEvent)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1590438538;
    }

    public final String toString() {
        return "HoldCancel";
    }
}
