/*
 * Wraps a session snapshot and a callback as a two-argument composable lambda that renders the
 * Bluetooth transfer screen. h casts its first argument to the composer, passes the stored session
 * and callback to TransferHelpers.BluetoothTransferScreen, and returns the Unit value.
 */
package app.bluetooth;

import app.account.AccountSessionSnapshot;
import app.bluetooth.io.TransferHelpers;

public final class ActionContent implements N2.e_2 {
    public final int variant;
    public final AccountSessionSnapshot session;
    public final N2.a_2 callback;

    public ActionContent(AccountSessionSnapshot session, N2.a_2 callback, int flags, int variant) {
        this.variant = variant;
        this.session = session;
        this.callback = callback;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        AccountSessionSnapshot session = this.session;
        N2.a_2 callback = this.callback;
        J.p_2 composer = (J.p_2) composerArg;
        // All three branches make the same call with the same fixed 9 passed through J.d_2.Y, so
        // the value of variant does not change what is rendered.
        switch (this.variant) {
            case 0:
                TransferHelpers.BluetoothTransferScreen(session, callback, composer, J.d_2.Y(9));
                return A2.o_2.a;
            case 1:
                TransferHelpers.BluetoothTransferScreen(session, callback, composer, J.d_2.Y(9));
                return A2.o_2.a;
            default:
                TransferHelpers.BluetoothTransferScreen(session, callback, composer, J.d_2.Y(9));
                return A2.o_2.a;
        }
    }
}
