/*
 * Composable body for the card shown while a transfer runs. It shows a title saying a transfer is
 * in progress, a 12-unit spacer, and a full-width G.y1_2.b fed by a remembered progress provider.
 * It then shows an 8-unit spacer and a line with the transferred and total sizes. Both text lines
 * take their styles from the typography read through H2_2.a.
 */
package app.bluetooth;

import G.A2_2;
import G.G2_2;
import G.H2_2;
import O2.i_2;
import app.memory.AssistantUtilsKt;

public final class TransferCard implements N2.f_2 {
    public final float progress;
    public final long transferredBytes;
    public final long totalBytes;

    public TransferCard(float progress, long transferredBytes, long totalBytes) {
        this.progress = progress;
        this.transferredBytes = transferredBytes;
        this.totalBytes = totalBytes;
    }

    @Override
    public final Object f(Object scopeArg, Object composerArg, Object changedArg) {
        s.u_2 cardScope = (s.u_2) scopeArg;
        J.p_2 composer = (J.p_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        i_2.e("$this$TransferCard", cardScope);
        // When changedArg masked with 17 equals 16 and composer.C() returns true, the whole body
        // is skipped through composer.Q(). For example, 16 can skip, while 17 or 0 always draws.
        if ((intValue & 17) == 16 && composer.C()) {
            composer.Q();
        } else {
            J.W0_2 typographyLocal = H2_2.a;
            D0.L_2 titleStyle = ((G2_2) composer.k(typographyLocal)).h;
            A2_2.b("正在传输…", null, 0L, 0L, I0.j_2.e, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 196614, 0, 65502);
            V.n_2 modifier = V.n_2.a;
            s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 12));
            composer.V(5004770);
            float progressValue = this.progress;
            boolean changed = composer.c(progressValue);
            Object rememberedValue = composer.L();
            // The provider is rebuilt only when composer.c reports that progress changed, or when
            // composer.L returns the J.l_2.a sentinel because nothing is stored yet. Otherwise the
            // stored provider is reused.
            if (changed || rememberedValue == J.l_2.a) {
                // The lambda captures the current progress value, so a rebuilt provider returns
                // the new figure.
                rememberedValue = (N2.a_2) () -> Float.valueOf(progressValue);
                composer.e0(rememberedValue);
            }
            N2.a_2 progressProvider = (N2.a_2) rememberedValue;
            composer.p(false);
            G.y1_2.b(progressProvider, androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 0L, 0L, 0, 0.0f, null, composer, 48, 124);
            s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 8));
            // Shows transferred and total bytes, both passed through formatBytes and joined
            // with " / ".
            String sizeText = U0.a_2.i(app.ui.AppActions.formatBytes(this.transferredBytes), " / ", app.ui.AppActions.formatBytes(this.totalBytes));
            // The size line uses a different typography field and a color read from G.T_2.a, so it
            // is styled apart from the title.
            D0.L_2 sizeStyle = ((G2_2) composer.k(typographyLocal)).k;
            A2_2.b(sizeText, null, ((G.Q_2) composer.k(G.T_2.a)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, sizeStyle, composer, 0, 0, 65530);
        }
        return A2.o_2.a;
    }
}
