/*
 * Chooses and draws the text of a step button: one fixed label in AllApps mode, otherwise a label
 * picked by comparing the current step with the step count, drawn through G.A2_2.b with a text
 * style read from the composer.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ButtonLabelContent2 implements Function3 {
    public final AppEntryMode mode;
    public final int step;
    public final int stepCount;

    public ButtonLabelContent2(AppEntryMode mode, int step, int stepCount) {
        this.mode = mode;
        this.step = step;
        this.stepCount = stepCount;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        s.e0_2 buttonScope = (s.e0_2) scope;
        J.p_2 composer = (J.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        O2.i_2.e("$this$Button", buttonScope);
        // With changed = 16, 16 & 17 is 16, so if composer.C() also returns true no label is drawn
        // and composer.Q() is called instead; changed = 17 gives 17 and always draws.
        if ((changed & 17) == 16 && composer.C()) {
            composer.Q();
        } else {
            AppEntryMode allApps = AppEntryMode.AllApps;
            AppEntryMode current = this.mode;
            String str = "完成";
            if (current == allApps) {
                str = "我知道了";
            } else {
                // Order matters: step 3 is tested before the "next" case. With stepCount 5, step 3
                // shows "处理中…" (processing), steps 0 to 2 show "下一步" (next), and step 4 keeps "完成"
                // (done).
                int step = this.step;
                if (step == 3) {
                    str = "处理中…";
                } else if (step < this.stepCount - 1) {
                    str = "下一步";
                }
            }
            G.A2_2.b(str, null, 0L, 0L, I0.j_2.j, 0L, null, null, 0L, 0, false, 0, 0, ((G.G2_2) composer.k(G.H2_2.a)).i, composer, 196608, 0, 65502);
        }
        return Unit.INSTANCE;
    }
}
