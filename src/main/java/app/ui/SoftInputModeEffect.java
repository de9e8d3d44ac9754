/*
 * Suspendable step that sets the activity window's soft input mode to 16 when the shared
 * visibility state reads false at run time. h rebuilds the step for a continuation through j and
 * runs l.
 */
package app.ui;

import android.app.Activity;
import android.view.Window;

public final class SoftInputModeEffect extends G2.j_2 implements N2.e_2 {
    public final Activity $activity$inlined;
    public final J.b0_2 $visible$delegate$inlined;

    public SoftInputModeEffect(Activity activity, J.b0_2 mutableState, E2.c_2 continuation) {
        super(2, continuation);
        this.$activity$inlined = activity;
        this.$visible$delegate$inlined = mutableState;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((SoftInputModeEffect) j((E2.c_2) obj2, obj)).l(A2.o_2.a);
    }

    @Override
    public final E2.c_2 j(E2.c_2 continuation, Object obj) {
        return new SoftInputModeEffect(this.$activity$inlined, this.$visible$delegate$inlined, continuation);
    }

    @Override
    public final Object l(Object obj) {
        Window window;
        B2.q_2.X(obj);
        // A true value leaves the window as it is; the state is read when l runs, not when the
        // step is built.
        if (!((Boolean) this.$visible$delegate$inlined.getValue())) {
            Activity activity = this.$activity$inlined;
            // A null activity or window is skipped quietly instead of throwing.
            if (activity != null && (window = activity.getWindow()) != null) {
                window.setSoftInputMode(16);
            }
        }
        return A2.o_2.a;
    }
}
