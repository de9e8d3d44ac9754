/*
 * No-argument callback that sets a flag setter to false and a value setter to null. Every variant,
 * 0 to 3 and the default, makes the same two calls in the same order, so the variant never changes
 * behaviour.
 */
package app.ui;

public final class ResetStateAction implements N2.a_2 {

    public final int variant;
    public final N2.c_2 flagSetter;
    public final N2.c_2 valueSetter;

    /**
     * The parameters come in a different order from the fields: both setters first, then the
     * variant.
     */
    public ResetStateAction(N2.c_2 flagSetter, N2.c_2 valueSetter, int variant) {
        this.variant = variant;
        this.flagSetter = flagSetter;
        this.valueSetter = valueSetter;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                // The flag is set before the value is cleared in every branch; keep this order if
                // one branch is changed.
                this.flagSetter.i(Boolean.FALSE);
                this.valueSetter.i(null);
                return A2.o_2.a;
            case 1:
                this.flagSetter.i(Boolean.FALSE);
                this.valueSetter.i(null);
                return A2.o_2.a;
            case 2:
                this.flagSetter.i(Boolean.FALSE);
                this.valueSetter.i(null);
                return A2.o_2.a;
            case 3:
                this.flagSetter.i(Boolean.FALSE);
                this.valueSetter.i(null);
                return A2.o_2.a;
            default:
                this.flagSetter.i(Boolean.FALSE);
                this.valueSetter.i(null);
                return A2.o_2.a;
        }
    }
}
