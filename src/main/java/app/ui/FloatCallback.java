/*
 * Forwards the Float argument to target.h; every index value makes the same call and returns
 * A2.o_2.a.
 */
package app.ui;

public final class FloatCallback implements N2.c_2 {
    public final int index;
    public final J.e0_2 target;

    public FloatCallback(J.e0_2 target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final Object i(Object obj) {
        // Unboxing throws NullPointerException for a null argument and ClassCastException for a
        // non-Float one.
        float floatValue = (Float) obj;
        switch (this.index) {
            case 0:
                this.target.h(floatValue);
                return A2.o_2.a;
            case 1:
                this.target.h(floatValue);
                return A2.o_2.a;
            case 2:
                this.target.h(floatValue);
                return A2.o_2.a;
            default:
                this.target.h(floatValue);
                return A2.o_2.a;
        }
    }
}
