package app.ui;

/** Switch listener of a plan card (kind 2): checked picks the "yearly" cycle, unchecked "monthly". */
public final class CallbackAdapter implements N2.c_2 {
    public final int kind;
    public final N2.c_2 callback;

    public CallbackAdapter(int kind, N2.c_2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object i(Object checked) {
        this.callback.i(((Boolean) checked).booleanValue() ? "yearly" : "monthly");
        return A2.o_2.a;
    }
}
