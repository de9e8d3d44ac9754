/*
 * Coroutine body that reads the KeyboardView's name() and stores it in the given state holder. h
 * builds a fresh instance through j and runs l on it once with unit.
 */
package app.ui;

/** Writes the name of {@link #source} into {@link #state}. */
public final class NameStateSyncCoroutine extends G2.j_2 implements N2.e_2 {
    public final J.b0_2 state;
    public final KeyboardView source;

    public NameStateSyncCoroutine(final KeyboardView keyboardView, final J.b0_2 mutableState, E2.c_2 continuation) {
        super(2, continuation);
        this.source = keyboardView;
        this.state = mutableState;
    }

    /**
     * Works on the new instance from j, not on this one, so source and state are the only values
     * carried across.
     */
    @Override
    public final Object h(final Object coroutineScope, final Object continuation) {
        X2.v_2 scope = (X2.v_2) coroutineScope;
        NameStateSyncCoroutine coroutine = (NameStateSyncCoroutine) this.j((E2.c_2) continuation, scope);
        kotlin.Unit unit = A2.o_2.a;
        coroutine.l(unit);
        return unit;
    }

    @Override
    public final E2.c_2 j(final E2.c_2 continuation, final Object obj) {
        return new NameStateSyncCoroutine(this.source, this.state, continuation);
    }

    /**
     * Calls name() on each run, so the stored value is whatever the keyboard reports at that
     * moment. Each run overwrites the state's previous value.
     */
    @Override
    public final Object l(final Object obj) {
        B2.q_2.X(obj);
        KeyboardView mKeyboard = source;
        String name = mKeyboard.name();
        float tabWidth = AppActions.cornerRadius;
        state.setValue(name);
        return A2.o_2.a;
    }
}
