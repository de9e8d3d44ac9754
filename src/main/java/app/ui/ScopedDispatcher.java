/*
 * Composable wrapper that calls one of two AppActions panels with the stored modifier and
 * callback. Modes 0 and 1 both call StatisticsPanel, and any other mode calls ModelPicker.
 */
package app.ui;

import J.Composer;

public final class ScopedDispatcher implements N2.Function2 {
    public final int switchingField;
    public final V.q_2 target;
    public final N2.Function0 action;

    public ScopedDispatcher(V.q_2 modifier, N2.Function0 function0, int flags, int mode) {
        this.switchingField = mode;
        this.target = modifier;
        this.action = function0;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        // The integer second argument is read but not used; every branch passes J.d_2.Y(1) as the
        // last argument.
        switch (this.switchingField) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                AppActions.StatisticsPanel(this.target, this.action, composer, J.d_2.Y(1));
                return kotlin.Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                AppActions.StatisticsPanel(this.target, this.action, composer2, J.d_2.Y(1));
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                // Only this default branch reaches ModelPicker; any mode value besides 0 and 1
                // lands here.
                AppActions.ModelPicker(this.target, this.action, composer3, J.d_2.Y(1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
