/*
 * Two-argument callback that draws one of four HomeScreenKt composables, chosen by type, from
 * values captured when it was built. The eight value fields are shared by all cases and typed
 * loosely. Each case of h casts them back to what its composable takes, so a handler built with
 * mismatched values fails with ClassCastException only when h runs. h requires its second argument
 * to be an Integer but ignores its value, passes its first argument on as the composer, and
 * returns the Unit singleton A2.o_2.a.
 */
package app.ui;

import java.util.List;

public final class ComposeActionHandler implements N2.e_2 {
    /**
     * Typed as A2.c_2 so the same field can hold an N2.a_2 (cases 0 to 2) or an N2.c_2 (the
     * SessionField case). The same holds for onDismiss.
     */
    public final A2.c_2 onConfirm;
    public final A2.c_2 onDismiss;
    public final int type;
    public final Object label;
    public final Object detail;
    public final Object state;
    public final boolean flag;
    public final Object first;
    public final Object second;

    /**
     * Sets type 2 for OptionPickerDialog. Here state holds an N2.e_2 and label and detail hold
     * Strings. The trailing int is not stored.
     */
    public ComposeActionHandler(String first, List second, String label, String detail, boolean flag, N2.a_2 onConfirm, N2.e_2 state, N2.a_2 onDismiss, int i) {
        this.type = 2;
        this.first = first;
        this.second = second;
        this.label = label;
        this.detail = detail;
        this.flag = flag;
        this.onConfirm = onConfirm;
        this.state = state;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // 0 draws RecordCard, 1 draws BallGestureCard, 2 draws OptionPickerDialog, and any other
        // type draws SessionField.
        switch (this.type) {
            case 0:
                J.p_2 composer = (J.p_2) obj;
                ((Integer) obj2).getClass();
                // Each case passes a fixed constant through J.d_2.Y as the final argument: 9, 1,
                // 196615 and 1572865 in case order.
                int changed = J.d_2.Y(9);
                N2.a_2 detailAction = (N2.a_2) this.detail;
                N2.a_2 stateAction = (N2.a_2) this.state;
                // In this case label, detail and state are all N2.a_2 callbacks, and first and
                // second carry the C1 values that RecordCard takes.
                HomeScreenKt.RecordCard((C1.w_2) this.first, this.flag, (C1.v_2) this.second, (N2.a_2) this.onConfirm, (N2.a_2) this.onDismiss, (N2.a_2) this.label, detailAction, stateAction, composer, changed);
                return A2.o_2.a;
            case 1:
                J.p_2 composer2 = (J.p_2) obj;
                ((Integer) obj2).getClass();
                int changed2 = J.d_2.Y(1);
                HomeScreenKt.BallGestureCard((BallState) this.first, (GestureType) this.second, this.flag, (N2.a_2) this.onConfirm, (N2.a_2) this.onDismiss, (N2.a_2) this.label, (N2.a_2) this.detail, (V.q_2) this.state, composer2, changed2);
                return A2.o_2.a;
            case 2:
                J.p_2 composer3 = (J.p_2) obj;
                ((Integer) obj2).getClass();
                int changed3 = J.d_2.Y(196615);
                HomeScreenKt.OptionPickerDialog((String) this.first, (List) this.second, (String) this.label, (String) this.detail, this.flag, (N2.a_2) this.onConfirm, (N2.e_2) this.state, (N2.a_2) this.onDismiss, composer3, changed3);
                return A2.o_2.a;
            default:
                J.p_2 composer4 = (J.p_2) obj;
                ((Integer) obj2).getClass();
                int changed4 = J.d_2.Y(1572865);
                // Only the general constructor can reach this case. It must receive N2.c_2 values
                // for onConfirm and onDismiss, a SessionManager as second, and Strings as first,
                // label and detail.
                HomeScreenKt.SessionField((String) this.first, this.flag, (SessionManager) this.second, (N2.c_2) this.onConfirm, (N2.c_2) this.onDismiss, (String) this.label, (String) this.detail, (V.q_2) this.state, composer4, changed4);
                return A2.o_2.a;
        }
    }

    /**
     * General constructor in which the caller picks type. It is the only way to build case 0 or
     * the default case, because the other two constructors fix type at 2 and 1. The int i is not
     * stored.
     */
    public ComposeActionHandler(Object first, boolean flag, Object second, A2.c_2 onConfirm, A2.c_2 onDismiss, Object label, Object detail, Object state, int i, int type) {
        this.type = type;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.label = label;
        this.detail = detail;
        this.state = state;
    }

    /**
     * Sets type 1 for BallGestureCard. The trailing int is not stored.
     */
    public ComposeActionHandler(BallState first, GestureType second, boolean flag, N2.a_2 onConfirm, N2.a_2 onDismiss, N2.a_2 label, N2.a_2 detail, V.q_2 state, int i) {
        this.type = 1;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.label = label;
        this.detail = detail;
        this.state = state;
    }
}
