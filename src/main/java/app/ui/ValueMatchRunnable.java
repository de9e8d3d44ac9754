/*
 * Calls callback once per run when observedState's current value, read as an int, equals target.
 * All three mode branches perform the same check.
 */
package app.ui;

public final class ValueMatchRunnable implements Runnable {
    public final int mode;
    public final J.b0_2 observedState;
    public final int target;
    public final N2.a_2 callback;

    /**
     * The arguments come in a different order from the fields: target, callback, state, then mode.
     */
    public ValueMatchRunnable(int target, N2.a_2 callback, J.b0_2 observedState, int mode) {
        this.mode = mode;
        this.target = target;
        this.callback = callback;
        this.observedState = observedState;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                // The state is read at run time, not at construction. With target 2, a value of 2
                // calls back and 3 does nothing. A value that is not a Number throws.
                if (((Number) this.observedState.getValue()).intValue() == this.target) {
                    this.callback.a();
                    break;
                }
                break;
            case 1:
                if (((Number) this.observedState.getValue()).intValue() == this.target) {
                    this.callback.a();
                    break;
                }
                break;
            default:
                if (((Number) this.observedState.getValue()).intValue() == this.target) {
                    this.callback.a();
                    break;
                }
                break;
        }
    }
}
