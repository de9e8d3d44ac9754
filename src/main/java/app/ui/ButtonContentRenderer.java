/*
 * Supplies the body for several Compose content slots, chosen by actionIndex and all driven by the
 * one busyState holder. Most slots are button labels that show a progress wording while the state
 * reads true and an idle wording otherwise. Index 0 renders a step-progress section from a
 * SessionState. Index 2 lays out a box that hosts a surface with nested content, and index 6
 * builds a row of input-mode items with one marked selected. The same holder is read as a Boolean,
 * a SessionState or a BallType depending on the index, so each index must be paired with a holder
 * of the matching type.
 */
package app.ui;

import app.inputmode.BallType;
import app.assistant2.SessionState;

public final class ButtonContentRenderer implements N2.f_2 {
    /**
     * Values 0 to 8 pick a specific body; any other value falls to the default submit-button
     * label.
     */
    public final int actionIndex;
    /**
     * Cast separately in each case on every read, so a holder of the wrong type fails with
     * ClassCastException when that case composes.
     */
    public final J.b0_2 busyState;

    public ButtonContentRenderer(J.b0_2 busyState, int actionIndex) {
        this.actionIndex = actionIndex;
        this.busyState = busyState;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        String str;
        V.n_2 modifier2 = V.n_2.a;
        // Every case returns this same value.
        kotlin.Unit unit = A2.o_2.a;
        J.b0_2 mutableState = this.busyState;
        switch (this.actionIndex) {
            case 0:
                androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) obj;
                J.p_2 composer = (J.p_2) obj2;
                int flags = ((Number) obj3).intValue();
                O2.i_2.e("$this$item", itemScope);
                // The body is emitted when the flag bits masked with 17 are not exactly 16, or
                // when C on the composer returns false; otherwise the else branch calls Q. Every
                // guarded case below repeats this test.
                if ((flags & 17) != 16 || !composer.C()) {
                    // The state is read here as a SessionState.
                    AppActions.StepProgressSection((SessionState) mutableState.getValue(), composer, 8);
                    s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier2, 12));
                } else {
                    composer.Q();
                }
                return unit;
            case 1:
                s.e0_2 buttonScope = (s.e0_2) obj;
                J.p_2 composer2 = (J.p_2) obj2;
                int flags2 = ((Number) obj3).intValue();
                O2.i_2.e("$this$TextButton", buttonScope);
                if ((flags2 & 17) != 16 || !composer2.C()) {
                    // Shows "Redirecting…" while the flag state is set and "Buy now" otherwise;
                    // the state is read through AppActions.getFlagState rather than by a direct
                    // cast.
                    String str2 = AppActions.getFlagState(mutableState) ? "正在跳转…" : "立即购买";
                    // This call has the same shape in every label case; only the string differs.
                    G.A2_2.b(str2, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                } else {
                    composer2.Q();
                }
                return unit;
            case 2:
                l.i_2 visibilityScope = (l.i_2) obj;
                J.p_2 composer3 = (J.p_2) obj2;
                ((Number) obj3).intValue();
                O2.i_2.e("$this$AnimatedVisibility", visibilityScope);
                V.i_2 alignment = V.b_2.b;
                // The box modifier takes fraction 1.0, with alignment V.b_2.b.
                V.q_2 fillModifier = androidx.compose.foundation.layout.c_2.d(modifier2, 1.0f);
                s0.F_2 measurePolicy = s.n_2.e(alignment, false);
                int compositeKey = composer3.P;
                J.m0_2 localMap = composer3.m();
                V.q_2 materializedModifier = V.a_2.c(composer3, fillModifier);
                u0.k_2.i.getClass();
                u0.i_2 nodeFactory = u0.j_2.b;
                // Node set-up runs in a fixed order: start, then l with the node factory when O is
                // true or h0 otherwise. After that come the measure policy, the locals map, the
                // composite key and the modifier, then the child content, with p(true) at the end.
                // Case 6 follows the same sequence with a row policy.
                composer3.Y();
                if (composer3.O) {
                    composer3.l(nodeFactory);
                } else {
                    composer3.h0();
                }
                J.d_2.U(composer3, u0.j_2.f, measurePolicy);
                J.d_2.U(composer3, u0.j_2.e, localMap);
                u0.h_2 setCompositeKey = u0.j_2.g;
                // The composite key is written only when O is true or when the stored value
                // differs from the current key.
                if (composer3.O || !O2.i_2.a(composer3.L(), Integer.valueOf(compositeKey))) {
                    U0.a_2.q(compositeKey, composer3, compositeKey, setCompositeKey);
                }
                J.d_2.U(composer3, u0.j_2.d, materializedModifier);
                // The child content is the StatefulContent lambda for index 3 over the same state,
                // registered under the fixed key 618459042.
                G.r2_2.a(androidx.compose.foundation.layout.b_2.i(modifier2, 16, 0.0f, 2), x.e_2.a, c0.w_2.b(0.85f, c0.w_2.b), 0L, 0.0f, 8, null, R.f_2.b(618459042, new StatefulContent(mutableState, 3), composer3), composer3, 12779910, 88);
                composer3.p(true);
                return unit;
            case 3:
                s.e0_2 buttonScope2 = (s.e0_2) obj;
                J.p_2 composer4 = (J.p_2) obj2;
                int flags3 = ((Number) obj3).intValue();
                O2.i_2.e("$this$TextButton", buttonScope2);
                if ((flags3 & 17) != 16 || !composer4.C()) {
                    float radius = AppActions.cornerRadius;
                    // Shows "Save" while the state is true and "Confirm overwrite" while it is
                    // false.
                    G.A2_2.b(((Boolean) mutableState.getValue()).booleanValue() ? "保存" : "确认覆盖", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 131070);
                } else {
                    composer4.Q();
                }
                return unit;
            case 4:
                s.e0_2 buttonScope3 = (s.e0_2) obj;
                J.p_2 composer5 = (J.p_2) obj2;
                int flags4 = ((Number) obj3).intValue();
                O2.i_2.e("$this$Button", buttonScope3);
                if ((flags4 & 17) != 16 || !composer5.C()) {
                    // Shows "Generating log…" while busy and "Submit and report log" otherwise.
                    G.A2_2.b(((Boolean) mutableState.getValue()).booleanValue() ? "正在生成日志…" : "提交并上报日志", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 131070);
                } else {
                    composer5.Q();
                }
                return unit;
            case 5:
                s.e0_2 buttonScope4 = (s.e0_2) obj;
                J.p_2 composer6 = (J.p_2) obj2;
                int flags5 = ((Number) obj3).intValue();
                O2.i_2.e("$this$TextButton", buttonScope4);
                if ((flags5 & 17) != 16 || !composer6.C()) {
                    // Reads the state through readBooleanState2 and shows "Activating…" while it
                    // is set and "Activate now" otherwise.
                    G.A2_2.b(AppActions.readBooleanState2(mutableState) ? "激活中…" : "立即激活", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 131070);
                } else {
                    composer6.Q();
                }
                return unit;
            case 6:
                s.u_2 cardScope = (s.u_2) obj;
                J.p_2 composer7 = (J.p_2) obj2;
                int flags6 = ((Number) obj3).intValue();
                O2.i_2.e("$this$CardBlock", cardScope);
                if ((flags6 & 17) != 16 || !composer7.C()) {
                    V.q_2 fillModifier2 = androidx.compose.foundation.layout.c_2.d(modifier2, 1.0f);
                    // The row policy is built from an arrangement of 12 and alignment V.b_2.m.
                    s.d0_2 rowMeasurePolicy = s.c0_2.b(s.i_2.g(12), V.b_2.m, composer7, 6);
                    int compositeKey2 = composer7.P;
                    J.m0_2 localMap2 = composer7.m();
                    V.q_2 materializedModifier2 = V.a_2.c(composer7, fillModifier2);
                    u0.k_2.i.getClass();
                    u0.i_2 nodeFactory2 = u0.j_2.b;
                    composer7.Y();
                    if (composer7.O) {
                        composer7.l(nodeFactory2);
                    } else {
                        composer7.h0();
                    }
                    J.d_2.U(composer7, u0.j_2.f, rowMeasurePolicy);
                    J.d_2.U(composer7, u0.j_2.e, localMap2);
                    u0.h_2 setCompositeKey2 = u0.j_2.g;
                    if (composer7.O || !O2.i_2.a(composer7.L(), Integer.valueOf(compositeKey2))) {
                        U0.a_2.q(compositeKey2, composer7, compositeKey2, setCompositeKey2);
                    }
                    J.d_2.U(composer7, u0.j_2.d, materializedModifier2);
                    composer7.V(-271365812);
                    // Adds one item per BallType entry, in declaration order. At most one item is
                    // selected: the entry equal to the state, and none if the state holds null.
                    for (BallType ballType : (Iterable<BallType>) BallType.entries) {
                        boolean selected = ((BallType) mutableState.getValue()) == ballType;
                        float itemSize = 96;
                        V.q_2 itemModifier = s.e0_2.a();
                        composer7.V(-1633490746);
                        // The cached click action is rebuilt when the state holder or this entry's
                        // ordinal changed, or when the slot still holds J.l_2.a; otherwise the
                        // remembered action is reused.
                        boolean invalid = composer7.f(mutableState) | composer7.d(ballType.ordinal());
                        Object remembered = composer7.L();
                        if (invalid || remembered == J.l_2.a) {
                            // Uses action code 7 with the entry and the state; its effect lives in
                            // DispatchAction3.
                            remembered = new DispatchAction3(7, ballType, mutableState);
                            composer7.e0(remembered);
                        }
                        composer7.p(false);
                        AppActions.InputModeItem(ballType, selected, (N2.a_2) remembered, itemModifier, itemSize, composer7, 24576, 0);
                    }
                    // The two p calls pair with the V group opened before the loop and with the Y
                    // start above, in that order.
                    composer7.p(false);
                    composer7.p(true);
                } else {
                    composer7.Q();
                }
                return unit;
            case 7:
                s.e0_2 buttonScope5 = (s.e0_2) obj;
                J.p_2 composer8 = (J.p_2) obj2;
                int flags7 = ((Number) obj3).intValue();
                O2.i_2.e("$this$Button", buttonScope5);
                if ((flags7 & 17) != 16 || !composer8.C()) {
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        // Cases 7 and 8 both show "Checking" while busy; the idle wording is
                        // "Check and add" here and "Check connectivity" in case 8.
                        str = "检测中";
                    } else {
                        float radius = AppActions.cornerRadius;
                        str = "检测并添加";
                    }
                    G.A2_2.b(str, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 131070);
                } else {
                    composer8.Q();
                }
                return unit;
            case 8:
                s.e0_2 buttonScope6 = (s.e0_2) obj;
                J.p_2 composer9 = (J.p_2) obj2;
                int flags8 = ((Number) obj3).intValue();
                O2.i_2.e("$this$Button", buttonScope6);
                if ((flags8 & 17) != 16 || !composer9.C()) {
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        str = "检测中";
                    } else {
                        float radius = AppActions.cornerRadius;
                        str = "检测联通";
                    }
                    G.A2_2.b(str, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 131070);
                } else {
                    composer9.Q();
                }
                return unit;
            default:
                s.e0_2 buttonScope7 = (s.e0_2) obj;
                J.p_2 composer10 = (J.p_2) obj2;
                int flags9 = ((Number) obj3).intValue();
                O2.i_2.e("$this$Button", buttonScope7);
                if ((flags9 & 17) != 16 || !composer10.C()) {
                    // Any index above 8 lands here and shows "Submitting…" while busy and "Submit"
                    // otherwise.
                    G.A2_2.b(((Boolean) mutableState.getValue()).booleanValue() ? "提交中…" : "提交", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 131070);
                } else {
                    composer10.Q();
                }
                return unit;
        }
    }
}
