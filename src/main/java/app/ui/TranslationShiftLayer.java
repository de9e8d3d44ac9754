/*
 * Graphics-layer block that acts only while the offset state is positive. It scales half of a span
 * by the animation's current value and passes the result to r on the layer scope.
 */
package app.ui;

public final class TranslationShiftLayer implements N2.c_2 {
    public final boolean leftward;
    public final J.b0_2 offsetState;
    public final m.G_2 shakeAnimation;

    public TranslationShiftLayer(boolean leftward, J.b0_2 offsetState, m.G_2 shakeAnimation) {
        this.leftward = leftward;
        this.offsetState = offsetState;
        this.shakeAnimation = shakeAnimation;
    }

    @Override
    public final Object i(Object obj) {
        c0.P_2 layerScope = (c0.P_2) obj;
        O2.i_2.e("$this$graphicsLayer", layerScope);
        if (((Number) this.offsetState.getValue()).intValue() > 0) {
            float offset = ((Number) this.offsetState.getValue()).intValue();
            float halfSpan = (layerScope.r.c() * 8 + offset) / 2.0f;
            float shift = ((Number) this.shakeAnimation.d.getValue()).floatValue() * halfSpan;
            // For example, halfSpan 50 and an animation value of 0.4 give a shift of 20; leftward
            // passes -30, otherwise -20.
            layerScope.r(this.leftward ? shift - halfSpan : -shift);
        }
        return A2.o_2.a;
    }
}
