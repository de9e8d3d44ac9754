package app.ui;

/**
 * A remembered click that hands a captured value to a callback. Kind 3 is the memory list row's
 * click (SettingsStatusItem): the row's item goes to the list's onClick. No other kind is created
 * in the first commit.
 */
public final class CallbackLambda implements N2.a_2 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;
    public final Object value;

    public CallbackLambda(int kind, kotlin.jvm.functions.Function1 callback, Object value) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object a() {
        this.callback.invoke(this.value);
        return A2.o_2.a;
    }
}
