/*
 * Replays one of four composable calls with two stored Function0 callbacks, chosen by mode, when
 * invoked with a Composer and an Integer. Modes 0 to 2 pass J.d_2.Y(1) and the default mode passes
 * J.d_2.Y(7). Only mode 0 wraps both callbacks with N2.a_2.of first.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PairInvoker implements Function2 {
    public final int mode;
    public final Function0 first;
    public final Function0 second;

    public PairInvoker(Function0 function0, Function0 function02, int i, int i2) {
        this.mode = i2;
        this.first = function0;
        this.second = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                DictationComponents.showPermissionDialog(J.d_2.Y(1), composer, N2.a_2.of(this.first), N2.a_2.of(this.second));
                return Unit.INSTANCE;
            case 1:
                AppActions.ValueSelector(J.d_2.Y(1), composer, this.first, this.second);
                return Unit.INSTANCE;
            case 2:
                AppActions.TwoSlotRow(J.d_2.Y(1), composer, this.first, this.second);
                return Unit.INSTANCE;
            default:
                AppActions.showOverlay(J.d_2.Y(7), composer, this.first, this.second);
                return Unit.INSTANCE;
        }
    }
}
