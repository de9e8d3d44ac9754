/*
 * Draws an animated glow behind content as a rounded rectangle. As the progress value goes from 0
 * to 1, the rectangle spreads outward on every side, its corners round further, and it fades from
 * alpha 0.35 to 0.
 */
package app.ui;

public final class GlowDrawBehind implements N2.c_2 {
    public final float glowRadius;
    public final m.G_2 progressState;

    public GlowDrawBehind(float f, m.G_2 animation) {
        this.glowRadius = f;
        this.progressState = animation;
    }

    @Override
    public final Object i(Object obj) {
        e0.d_2 drawScope = (e0.d_2) obj;
        O2.i_2.e("$this$drawBehind", drawScope);
        float spread = drawScope.Q(9);
        m.G_2 progress = this.progressState;
        // Example: if spread comes to 18 and progress is 0.5, the inset is 9, alpha is (1 - 0.5) *
        // 0.35 = 0.175, the corner radius grows by 9, and the rectangle is 18 larger in each
        // dimension.
        float inset = ((Number) progress.d.getValue()).floatValue() * spread;
        float alpha = (1.0f - ((Number) progress.d.getValue()).floatValue()) * 0.35f;
        float cornerRadius = drawScope.Q(this.glowRadius) + inset;
        long color = c0.w_2.b(alpha, c0.N_2.d(4294951680L));
        float offset = -inset;
        long topLeft = R0.b_2.b(offset, offset);
        float width = b0.f_2.d(drawScope.e());
        float grow = inset * 2.0f;
        // Glow rectangle grows outward by the animated inset on every side.
        e0.d_2.T(drawScope, color, topLeft, Q1.P_2.j(width + grow, b0.f_2.b(drawScope.e()) + grow), Q1.P_2.d(cornerRadius, cornerRadius), null, 240);
        return A2.o_2.a;
    }
}
