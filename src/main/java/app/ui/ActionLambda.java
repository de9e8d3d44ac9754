/*
 * Adapts one of five composable calls to a two-argument h entry point, chosen by kind. Kinds 0 and
 * 1 are fixed by the boolean-first constructors. The general constructor accepts any kind, and
 * every value outside 0 to 3 reaches ShowImportPlan. Each branch casts value and callback back to
 * the types it needs, and passes flags with its lowest bit set through J.d_2.Y.
 */
package app.ui;

import app.bluetooth.TransferImportPlan;
import app.memory.AppHelpers;
import app.memory.AssistantUtilsKt;

import java.util.List;

public final class ActionLambda implements N2.e_2 {
    /**
     * Selects the branch in h. Only 0 to 3 have their own case.
     */
    public final int kind;
    /**
     * Holds a GestureType for kind 0 or the second callback for kind 1. For the other kinds it
     * holds a List, a String or a TransferImportPlan.
     */
    public final Object value;
    public final boolean flag;
    public final A2.c_2 callback;
    public final int flags;

    public ActionLambda(Object value, boolean flag, N2.c_2 callback, int flags, int kind) {
        this.kind = kind;
        this.value = value;
        this.flag = flag;
        this.callback = callback;
        this.flags = flags;
    }

    public ActionLambda(boolean flag, GestureType gestureType, N2.a_2 callback, int flags) {
        this.kind = 0;
        this.flag = flag;
        this.value = gestureType;
        this.callback = callback;
        this.flags = flags;
    }

    public ActionLambda(boolean flag, N2.a_2 callback, N2.a_2 secondCallback, int flags) {
        this.kind = 1;
        this.flag = flag;
        this.callback = callback;
        this.value = secondCallback;
        this.flags = flags;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // In every branch obj must be a J.p_2 and obj2 a non-null Integer, or the casts throw
        // before any call is made.
        switch (this.kind) {
            case 0: {
                J.p_2 composer = (J.p_2) obj;
                ((Integer) obj2).getClass();
                // flags | 1 forces the lowest bit on, so flags 6 becomes 7 before J.d_2.Y.
                int i = J.d_2.Y(this.flags | 1);
                GestureType gestureType = (GestureType) this.value;
                N2.a_2 onPress = (N2.a_2) this.callback;
                HomeScreenKt.recordPressButton(this.flag, gestureType, onPress, composer, i);
                return A2.o_2.a;
            }
            case 1: {
                J.p_2 composer = (J.p_2) obj;
                ((Integer) obj2).intValue();
                int i = J.d_2.Y(this.flags | 1);
                // value here is the second callback from the kind 1 constructor, and it is passed
                // after callback.
                HomeScreenKt.showMemoryCard(this.flag, (N2.a_2) this.callback, (N2.a_2) this.value, composer, i);
                return A2.o_2.a;
            }
            case 2: {
                J.p_2 composer = (J.p_2) obj;
                ((Integer) obj2).intValue();
                int i = J.d_2.Y(this.flags | 1);
                AssistantUtilsMembers.NearbyDeviceList((List) this.value, this.flag, (N2.c_2) this.callback, composer, i);
                return A2.o_2.a;
            }
            case 3: {
                J.p_2 composer = (J.p_2) obj;
                ((Integer) obj2).intValue();
                int i = J.d_2.Y(this.flags | 1);
                AssistantUtilsMembers.DeviceConfirmation((String) this.value, this.flag, (N2.c_2) this.callback, composer, i);
                return A2.o_2.a;
            }
            // Reached by kind 4 and by any kind outside 0 to 3, so value must then be a
            // TransferImportPlan.
            default: {
                J.p_2 composer = (J.p_2) obj;
                ((Integer) obj2).intValue();
                int i = J.d_2.Y(this.flags | 1);
                AppHelpers.ShowImportPlan((TransferImportPlan) this.value, this.flag, (N2.c_2) this.callback, composer, i);
                return A2.o_2.a;
            }
        }
    }
}
