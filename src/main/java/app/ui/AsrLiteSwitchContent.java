package app.ui;

import android.content.Context;

/**
 * The "member-asr-lite-switch" item of the Models page, shown while member speech recognition runs
 * in lite mode: its action selects the member lite ASR model (ModelConfigSync branch 0) and
 * reloads the page states; onRetry checks the full models again.
 */
public final class AsrLiteSwitchContent implements N2.f_2 {
    public final N2.a_2 onRetry;
    public final Context context;
    public final J.b0_2[] states;

    public AsrLiteSwitchContent(N2.a_2 onRetry, Context context, J.b0_2 s1, J.b0_2 s2, J.b0_2 s3, J.b0_2 s4,
            J.b0_2 s5, J.b0_2 s6, J.b0_2 s7, J.b0_2 s8, J.b0_2 s9, J.b0_2 s10, J.b0_2 s11, J.b0_2 s12, int kind) {
        this.onRetry = onRetry;
        this.context = context;
        this.states = new J.b0_2[]{s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12};
    }

    @Override
    public final Object f(Object scope, Object composerArg, Object changed) {
        J.b0_2[] s = this.states;
        ModelConfigSync useLite = new ModelConfigSync(this.context, s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8],
                s[9], s[10], s[11], 0);
        AppActions.showCaptionedSection(null, "会员语音识别：轻量模式", "完整模型暂不可用，可改用轻量语音识别模型",
                app.theme.Colors.warningColor, 0L, 0L, null, "使用轻量模型", useLite, "重试", this.onRetry,
                (J.p_2) composerArg, 0, 0);
        return A2.o_2.a;
    }
}
