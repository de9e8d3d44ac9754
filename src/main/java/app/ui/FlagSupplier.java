/*
 * Passes negate to J.d_2.M with J.V_2.g when mode is 0, and its inverse for any other mode, e.g.
 * mode 1 with negate true passes false.
 */
package app.ui;

public final class FlagSupplier implements N2.a_2 {
    public final int mode;
    public final boolean negate;

    public FlagSupplier(int mode, boolean negate) {
        this.mode = mode;
        this.negate = negate;
    }

    @Override
    public final Object a() {
        switch (mode) {
            case 0:
                return J.d_2.M(negate, J.V_2.g);
            default:
                return J.d_2.M(!negate, J.V_2.g);
        }
    }
}
