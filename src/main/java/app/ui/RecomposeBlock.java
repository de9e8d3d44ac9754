/*
 * Serves as a two-argument callback that re-invokes one of five composables, chosen by kind,
 * passing the stored action and a flags value derived from the stored changedFlags. The incoming
 * flags argument is cast to Integer, but its value is not used; only the stored value counts.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Calls the composable picked by kind again with updated changed flags
public final class RecomposeBlock implements Function2 {
    public final int changedFlags;
    public final Function0 action;
    public final int kind;

    /**
     * Argument order differs from field order: the first int is changedFlags and the second is
     * kind.
     */
    public RecomposeBlock(int i, int i2, Function0 function0) {
        this.kind = i2;
        this.action = function0;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object p_composer, Object p_changedFlags) {
        switch (this.kind) {
            case 0: {
                J.p_2 composer = (J.p_2) p_composer;
                ((Integer) p_changedFlags).intValue();
                // Bit 1 is forced on before the value goes through J.d_2.Y. For example, stored
                // changedFlags 6 gives 7, and 1 stays 1.
                int flags = J.d_2.Y(this.changedFlags | 1);
                AppActions.ContentSurface(this.action, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                J.p_2 composer = (J.p_2) p_composer;
                ((Integer) p_changedFlags).intValue();
                int flags = J.d_2.Y(this.changedFlags | 1);
                AppActions.VoiceFeedbackButton(this.action, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                J.p_2 composer = (J.p_2) p_composer;
                ((Integer) p_changedFlags).intValue();
                int flags = J.d_2.Y(this.changedFlags | 1);
                AppActions.PurchaseAgreementNotice(this.action, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                J.p_2 composer = (J.p_2) p_composer;
                ((Integer) p_changedFlags).intValue();
                int flags = J.d_2.Y(this.changedFlags | 1);
                AppActions.FeedbackPanel(this.action, composer, flags);
                return Unit.INSTANCE;
            }
            // Kind 4, and any value outside 0 to 3, reaches renderInputMethodSetup.
            default: {
                J.p_2 composer = (J.p_2) p_composer;
                ((Integer) p_changedFlags).intValue();
                int flags = J.d_2.Y(this.changedFlags | 1);
                AppActions.renderInputMethodSetup(this.action, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
