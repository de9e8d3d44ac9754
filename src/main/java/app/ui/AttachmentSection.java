/*
 * Draws the body of a card about attachment storage on this device: a dimmed fixed Chinese title,
 * the total size text, a row of audio, image and record counts, and a retention note. Every value
 * comes from the three fields captured at construction, so showing new numbers needs a new
 * instance. The caller supplies the card scope, the composer and an integer of change flags, in
 * that order.
 */
package app.ui;

import kotlin.Unit;
import N2.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.history.TranscriptionStorageStats;

public final class AttachmentSection implements Function3 {
    public final long sizeBytes;
    public final int retentionDays;
    public final TranscriptionStorageStats counts;

    public AttachmentSection(long sizeBytes, int retentionDays, TranscriptionStorageStats counts) {
        this.sizeBytes = sizeBytes;
        this.retentionDays = retentionDays;
        this.counts = counts;
    }

    @Override
    public final Object invoke(Object cardScope, Object composer, Object num) {
        s.u_2 CardBlock = (s.u_2) cardScope;
        J.p_2 composer2 = (J.p_2) composer;
        int iIntValue = ((Number) num).intValue();
        // Fails fast with Kotlin's null-parameter error if the card scope is null, before anything
        // is drawn.
        Intrinsics.checkNotNullParameter(CardBlock, "$this$CardBlock");
        // Drawing is skipped only when flags & 17 equals 16 and composer2.C() returns true. For
        // example, flags 16 or 18 both give 16 and may skip, while 17 gives 17 and always draws.
        if ((iIntValue & 17) != 16 || !composer2.C()) {
            J.W0_2 typographyLocal = G.H2_2.a;
            D0.L_2 titleStyle = ((G.G2_2) composer2.k(typographyLocal)).m;
            long textColor = c0.w_2.c;
            // The title here and the note further down pass 0.72 and 0.66 with textColor to
            // c0.w_2.b, while the size line uses textColor unchanged.
            G.A2_2.b("本机附件占用", null, c0.w_2.b(0.72F, textColor), 0L, I0.j_2.g, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer2, 196998, 0, 65498);
            V.n_2 modifierCompanionA = V.n_2.a;
            s.b_2.b(composer2, androidx.compose.foundation.layout.c_2.f(modifierCompanionA, 6));
            String formattedSize = AppActions.formatBytes(this.sizeBytes);
            D0.L_2 sizeStyle = ((G.G2_2) composer2.k(typographyLocal)).f;
            G.A2_2.b(formattedSize, null, textColor, 0L, I0.j_2.j, 0L, null, null, 0L, 0, false, 0, 0, sizeStyle, composer2, 196992, 0, 65498);
            V.q_2 modifier2Y = B.p_2.y(modifierCompanionA, 14, composer2, modifierCompanionA, 1.0F);
            s.d0_2 boxMeasurePolicyB = s.c0_2.b(s.i_2.g(8), V.b_2.m, composer2, 6);
            int i = composer2.P;
            J.m0_2 compositionContextM = composer2.m();
            V.q_2 modifier2C = V.a_2.c(composer2, modifier2Y);
            u0.k_2.i.getClass();
            u0.i_2 BasicFactory = u0.j_2.b;
            composer2.Y();
            if (composer2.O) {
                composer2.l(BasicFactory);
            } else {
                composer2.h0();
            }
            J.d_2.U(composer2, u0.j_2.f, boxMeasurePolicyB);
            J.d_2.U(composer2, u0.j_2.e, compositionContextM);
            u0.h_2 setKeys = u0.j_2.g;
            if (composer2.O || !Intrinsics.areEqual(composer2.L(), Integer.valueOf(i))) {
                U0.a_2.q(i, composer2, i, setKeys);
            }
            J.d_2.U(composer2, u0.j_2.d, modifier2C);
            // Each pill shows a count from counts followed by a Chinese unit word, and all three
            // get the same s.e0_2.a() argument.
            HomeScreenKt.LabelPill("音频", this.counts.audioFileCount + " 个", s.e0_2.a(), composer2, 6);
            HomeScreenKt.LabelPill("图片", this.counts.imageFileCount + " 张", s.e0_2.a(), composer2, 6);
            HomeScreenKt.LabelPill("记录", this.counts.recordCount + " 条", s.e0_2.a(), composer2, 6);
            composer2.p(true);
            s.b_2.b(composer2, androidx.compose.foundation.layout.c_2.f(modifierCompanionA, 10));
            String retention = U0.a_2.h("附件保留：", HomeScreenKt.formatTrialDays(this.retentionDays));
            D0.L_2 noteStyle = ((G.G2_2) composer2.k(typographyLocal)).l;
            G.A2_2.b(retention, null, c0.w_2.b(0.66F, textColor), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, noteStyle, composer2, 384, 0, 65530);
        } else {
            composer2.Q();
        }
        return Unit.INSTANCE;
    }
}
