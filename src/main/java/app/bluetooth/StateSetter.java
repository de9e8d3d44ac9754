/*
 * A one-argument callback that writes its argument into a state holder. Variant 0 stores a String,
 * and any other variant stores a Boolean.
 */
package app.bluetooth;

import O2.i_2;

public final class StateSetter implements N2.Function1 {
    public final int variant;
    public final J.b0_2 state;

    public StateSetter(J.b0_2 state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object i(Object arg) {
        switch (this.variant) {
            case 0:
                String text = (String) arg;
                i_2.e("it", text);
                this.state.setValue(text);
                return A2.o_2.a;
            default:
                // A non-Boolean argument throws ClassCastException, and a null argument throws
                // when it is unboxed.
                this.state.setValue(Boolean.valueOf(((Boolean) arg).booleanValue()));
                return A2.o_2.a;
        }
    }
}
