/*
 * Wraps one call to AppActions.InputModeItem as a Compose content function. invoke casts its first
 * argument to Composer, makes a null second argument throw, and forwards the seven stored values.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.inputmode.BallType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ParamsInvoker implements Function2 {
    public final boolean enabled;
    public final Function0 action;
    public final int flags;
    public final float scale;
    public final Modifier state;
    public final int count;
    public final BallType source;

    public ParamsInvoker(BallType source, boolean enabled, Function0 action, Modifier state, float scale, int flags, int count) {
        this.source = source;
        this.enabled = enabled;
        this.action = action;
        this.state = state;
        this.scale = scale;
        this.flags = flags;
        this.count = count;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Number number = (Number) changedArg;
        number.getClass();
        // The stored flags get the low bit set before going through J.d_2.Y. The result is passed
        // as the changed argument, ahead of count.
        int changed = J.d_2.Y(this.flags | 1);
        AppActions.InputModeItem(this.source, this.enabled, this.action, this.state, this.scale, composer, changed, this.count);
        return Unit.INSTANCE;
    }
}
