/*
 * Dispatches to one of four composable functions by caseId, passing the stored modifier, the
 * composer and J.d_2.Y(1) as the flag word. caseId 0 shows loading bars, 1 a scrollable list, 2 a
 * demo wave, and any other value a processing progress view.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenSwitchLambda implements Function2 {

    public final int caseId;
    public final V.q_2 modifier;

    public ScreenSwitchLambda(V.q_2 modifier, int flags, int caseId) {
        this.caseId = caseId;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int caseId = this.caseId;
        J.p_2 composer = (J.p_2) obj;
        switch (caseId) {
            case 0: {
                int changed = J.d_2.Y(1);
                DictationComponents.loadingBars(modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = J.d_2.Y(1);
                DialogComponents.ScrollableList(modifier, composer, changed);
                return Unit.INSTANCE;
            }
            case 2: {
                int changed = J.d_2.Y(1);
                HomeScreenKt.showDemoWave(modifier, composer, changed);
                return Unit.INSTANCE;
            }
            // Any caseId other than 0, 1 or 2 lands here.
            default: {
                int changed = J.d_2.Y(1);
                HomeScreenKt.ProcessingProgress(modifier, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
