/*
 * Holds three single-argument drawing callbacks that differ only by mode and share one animated
 * value, read from progress.d on each call. Mode 0 draws two shapes whose offset along one canvas
 * dimension scales with that value. Mode 1 draws fifteen evenly spaced rounded bars whose lengths
 * pulse with the value. The remaining mode draws a rounded track with a highlight that slides
 * along it. Every mode returns A2.o_2.a after drawing.
 */
package app.ui;

import java.util.ArrayList;

public final class IndicatorDrawer implements N2.c_2 {
    public final int mode;
    public final m.G_2 progress;

    public IndicatorDrawer(m.G_2 animation, int i) {
        this.mode = i;
        this.progress = animation;
    }

    @Override
    public final Object i(Object obj) {
        switch (this.mode) {
            case 0:
                u0.G_2 drawScope = (u0.G_2) obj;
                O2.i_2.e("$this$drawWithContent", drawScope);
                drawScope.a();
                e0.d_2 canvas2 = drawScope.a;
                // b is the b0.f_2.b dimension scaled by the progress value: at 0.5 on a 400-unit
                // canvas, b is 200. The first shape spans from b - Q to b, and the line sits Q(1)
                // before b.
                float b = b0.f_2.b(canvas2.e()) * ((Number) this.progress.d.getValue()).floatValue();
                float Q = drawScope.Q(56);
                Object[] objArr = new c0.w_2[2];
                long j = c0.w_2.f;
                objArr[0] = new c0.w_2(j);
                long j2 = AppActions.accentColor;
                // The second colour entry is AppActions.accentColor passed through c0.w_2.b with
                // 0.28, and the line drawn next uses the same accentColor unchanged.
                objArr[1] = new c0.w_2(c0.w_2.b(0.28f, j2));
                e0.d_2.O(drawScope, C2.d_2.J(B2.q_2.H(objArr), b - Q, b, 8), R0.b_2.b(0.0f, b - Q), Q1.P_2.j(b0.f_2.d(canvas2.e()), Q), 0.0f, null, 120);
                e0.d_2.E(drawScope, j2, R0.b_2.b(0.0f, b - drawScope.Q(1)), Q1.P_2.j(b0.f_2.d(canvas2.e()), drawScope.Q(2)), 0.0f, 120);
                return A2.o_2.a;
            case 1:
                e0.d_2 canvas22 = (e0.d_2) obj;
                O2.i_2.e("$this$Canvas", canvas22);
                // One sweep of the progress value from 0 to 1 maps to a phase of about 2π.
                float phase = ((Number) this.progress.d.getValue()).floatValue() * 6.28318f;
                // amplitude swings between 0.26 when the sine is -1 and 0.62 when it is 1, and all
                // bars share it within one frame.
                float amplitude = ((((float) Math.sin(phase)) + 1.0f) / 2.0f) * 0.36f + 0.26f;
                // Bar heights: a pulsing amplitude shaped by a cosine envelope centred on the middle bar
                ArrayList arrayList = new ArrayList(15);
                for (int i = 0; i < 15; i++) {
                    float f = i;
                    // wave lies between 0.78 and 1.0, and the 1.7 offset per bar index shifts each
                    // bar's phase so the pattern travels across the row.
                    float wave = 1.0f - ((((float) Math.sin((phase * 2.0f) - (1.7f * f))) * 0.5f) + 0.5f) * 0.22f;
                    float center = 14 / 2.0f;
                    float envelope;
                    if (center <= 0.0f) {
                        envelope = 1.0f;
                    } else {
                        // Distance from the middle bar is divided by center, which is 7 for
                        // fifteen bars. Bar 7 gives cos 0 = 1 and an envelope of 1.0, while bar 0
                        // gives cos(π/2) ≈ 0 and an envelope of 0.26. A slightly negative cosine
                        // is replaced by 0 because Math.pow of a negative base with exponent 1.3
                        // returns NaN.
                        float cos = (float) Math.cos(R0.a_2.s(Math.abs(f - center) / center, 0.0f, 1.0f) * 1.5707964f);
                        envelope = ((float) Math.pow(cos < 0.0f ? 0.0f : cos, 1.3f)) * 0.74f + 0.26f;
                    }
                    // The product is passed to R0.a_2.s with bounds 0.1 and 1.0 before being
                    // stored for the drawing loop.
                    arrayList.add(Float.valueOf(R0.a_2.s(envelope * amplitude * wave, 0.1f, 1.0f)));
                }
                // Each bar gets a slot one fifteenth of the d dimension wide and is drawn at its
                // slot centre, (i + 0.5) * d.
                float d = b0.f_2.d(canvas22.e()) / 15.0f;
                float b2 = b0.f_2.b(canvas22.e()) / 2.0f;
                float Q2 = canvas22.Q(3);
                float b3 = b0.f_2.b(canvas22.e()) * 0.1f;
                float b4 = b0.f_2.b(canvas22.e()) * 0.85f;
                int i2 = 0;
                for (Object obj2 : arrayList) {
                    int i3 = i2 + 1;
                    if (i2 < 0) {
                        B2.q_2.W();
                        throw null;
                    }
                    float floatValue2 = ((Number) obj2).floatValue();
                    float f2 = (i2 + 0.5f) * d;
                    // The first argument to c0.w_2.b runs from 0.46 at the lowest bar value, 0.1,
                    // to 1.0 at a bar value of 1.0, so longer bars get the larger factor.
                    long b5 = c0.w_2.b((floatValue2 * 0.6f) + 0.4f, c0.N_2.d(4286205696L));
                    // The half-length grows linearly from 10% toward 85% of the b dimension: on a
                    // 100-unit canvas, a value of 0.1 gives (10 + 75 * 0.1) / 2 = 8.75 on either
                    // side of the midline b2.
                    float f3 = (((b4 - b3) * floatValue2) + b3) / 2.0f;
                    e0.d_2.t0(canvas22, b5, R0.b_2.b(f2, b2 - f3), R0.b_2.b(f2, b2 + f3), Q2, 1, null, 480);
                    i2 = i3;
                }
                return A2.o_2.a;
            default:
                e0.d_2 canvas23 = (e0.d_2) obj;
                O2.i_2.e("$this$Canvas", canvas23);
                // The track takes 76% of the d dimension and is centred by d3; its thickness is
                // Q(3), but never under 2.
                float d2 = b0.f_2.d(canvas23.e()) * 0.76f;
                float Q3 = canvas23.Q(3);
                if (Q3 < 2.0f) {
                    Q3 = 2.0f;
                }
                float d3 = (b0.f_2.d(canvas23.e()) - d2) / 2.0f;
                float b6 = (b0.f_2.b(canvas23.e()) - Q3) / 2.0f;
                float f4 = 2;
                e0.d_2.T(canvas23, c0.N_2.d(4294042562L), R0.b_2.b(d3, b6), Q1.P_2.j(d2, Q3), Q1.P_2.d(Q3 / f4, Q3 / f4), null, 240);
                float f5 = 0.34f * d2;
                // The highlight is 34% of the track's length and slides across the track length
                // plus its own length. At progress 0 it ends exactly at the track start, and at 1
                // it begins at the track end. On a 100-unit track at progress 0.5 it spans d3 + 33
                // to d3 + 67.
                float floatValue3 = ((((Number) this.progress.d.getValue()).floatValue() * (d2 + f5)) + d3) - f5;
                // The moving highlight is clipped to the track on both ends
                float start = floatValue3 < d3 ? d3 : floatValue3;
                float f6 = floatValue3 + f5;
                float f7 = d3 + d2;
                if (f6 > f7) {
                    f6 = f7;
                }
                // After clipping, a highlight lying wholly outside the track has zero or negative
                // width and is skipped.
                if (f6 > start) {
                    e0.d_2.T(canvas23, c0.N_2.d(4292257811L), R0.b_2.b(start, b6), Q1.P_2.j(f6 - start, Q3), Q1.P_2.d(Q3 / f4, Q3 / f4), null, 240);
                }
                return A2.o_2.a;
        }
    }
}
