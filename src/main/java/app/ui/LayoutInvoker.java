/*
 * Defers a ProductDemoBall call. It captures a gesture type, two flags and two integers, then on
 * each h call forwards them with the received composer. The stored changed value is ORed with 1
 * before passing through Y, while defaults passes through unchanged.
 */
package app.ui;

public final class LayoutInvoker implements N2.e_2 {
    public final GestureType gestureType;
    public final boolean enabled;
    public final boolean visible;
    public final int changed;
    public final int defaults;

    public LayoutInvoker(GestureType gestureType, boolean enabled, boolean visible, int changed, int defaults) {
        this.gestureType = gestureType;
        this.enabled = enabled;
        this.visible = visible;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        J.p_2 composer = (J.p_2) obj;
        int updatedChanged = J.d_2.Y(this.changed | 1);
        GestureType gestureType = this.gestureType;
        boolean visible = this.visible;
        int defaults = this.defaults;
        AppActions.ProductDemoBall(gestureType, this.enabled, visible, composer, updatedChanged, defaults);
        return A2.o_2.a;
    }
}
