/*
 * Returns an initial value for the kind chosen at construction. In most cases this is J.d_2.M
 * wrapping a default (an empty string, false, true, 0, 0L, null or "Direct") with J.V_2.g. Kinds 4
 * and 13 to 15 return A2.o_2.a instead; 13 to 15 first call HomeScreenKt.showLoginFreeModelToast,
 * and 4 only reads AppActions.baseDp. Kinds 17 and 23 produce a random id on each call.
 */
package app.ui;

import java.util.Locale;
import java.util.UUID;

public final class DefaultStateProvider2 implements N2.a_2 {
    public final int kind;

    public DefaultStateProvider2(int kind) {
        this.kind = kind;
    }

    /**
     * Any kind outside 0 to 28 falls to the default and yields J.d_2.M(0, J.V_2.g), the same value
     * as kinds 2 and 9.
     */
    @Override public final Object a() {
        kotlin.Unit unit = A2.o_2.a;
        switch (kind) {
            case 0: return J.d_2.M("", J.V_2.g);
            case 1: return J.d_2.M(Boolean.FALSE, J.V_2.g);
            case 2: return J.d_2.M(0, J.V_2.g);
            case 3: return J.d_2.M(0L, J.V_2.g);
            case 4: {
                float baseDp = AppActions.baseDp;
                return unit;
            }
            case 5: return J.d_2.M(Boolean.TRUE, J.V_2.g);
            case 6: return J.d_2.M(Boolean.FALSE, J.V_2.g);
            case 7: return J.d_2.M(null, J.V_2.g);
            case 8: return J.d_2.M(null, J.V_2.g);
            case 9: return J.d_2.M(0, J.V_2.g);
            case 10: return J.d_2.M(null, J.V_2.g);
            case 11: return J.d_2.M(null, J.V_2.g);
            case 12: return J.d_2.M(null, J.V_2.g);
            case 13: HomeScreenKt.showLoginFreeModelToast(); return unit;
            case 14: HomeScreenKt.showLoginFreeModelToast(); return unit;
            case 15: HomeScreenKt.showLoginFreeModelToast(); return unit;
            case 16: return J.d_2.M(null, J.V_2.g);
            case 17: {
                // A fresh random UUID string is lower-cased using Locale.US, which keeps the case
                // mapping independent of the device locale. It is passed with 18 to W2.h_2.T0 and
                // prefixed with "android-", so two calls give different values.
                String string = UUID.randomUUID().toString();
                O2.i_2.d("toString(...)", string);
                Locale locale = Locale.US;
                return J.d_2.M("android-".concat(W2.h_2.T0(18, B.p_2.m(locale, "US", string, locale, "toLowerCase(...)"))), J.V_2.g);
            }
            case 18: return J.d_2.M("", J.V_2.g);
            case 19: return J.d_2.M(null, J.V_2.g);
            case 20: return J.d_2.M(Boolean.FALSE, J.V_2.g);
            case 21: return J.d_2.M(null, J.V_2.g);
            case 22: return J.d_2.M(null, J.V_2.g);
            case 23: {
                String string2 = UUID.randomUUID().toString();
                O2.i_2.d("toString(...)", string2);
                Locale locale2 = Locale.US;
                return J.d_2.M("android-".concat(W2.h_2.T0(18, B.p_2.m(locale2, "US", string2, locale2, "toLowerCase(...)"))), J.V_2.g);
            }
            case 24: return J.d_2.M("", J.V_2.g);
            case 25: return J.d_2.M(Boolean.FALSE, J.V_2.g);
            case 26: return J.d_2.M(Boolean.TRUE, J.V_2.g);
            case 27: return J.d_2.M(Boolean.FALSE, J.V_2.g);
            case 28: return J.d_2.M("Direct", J.V_2.g);
            default: return J.d_2.M(0, J.V_2.g);
        }
    }
}
