/*
 * Each time i is invoked, sets two properties of a c0.P_2 layer, through its f and i methods, to
 * the float captured at construction, then returns A2.o_2.a.
 */
package app.ui;

// graphicsLayer block that applies the same value to both layer properties.
public final class GraphicsLayerLambda implements N2.c_2 {
    public final float scale;
    public final int kind;

    /**
     * Takes the value first and the kind second. The kind is stored, but all three branches make
     * the same calls, so it does not change the result.
     */
    public GraphicsLayerLambda(float f, int kind) {
        this.kind = kind;
        this.scale = f;
    }

    @Override
    public final Object i(Object layerScope) {
        int kind = this.kind;
        // The cast throws ClassCastException before any property is set if the argument is not a
        // c0.P_2.
        c0.P_2 graphicsLayer = (c0.P_2) layerScope;
        switch (kind) {
            case 0:
                {
                    O2.i_2.e("$this$graphicsLayer", graphicsLayer);
                    float value = this.scale;
                    graphicsLayer.f(value);
                    graphicsLayer.i(value);
                    return A2.o_2.a;
                }
            case 1:
                {
                    O2.i_2.e("$this$graphicsLayer", graphicsLayer);
                    float value = this.scale;
                    graphicsLayer.f(value);
                    graphicsLayer.i(value);
                    return A2.o_2.a;
                }
            default:
                {
                    O2.i_2.e("$this$graphicsLayer", graphicsLayer);
                    float value = this.scale;
                    graphicsLayer.f(value);
                    graphicsLayer.i(value);
                    return A2.o_2.a;
                }
        }
    }
}
