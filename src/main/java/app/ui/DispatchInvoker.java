/*
 * Routes a Compose content call to one of three composables picked by kind, handing over the
 * stored code, index and payload. invoke takes the Composer as its first argument and a Number as
 * its second, and returns Unit on every path.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchInvoker implements Function2 {
    public final int code;
    public final int index;
    public final int kind;
    public final Object payload;

    /**
     * Always builds a kind-1 invoker, so payload reaches IconTextRow as a String.
     */
    public DispatchInvoker(int code, int index, int flags, String payload) {
        this.kind = 1;
        this.code = code;
        this.index = index;
        this.payload = payload;
    }

    public DispatchInvoker(Object payload, int code, int index, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.code = code;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        Number number = (Number) changedArg;
        // getClass() throws NullPointerException on a null second argument; its value is not read
        // after that.
        number.getClass();
        // Kinds 0 and 1 cast payload to String and the default casts it to Modifier; a mismatch
        // throws ClassCastException. Kind 0 and the default set the low bit of code before
        // J.d_2.Y, while kind 1 passes code as given and uses J.d_2.Y(1).
        switch (kind) {
            case 0:
                DialogComponents.QuickEnableButton(J.d_2.Y(this.code | 1), this.index, composer, (String) this.payload);
                return Unit.INSTANCE;
            case 1:
                AppActions.IconTextRow(this.code, this.index, (String) this.payload, composer, J.d_2.Y(1));
                return Unit.INSTANCE;
            default:
                AppActions.ModifierItem((Modifier) this.payload, composer, J.d_2.Y(this.code | 1), this.index);
                return Unit.INSTANCE;
        }
    }
}
