/*
 * Immutable TransferState that carries a confirmCode string. Equality, hashing and the printed
 * form depend on that code alone, so two instances holding the same code compare equal.
 */
package app.bluetooth;

import O2.i_2;

public final class AwaitingConfirmState implements TransferState {
    public final String confirmCode;

    public AwaitingConfirmState(String confirmCode) {
        i_2.e("confirmCode", confirmCode);
        this.confirmCode = confirmCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AwaitingConfirmState)) {
            return false;
        }
        AwaitingConfirmState state = (AwaitingConfirmState) other;
        if (!i_2.a(this.confirmCode, state.confirmCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls confirmCode.hashCode() directly, so the code must be non-null here; the result
        // agrees with equals because both look only at the code.
        return this.confirmCode.hashCode();
    }

    @Override
    public final String toString() {
        return U0.a_2.l(new StringBuilder("AwaitingConfirm(confirmCode="), this.confirmCode, ")");
    }
}
