/*
 * Composable lambda that draws one two-string component selected by kind. It passes the captured
 * name and value plus the Composer taken from its first argument.
 */
package app.ui;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import runtime.BitMaskUtils;
import androidx.compose.runtime.Composer;

public final class SwitchAction implements Function2 {
    /**
     * 0 falls through past the switch to ActionDialog, 1 selects HeaderWithSubtitle, 2
     * SectionHeader, 3 StatusMessageCard, and any other value ImageAttachment.
     */
    public final int kind;
    public final String name;
    public final String value;

    /**
     * The first argument is not stored; only kind, name and value are kept.
     */
    public SwitchAction(int unused, int kind, String name, String value) {
        this.kind = kind;
        this.name = name;
        this.value = value;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int kind = this.kind;
        Composer composer = (Composer) object;
        switch (kind) {
            default: {
                // Each branch derives its changed mask from its own constant (1, 55 or 439)
                // through updateChangedFlags; invoke's second argument is not read.
                int flags = BitMaskUtils.updateChangedFlags(1);
                AppActions.ImageAttachment(this.name, this.value, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = BitMaskUtils.updateChangedFlags(1);
                DialogComponents.HeaderWithSubtitle(this.name, this.value, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = BitMaskUtils.updateChangedFlags(55);
                AppActions.SectionHeader(this.name, this.value, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                int flags = BitMaskUtils.updateChangedFlags(439);
                AppActions.StatusMessageCard(this.name, this.value, composer, flags);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        int flags = BitMaskUtils.updateChangedFlags(55);
        DialogComponents.ActionDialog(this.name, this.value, composer, flags);
        return Unit.INSTANCE;
    }
}
