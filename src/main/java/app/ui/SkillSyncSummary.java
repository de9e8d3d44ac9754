/*
 * Draws the summary of a pending dictionary import as a column. It shows a count line, the entries
 * to be added, and, only when incremental mode is off, the local-only entries to be deleted. A
 * clickable option row ends the column, with a check control and its label. `incrementalOnly` is
 * the single shared state: the deletion list reads it, the control shows it, and both the row
 * click and the control's change callback write it through cached actions. The added count and
 * list come from `pendingImport`, but the deleted count comes from the separate `removedCount`
 * field.
 */
package app.ui;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;

public final class SkillSyncSummary implements Function2 {
    public final PendingDictionaryImport pendingImport;
    public final int removedCount;
    public final J.b0_2 incrementalOnly;

    public SkillSyncSummary(PendingDictionaryImport pendingImport, int removedCount, J.b0_2 incrementalOnly) {
        this.pendingImport = pendingImport;
        this.removedCount = removedCount;
        this.incrementalOnly = incrementalOnly;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        J.p_2 composer = (J.p_2) p1;
        // When the low two bits of `p2` equal 2 and `composer.C()` is true, only `composer.Q()`
        // runs and nothing is drawn.
        if ((((Number) p2).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            V.n_2 modifier = V.n_2.a;
            V.q_2 columnModifier = Q1.M_2.W(modifier, Q1.M_2.P(composer));
            s.t_2 columnPolicy = s.r_2.a(s.i_2.c, V.b_2.p, composer, 0);
            int columnKey = composer.P;
            J.m0_2 columnLocals = composer.m();
            V.q_2 columnMaterialized = V.a_2.c(composer, columnModifier);
            u0.k_2.i.getClass();
            u0.i_2 constructor = u0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            u0.h_2 setMeasurePolicy = u0.j_2.f;
            J.d_2.U(composer, setMeasurePolicy, columnPolicy);
            u0.h_2 setLocals = u0.j_2.e;
            J.d_2.U(composer, setLocals, columnLocals);
            u0.h_2 setKeyHash = u0.j_2.g;
            if (composer.O || !O2.i_2.a(composer.L(), columnKey)) {
                U0.a_2.q(columnKey, composer, columnKey, setKeyHash);
            }
            u0.h_2 setModifier = u0.j_2.d;
            J.d_2.U(composer, setModifier, columnMaterialized);
            PendingDictionaryImport pendingImport = this.pendingImport;
            ArrayList added = pendingImport.added;
            // The pieces, in order, are "新增 ", `added.size()`, " 条 · 删除 ", `removedCount` and "
            // 条". The removed figure comes from `removedCount`, not from the size of
            // `pendingImport.removed`.
            String summary = B.p_2.l(U0.a_2.n("新增 ", added.size(), " 条 · 删除 "), this.removedCount, " 条");
            J.W0_2 typographyLocal = G.H2_2.a;
            D0.L_2 summaryStyle = ((G.G2_2) composer.k(typographyLocal)).i;
            I0.j_2 summaryWeight = I0.j_2.e;
            J.W0_2 colorsLocal = G.T_2.a;
            G.A2_2.b(summary, null, ((G.Q_2) composer.k(colorsLocal)).q, 0L, summaryWeight, 0L, null, null, 0L, 0,
                    false, 0, 0, summaryStyle, composer, 196608, 0, 65498);
            // The "将新增" (to be added) list always shows, even when `added` is empty.
            AppActions.entryList("将新增", added, composer, 6);
            composer.V(1221728189);
            J.b0_2 incrementalOnly = this.incrementalOnly;
            // Local-only entries are deleted only when incremental mode is off.
            if (!(Boolean) incrementalOnly.getValue()) {
                AppActions.entryList("将删除（本机独有）", pendingImport.removed, composer, 6);
            }
            composer.p(false);
            // A 12 spacer comes first, then the full-width option modifier with `x.e_2.a(10)`.
            V.q_2 optionModifier = Q1.P_2.v(B.p_2.y(modifier, 12, composer, modifier, 1.0F), x.e_2.a(10));
            composer.V(5004770);
            // Cached once with no input check: created (code 23 on `incrementalOnly`) only when
            // the slot holds the `empty` sentinel.
            Object rememberedToggle = composer.L();
            J.V_2 empty = J.l_2.a;
            if (rememberedToggle == empty) {
                rememberedToggle = new StateSetterAction3(incrementalOnly, 23);
                composer.e0(rememberedToggle);
            }
            N2.a_2 toggleAction = (N2.a_2) rememberedToggle;
            composer.p(false);
            // The whole row is clickable with `toggleAction`, so a tap on the label also reaches
            // `incrementalOnly`.
            V.q_2 rowModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.a_2.e(
                    optionModifier, false, null, toggleAction, 7), 0.0F, 6, 1);
            V.h_2 centerVertically = V.b_2.n;
            s.d0_2 rowPolicy = s.c0_2.b(s.i_2.a, centerVertically, composer, 48);
            int rowKey = composer.P;
            J.m0_2 rowLocals = composer.m();
            V.q_2 rowMaterialized = V.a_2.c(composer, rowModifier);
            composer.Y();
            if (composer.O) {
                composer.l(constructor);
            } else {
                composer.h0();
            }
            J.d_2.U(composer, setMeasurePolicy, rowPolicy);
            J.d_2.U(composer, setLocals, rowLocals);
            if (composer.O || !O2.i_2.a(composer.L(), rowKey)) {
                U0.a_2.q(rowKey, composer, rowKey, setKeyHash);
            }
            J.d_2.U(composer, setModifier, rowMaterialized);
            boolean checked = (Boolean) incrementalOnly.getValue();
            composer.V(5004770);
            Object rememberedSetter = composer.L();
            if (rememberedSetter == empty) {
                // `StateSetterAction2` (code 14), rather than the no-argument `StateSetterAction3`
                // the row uses, feeds the control's change callback and is also bound to
                // `incrementalOnly`.
                rememberedSetter = new StateSetterAction2(incrementalOnly, 14);
                composer.e0(rememberedSetter);
            }
            N2.c_2 onCheckedChange = (N2.c_2) rememberedSetter;
            composer.p(false);
            G.P_2.a(checked, onCheckedChange, null, false, null, composer, 48, 60);
            s.b_2.b(composer, androidx.compose.foundation.layout.c_2.p(modifier, 4));
            D0.L_2 labelStyle = ((G.G2_2) composer.k(typographyLocal)).k;
            // The label reads "仅增量覆盖（保留本机独有词条）": incremental overwrite only, keeping local-only
            // entries.
            G.A2_2.b("仅增量覆盖（保留本机独有词条）", null, ((G.Q_2) composer.k(colorsLocal)).q, 0L, null, 0L, null,
                    null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 65530);
            // The first `p(true)` ends the option row, the second ends the outer column.
            composer.p(true);
            composer.p(true);
        }
        return A2.o_2.a;
    }
}
