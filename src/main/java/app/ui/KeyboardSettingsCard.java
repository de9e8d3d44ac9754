/*
 * Draws one of three switch rows backed by SharedPreferences, chosen by kind. Each pass reads the
 * current boolean from valueState and passes it to AppActions.DisabledAwareRow as the checked
 * value. It also passes a PreferenceWriter built from the same prefs and state, with a per-kind
 * integer, as the change callback. The three branches differ only in their title and description
 * strings, that integer and one int argument to the row. The state shown and the writer's target
 * are the same valueState, so the row shows whatever the writer last stored there.
 */
package app.ui;

import kotlin.Unit;
import N2.Function1;
import N2.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class KeyboardSettingsCard implements Function3 {
    /**
     * Kind 0 selects the first row and kind 1 the second, and any other value falls to the default
     * branch. The kind also fixes the integer handed to PreferenceWriter: 1, 2 and 5 respectively.
     */
    public final int kind;
    public final android.content.SharedPreferences prefs;
    public final J.MutableState valueState;

    public KeyboardSettingsCard(android.content.SharedPreferences sharedPreferences, J.MutableState mutableState, int i) {
        this.kind = i;
        this.prefs = sharedPreferences;
        this.valueState = mutableState;
    }

    @Override // N2.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                s.u_2 CardBlock = (s.u_2) obj;
                J.Composer composer = (J.Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(CardBlock, "$this$CardBlock");
                // When the masked flags equal 16 and composer.C() returns true, only composer.Q()
                // runs and no row is drawn this pass. Any other flag value draws the row.
                if ((intValue & 17) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    // The value is read fresh on every pass, so the switch follows whatever
                    // PreferenceWriter or other code last stored in valueState.
                    boolean booleanValue = ((Boolean) this.valueState.getValue()).booleanValue();
                    composer.V(-1633490746);
                    boolean h = composer.h(this.prefs);
                    Object L2 = composer.L();
                    // A new writer is built only when composer.h(prefs) returns true or the object
                    // from composer.L() is J.l_2.a. Otherwise the stored writer is reused, so the
                    // row gets the same callback instance across passes.
                    if (h || L2 == J.l_2.a) {
                        L2 = new PreferenceWriter(this.prefs, this.valueState, 1);
                        composer.e0(L2);
                    }
                    Function1 onCheckedChange = (Function1) L2;
                    composer.p(false);
                    AppActions.DisabledAwareRow("\u952e\u76d8\u5e95\u90e8\u7559\u767d", "\u4e3a\u7cfb\u7edf\u7684\u300c\u6536\u8d77\u952e\u76d8/\u5207\u6362\u8f93\u5165\u6cd5\u300d\u6309\u94ae\u7559\u51fa\u7a7a\u95f4\uff1b\u82e5\u4f60\u7684\u952e\u76d8\u4e0b\u65b9\u662f\u4e00\u6761\u7a7a\u767d\uff0c\u5173\u6389\u5b83", booleanValue, false, onCheckedChange, composer, 6, 8);
                }
                return Unit.INSTANCE;
            case 1:
                s.u_2 CardBlock2 = (s.u_2) obj;
                J.Composer composer2 = (J.Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(CardBlock2, "$this$CardBlock");
                if ((intValue2 & 17) == 16 && composer2.C()) {
                    composer2.Q();
                } else {
                    boolean booleanValue2 = ((Boolean) this.valueState.getValue()).booleanValue();
                    composer2.V(-1633490746);
                    boolean h2 = composer2.h(this.prefs);
                    Object L3 = composer2.L();
                    if (h2 || L3 == J.l_2.a) {
                        L3 = new PreferenceWriter(this.prefs, this.valueState, 2);
                        composer2.e0(L3);
                    }
                    Function1 onCheckedChange2 = (Function1) L3;
                    composer2.p(false);
                    // This branch passes 54 where kind 0 passes 6, and the default branch passes
                    // 54 too. Keep that argument as it is when copying a branch.
                    AppActions.DisabledAwareRow("\u6309\u952e\u9707\u52a8", "\u6253\u5b57\u65f6\u8f7b\u5fae\u9707\u52a8\u3002\u7cfb\u7edf\u8bbe\u7f6e\u91cc\u5173\u6389\u300c\u6309\u952e\u632f\u52a8\u300d\u65f6\u4e0d\u751f\u6548", booleanValue2, false, onCheckedChange2, composer2, 54, 8);
                }
                return Unit.INSTANCE;
            default:
                s.u_2 CardBlock3 = (s.u_2) obj;
                J.Composer composer3 = (J.Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(CardBlock3, "$this$CardBlock");
                if ((intValue3 & 17) == 16 && composer3.C()) {
                    composer3.Q();
                } else {
                    boolean booleanValue3 = ((Boolean) this.valueState.getValue()).booleanValue();
                    composer3.V(-1633490746);
                    boolean h3 = composer3.h(this.prefs);
                    Object L4 = composer3.L();
                    if (h3 || L4 == J.l_2.a) {
                        // Every kind other than 0 and 1 lands here, so a new row added with kind 3
                        // would silently draw this one unless a case is added for it.
                        L4 = new PreferenceWriter(this.prefs, this.valueState, 5);
                        composer3.e0(L4);
                    }
                    Function1 onCheckedChange3 = (Function1) L4;
                    composer3.p(false);
                    AppActions.DisabledAwareRow("\u5f55\u97f3\u65f6\u9759\u97f3\u5a92\u4f53\u58f0\u97f3", "\u5f55\u97f3\u65f6\u6682\u65f6\u9759\u97f3\u97f3\u4e50\u548c\u89c6\u9891\uff0c\u8bf4\u5b8c\u6062\u590d\u58f0\u97f3\uff1b\u64ad\u653e\u753b\u9762\u4f1a\u7ee7\u7eed", booleanValue3, false, onCheckedChange3, composer3, 54, 8);
                }
                return Unit.INSTANCE;
        }
    }
}
