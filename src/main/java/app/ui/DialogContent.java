/*
 * Composable callback with two shapes, chosen by constructor. Kind 0 holds a LegalDocument and a
 * modifier and calls AppActions.showVisibilityChooser. Kind 1 holds a TransferException and two
 * actions and calls ControlFrames.ActionButtons. subject and extra are stored as Object, so the
 * casts in h hold only because each constructor fixes kind together with the types it stores.
 */
package app.ui;

import app.bluetooth.TransferException;
import app.bluetooth.io.ControlFrames;

public final class DialogContent implements N2.e_2 {
    public final int kind;
    public final Object subject;
    public final Object extra;
    public final N2.a_2 onPrimary;
    public final int flags;

    public DialogContent(LegalDocument subject, V.q_2 extra, N2.a_2 onPrimary, int flags) {
        this.kind = 0;
        this.subject = subject;
        this.extra = extra;
        this.onPrimary = onPrimary;
        this.flags = flags;
    }

    public DialogContent(TransferException subject, N2.a_2 onPrimary, N2.a_2 extra, int flags) {
        this.kind = 1;
        this.subject = subject;
        this.onPrimary = onPrimary;
        this.extra = extra;
        this.flags = flags;
    }

    @Override
    public final Object h(Object composerValue, Object changedValue) {
        int kind = this.kind;
        J.p_2 composer = (J.p_2) composerValue;
        Integer integer = (Integer) changedValue;
        switch (kind) {
            case 0: {
                integer.getClass();
                // The caller's changed value is used only for its type; the captured flags with
                // bit 0 set go through J.d_2.Y instead.
                int changed = J.d_2.Y(flags | 1);
                V.q_2 modifier = (V.q_2) extra;
                N2.a_2 onPrimary = this.onPrimary;
                AppActions.showVisibilityChooser((LegalDocument) subject, modifier, onPrimary, composer, changed);
                return A2.o_2.a;
            }
            default: {
                integer.intValue();
                int changed = J.d_2.Y(flags | 1);
                ControlFrames.ActionButtons((TransferException) subject, onPrimary, (N2.a_2) extra, composer, changed);
                return A2.o_2.a;
            }
        }
    }
}
