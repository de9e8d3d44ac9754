/*
 * Keeps a text, a flag and two Compose bitmasks, so the ShowTextBlock call can be replayed later
 * as a two-argument lambda.
 */
package app.bluetooth;

import app.memory.AppHelpers;

/**
 * Forwards the stored arguments to AppHelpers.ShowTextBlock.
 */
public final class TransferPanel implements N2.e_2 {
    public final String text;
    public final boolean flag;
    public final int changed;
    public final int defaults;

    public TransferPanel(int changed, int defaults, String text, boolean flag) {
        this.text = text;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        J.p_2 composer = (J.p_2) composerArg;
        // Forces bit 0 on in the stored changed mask before the mask passes through J.d_2.Y; for
        // example, 6 becomes 7. defaults is passed through as stored.
        int updateChangedFlags = J.d_2.Y(this.changed | 1);
        boolean flag = this.flag;
        int defaults = this.defaults;
        AppHelpers.ShowTextBlock(this.text, flag, composer, updateChangedFlags, defaults);
        return A2.o_2.a;
    }
}
