/*
 * Wraps six composable calls behind the two-argument h entry point and picks one by kind. The
 * general constructor accepts any kind, while the other three constructors fix kinds 3, 4 and 5.
 * first, second and callback are cast back in each branch, so the kind and the stored types must
 * agree or h throws ClassCastException. Every constructor drops its changed argument.
 */
package app.ui;

import app.account.AccountSessionSnapshot;
import app.memory.AppHelpers;

public final class SettingItemRowLambda implements N2.e_2 {
    /**
     * Any value outside 0 to 4 reaches the default branch, which expects the kind 5 layout.
     */
    public final int kind;
    /**
     * Holds a MainTab, UpdateAvailable, AccountSessionSnapshot, onChange callback, icon or title,
     * depending on kind.
     */
    public final Object first;
    public final boolean flag;
    public final N2.a_2 callback;
    /**
     * Holds a modifier, a dismiss callback, or a subtitle or label string, depending on kind.
     */
    public final Object second;

    public SettingItemRowLambda(Object first, boolean flag, N2.a_2 callback, Object second, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.callback = callback;
        this.second = second;
    }

    /**
     * Fixes kind 3. first holds onChange and second holds onDismiss, and ConsentContent receives
     * them after flag and callback.
     */
    public SettingItemRowLambda(boolean flag, N2.c_2 onChange, N2.a_2 callback, N2.a_2 onDismiss, int changed) {
        this.kind = 3;
        this.flag = flag;
        this.first = onChange;
        this.callback = callback;
        this.second = onDismiss;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                J.p_2 composer = (J.p_2) obj;
                ((Integer) obj2).getClass();
                // Cases 0, 1, 3 and 4 pass J.d_2.Y(1). Case 2 passes 9 and the default branch
                // passes 7.
                int i = J.d_2.Y(1);
                N2.a_2 onClick = this.callback;
                V.q_2 modifier = (V.q_2) this.second;
                HomeScreenKt.SettingItemRow((MainTab) this.first, this.flag, onClick, modifier, composer, i);
                return A2.o_2.a;
            }
            case 1: {
                J.p_2 composer = (J.p_2) obj;
                ((Integer) obj2).getClass();
                int i = J.d_2.Y(1);
                UpdateAvailable updateAvailable = (UpdateAvailable) this.first;
                N2.a_2 onConfirm = this.callback;
                N2.a_2 onDismiss = (N2.a_2) this.second;
                HomeScreenKt.showPlanDialog(updateAvailable, this.flag, onConfirm, onDismiss, composer, i);
                return A2.o_2.a;
            }
            case 2: {
                J.p_2 composer = (J.p_2) obj;
                ((Integer) obj2).getClass();
                int i = J.d_2.Y(9);
                N2.a_2 onConfirm = this.callback;
                N2.a_2 onDismiss = (N2.a_2) this.second;
                HomeScreenKt.renderAccountCard((AccountSessionSnapshot) this.first, this.flag, onConfirm, onDismiss, composer, i);
                return A2.o_2.a;
            }
            case 3: {
                J.p_2 composer = (J.p_2) obj;
                ((Integer) obj2).getClass();
                int i = J.d_2.Y(1);
                N2.a_2 onConfirm = this.callback;
                N2.a_2 onDismiss = (N2.a_2) this.second;
                HomeScreenKt.ConsentContent(this.flag, (N2.c_2) this.first, onConfirm, onDismiss, composer, i);
                return A2.o_2.a;
            }
            case 4: {
                J.p_2 composer = (J.p_2) obj;
                ((Integer) obj2).getClass();
                int i = J.d_2.Y(1);
                // AttachButton takes callback before flag, the reverse of the other branches.
                HomeScreenKt.AttachButton((i0.f_2) this.first, (String) this.second, this.callback, this.flag, composer, i);
                return A2.o_2.a;
            }
            default: {
                J.p_2 composer = (J.p_2) obj;
                ((Integer) obj2).getClass();
                int i = J.d_2.Y(7);
                String title = (String) this.first;
                boolean checked = this.flag;
                N2.a_2 onClick = this.callback;
                // callback must also be an app.functions.Action0, or this cast throws.
                AppHelpers.MigrationItemRow(title, (String) this.second, checked, (app.functions.Action0) onClick, composer, i);
                return A2.o_2.a;
            }
        }
    }

    /**
     * changed is dropped. MigrationItemRow receives title, subtitle, flag and callback in that order,
     * which differs from the field order.
     */
    public SettingItemRowLambda(String title, String subtitle, boolean flag, N2.a_2 callback, int changed) {
        this.kind = 5;
        this.first = title;
        this.second = subtitle;
        this.flag = flag;
        this.callback = callback;
    }

    /**
     * Fixes kind 4. first is the icon and second is the label passed to AttachButton.
     */
    public SettingItemRowLambda(i0.f_2 icon, String label, N2.a_2 callback, boolean flag, int changed) {
        this.kind = 4;
        this.first = icon;
        this.second = label;
        this.callback = callback;
        this.flag = flag;
    }
}
