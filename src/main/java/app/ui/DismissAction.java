/*
 * Runs a two-step dismissal. onValueChange always receives Boolean.FALSE before onDismiss is
 * called, and kind makes no difference to the result.
 */
package app.ui;

public final class DismissAction implements N2.a_2 {
    public final int kind;
    public final N2.c_2 onValueChange;
    public final N2.a_2 onDismiss;

    public DismissAction(int action, N2.a_2 $onDismiss, N2.c_2 $value) {
        this.kind = action;
        this.onValueChange = $value;
        this.onDismiss = $onDismiss;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                // The value is reset before onDismiss runs, so code reached from onDismiss already
                // sees false.
                this.onValueChange.i(Boolean.FALSE);
                this.onDismiss.a();
                return A2.o_2.a;
            default:
                this.onValueChange.i(Boolean.FALSE);
                this.onDismiss.a();
                return A2.o_2.a;
        }
    }
}
