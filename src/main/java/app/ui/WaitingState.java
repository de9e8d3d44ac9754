/*
 * Marker wrapping a HomeMarker; equality and hashing follow only the wrapped display, and the
 * printed form reads "Waiting(display=...)".
 */
package app.ui;

public final class WaitingState implements Marker {
    public final HomeMarker display;

    public WaitingState(HomeMarker display) {
        this.display = display;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WaitingState)) return false;
        WaitingState o = (WaitingState) other;
        if (!O2.i_2.a(display, o.display)) return false;
        return true;
    }
    @Override
    public final int hashCode() {
        return display.hashCode();
    }
    @Override
    public final String toString() {
        return "Waiting(display=" + display + ")";
    }
}
