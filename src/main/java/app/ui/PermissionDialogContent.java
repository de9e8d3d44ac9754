/*
 * Picks one DialogComponents element to emit from the vendor's ordinal and two flags, through the
 * two-argument h method that receives a composer and an integer. Each element call is bracketed by
 * V with a distinct integer key and a matching p(false), nested one level deeper inside the flag
 * branches. When the low two bits of the integer equal 2 and composer.C() returns true, nothing is
 * emitted and composer.Q() is called instead.
 */
package app.ui;

import A2.o_2;
import J.p_2;
import N2.e_2;

public final class PermissionDialogContent implements e_2 {
    /**
     * Only its ordinal is read; ordinals 1, 3, 4 and 6 have their own branches, and every other
     * ordinal falls to the default status icon.
     */
    public final PushVendor vendor;
    /**
     * Read only for ordinal 6, where true shows the action dialog instead of the warning icon.
     */
    public final boolean denied;
    /**
     * Read only for ordinal 1: true gives the secondary icon, false the status icon.
     */
    public final boolean allowed;

    public PermissionDialogContent(PushVendor vendor, boolean denied, boolean allowed) {
        this.vendor = vendor;
        this.denied = denied;
        this.allowed = allowed;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.C()) {
            switch (this.vendor.ordinal()) {
                case 1:
                    composer.V(-1201334937);
                    if (this.allowed) {
                        composer.V(1413338987);
                        DialogComponents.SecondaryIcon(0, composer);
                        composer.p(false);
                    } else {
                        composer.V(1413435056);
                        DialogComponents.StatusIcon(0, composer);
                        composer.p(false);
                    }
                    composer.p(false);
                    break;
                case 6:
                    composer.V(-1201349009);
                    if (this.denied) {
                        composer.V(1412899035);
                        DialogComponents.ActionDialog("\u7cfb\u7edf\u5df2\u62d2\u7edd\u5411\u6b64\u5e94\u7528\u6388\u4e88\u8bbf\u95ee\u6743\u9650",
                                "\u5173\u95ed", composer, 54);
                        composer.p(false);
                    } else {
                        composer.V(1413133364);
                        DialogComponents.WarningIcon(0, composer);
                        composer.p(false);
                    }
                    composer.p(false);
                    break;
                case 3:
                    composer.V(-1201355346);
                    DialogComponents.WarningIcon(0, composer);
                    composer.p(false);
                    break;
                case 4:
                    composer.V(-1201325132);
                    DialogComponents.UsageDialog("\u8bf7\u6c42\u76d1\u63a7\u548c\u63a7\u5236\u8bbe\u5907", "\u5141\u8bb8", composer, 54, 0);
                    composer.p(false);
                    break;
                default:
                    composer.V(-1201319342);
                    DialogComponents.StatusIcon(0, composer);
                    composer.p(false);
                    break;
            }
        } else {
            composer.Q();
        }
        return o_2.a;
    }
}
