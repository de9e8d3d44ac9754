/*
 * Suspendable step that invokes a stored callback when a shared boolean state is true at the
 * moment it runs. h builds a fresh copy through j with the given continuation and then runs its
 * body l.
 */
package app.ui;

public final class ConditionalCallbackEffect extends G2.j_2 implements N2.e_2 {
    public final k0.a_2 $onAutoFocusConsumed;
    public final J.b0_2 $shouldFocusInput$delegate;

    public ConditionalCallbackEffect(k0.a_2 onAutoFocusConsumed, J.b0_2 mutableState, E2.c_2 continuation) {
        super(2, continuation);
        this.$onAutoFocusConsumed = onAutoFocusConsumed;
        this.$shouldFocusInput$delegate = mutableState;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((ConditionalCallbackEffect) j((E2.c_2) obj2, obj)).l(A2.o_2.a);
    }

    @Override
    public final E2.c_2 j(E2.c_2 continuation, Object obj) {
        return new ConditionalCallbackEffect(this.$onAutoFocusConsumed, this.$shouldFocusInput$delegate, continuation);
    }

    @Override
    public final Object l(Object obj) {
        B2.q_2.X(obj);
        // The state is read when l runs, not when the step is built, so any change made in between
        // is seen.
        if ((Boolean) this.$shouldFocusInput$delegate.getValue()) {
            ((k0.b_2) this.$onAutoFocusConsumed).a();
        }
        return A2.o_2.a;
    }
}
