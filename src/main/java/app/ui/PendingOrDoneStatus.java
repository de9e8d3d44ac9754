/*
 * Yields "Done" when either flag is set and "Pending" only when both are false, passing that
 * string with J.V_2.g to J.d_2.M.
 */
package app.ui;

public final class PendingOrDoneStatus implements N2.a_2 {
    public final boolean hasPendingInput;
    public final boolean hasDoneInput;

    public PendingOrDoneStatus(boolean hasPendingInput, boolean hasDoneInput) {
        this.hasPendingInput = hasPendingInput;
        this.hasDoneInput = hasDoneInput;
    }

    @Override
    public final Object a() {
        return J.d_2.M(this.hasPendingInput || this.hasDoneInput ? "Done" : "Pending", J.V_2.g);
    }
}
