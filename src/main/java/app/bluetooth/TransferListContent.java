/*
 * Composable lambda that renders a titled item list by passing the stored title and items to
 * AppHelpers.ItemListSection.
 */
package app.bluetooth;

import app.memory.AppHelpers;

import java.util.ArrayList;

public final class TransferListContent implements N2.e_2 {
    public final int variant;
    public final String title;
    public final ArrayList items;

    public TransferListContent(int flags, int variant, String title, ArrayList items) {
        this.variant = variant;
        this.title = title;
        this.items = items;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        String title = this.title;
        ArrayList items = this.items;
        J.p_2 composer = (J.p_2) composerArg;
        // Both branches make the same call with a fixed 7 passed through J.d_2.Y, so variant does
        // not change the output.
        switch (this.variant) {
            case 0:
                int updateChangedFlags = J.d_2.Y(7);
                AppHelpers.ItemListSection(title, items, composer, updateChangedFlags);
                return A2.o_2.a;
            default:
                int updateChangedFlags2 = J.d_2.Y(7);
                AppHelpers.ItemListSection(title, items, composer, updateChangedFlags2);
                return A2.o_2.a;
        }
    }
}
