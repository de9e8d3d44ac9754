/*
 * Singleton gesture event that resolveEvent returns when no cancel applies.
 */
package app.floatingball;

public final class NoneEvent extends GestureEvent {
    public static final NoneEvent INSTANCE = new NoneEvent();

    /**
     * Equality is by class, so any NoneEvent equals INSTANCE.
     */
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NoneEvent)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 180603477;
    }

    public final String toString() {
        return "None";
    }
}
