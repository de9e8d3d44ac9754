/*
 * For any mode value, invoking it passes the negation of the enabled flag captured at construction
 * to viewModel.i and returns Unit.
 */
package app.ui;

public final class ToggleAction2 implements N2.a_2 {
    public final int mode;
    public final N2.c_2 viewModel;
    public final boolean enabled;

    public ToggleAction2(N2.c_2 viewModel, boolean enabled, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.enabled = enabled;
    }

    @Override
    public final Object a() {
        switch (mode) {
            case 0: {
                // The flag is captured once, so repeated calls keep sending the same value.
                Boolean next = !enabled;
                this.viewModel.i(next);
                return A2.o_2.a;
            }
            default: {
                Boolean next = !enabled;
                this.viewModel.i(next);
                return A2.o_2.a;
            }
        }
    }
}
