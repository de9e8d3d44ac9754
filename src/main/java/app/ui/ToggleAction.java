/*
 * Sends a message text through a channel and then records a boolean in state: kind 0 sets it true,
 * and any other kind sets it false.
 */
package app.ui;

public final class ToggleAction implements N2.Function0 {
    public final int kind;
    public final v0.d0_2 channel;
    public final String message;
    public final J.b0_2 state;

    public ToggleAction(v0.d0_2 owner, String str, J.b0_2 mutableState, int i) {
        this.kind = i;
        this.channel = owner;
        this.message = str;
        this.state = mutableState;
    }

    @Override
    public final Object a() {
        kotlin.Unit obj3 = A2.o_2.a;
        switch (this.kind) {
            case 0: {
                // The message is wrapped as D0.f_2 with null and 6, and the channel must be a
                // v0.g_2, or the cast throws before the state changes.
                D0.f_2 text = new D0.f_2(message, null, 6);
                ((v0.g_2) channel).a(text);
                Boolean obj2 = Boolean.TRUE;
                state.setValue(obj2);
                return obj3;
            }
            default: {
                D0.f_2 text = new D0.f_2(message, null, 6);
                ((v0.g_2) channel).a(text);
                state.setValue(Boolean.FALSE);
                return obj3;
            }
        }
    }
}
