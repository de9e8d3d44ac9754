package app.ui;

import android.content.Context;

/**
 * The "member-model-stale" item of the Models page: shown to a non-member whose selections still
 * name member models; its action moves every member selection back to its backup or default
 * (ModelConfigSync branch 1) and reloads the page states.
 */
public final class ModelStaleContent implements N2.f_2 {
    public final Context context;
    public final J.b0_2[] states;

    public ModelStaleContent(Context context, J.b0_2 s1, J.b0_2 s2, J.b0_2 s3, J.b0_2 s4, J.b0_2 s5, J.b0_2 s6,
            J.b0_2 s7, J.b0_2 s8, J.b0_2 s9, J.b0_2 s10, J.b0_2 s11, J.b0_2 s12, int kind) {
        this.context = context;
        this.states = new J.b0_2[]{s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12};
    }

    @Override
    public final Object f(Object scope, Object composerArg, Object changed) {
        J.b0_2[] s = this.states;
        ModelConfigSync restore = new ModelConfigSync(this.context, s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8],
                s[9], s[10], s[11], 1);
        AppActions.showCaptionedSection(null, "会员模型已不可用", "当前选择的会员模型需要会员权益，可切回之前使用的模型",
                app.theme.Colors.warningColor, 0L, 0L, null, "切回之前的模型", restore, null, null, (J.p_2) composerArg, 0, 0);
        return A2.o_2.a;
    }
}
