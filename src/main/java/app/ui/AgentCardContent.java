/*
 * Draws the body of a booster purchase card: a padded column holding a bold title, a subtitle, a
 * quantity row with decrease and increase buttons around the current count, and a price line. The
 * count lives in the shared countState, which the remembered button actions receive, so each
 * redraw reads the value those actions last left there. The flag read from unitState disables both
 * buttons, and limit caps the increase button. The price text uses the maxCount field as the total
 * and the product's priceCents as the unit price.
 */
package app.ui;

public final class AgentCardContent implements N2.f_2 {
    public final app.account.BoosterProduct item;
    public final double maxCount;
    public final J.b0_2 countState;
    public final int limit;
    public final J.b0_2 unitState;

    public AgentCardContent(app.account.BoosterProduct boosterProduct, double maxCount, J.b0_2 countState, int limit, J.b0_2 unitState) {
        this.item = boosterProduct;
        this.maxCount = maxCount;
        this.countState = countState;
        this.limit = limit;
        this.unitState = unitState;
    }

    @Override
    public final Object f(Object scopeObject, Object composerObject, Object changedObject) {
        s.u_2 cardScope = (s.u_2) scopeObject;
        J.p_2 composer = (J.p_2) composerObject;
        int changed = ((Number) changedObject).intValue();
        O2.i_2.e("$this$Card", cardScope);
        // When the bits masked by 0x11 equal 16 and composer.C() is true, only composer.Q() runs,
        // and no part of the card is emitted on this pass.
        if ((changed & 0x11) == 16 && composer.C()) {
            composer.Q();
        } else {
            V.n_2 modifierCompanion = V.n_2.a;
            // The same 14 value pads the whole column and is later passed as the gap argument when
            // the quantity row modifier is built.
            float padding = 14;
            V.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.g(modifierCompanion, padding);
            s.t_2 columnMeasurePolicy = s.r_2.a(s.i_2.c, V.b_2.p, composer, 0);
            int columnKey = composer.P;
            J.m0_2 columnLocals = composer.m();
            V.q_2 columnModifier = V.a_2.c(composer, paddedModifier);
            // nodeFactory and the four u0.j_2 setter handles fetched next are reused for the
            // quantity row, so that row follows the same start, set and key steps as the column.
            u0.k_2.i.getClass();
            u0.i_2 nodeFactory = u0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            u0.h_2 setMeasurePolicy = u0.j_2.f;
            J.d_2.U(composer, setMeasurePolicy, columnMeasurePolicy);
            u0.h_2 setLocals = u0.j_2.e;
            J.d_2.U(composer, setLocals, columnLocals);
            u0.h_2 setCompositeKey = u0.j_2.g;
            // The composite-key setter runs only when composer.O is true or the value read by L()
            // does not match columnKey; otherwise the stored key is left as it is.
            if (composer.O || !O2.i_2.a(composer.L(), columnKey)) {
                U0.a_2.q(columnKey, composer, columnKey, setCompositeKey);
            }
            u0.h_2 setModifier = u0.j_2.d;
            J.d_2.U(composer, setModifier, columnModifier);
            app.account.BoosterProduct product = this.item;
            String title = HomeScreenKt.boosterTitle(product);
            J.W0_2 typographyLocal = G.H2_2.a;
            D0.L_2 titleStyle = ((G.G2_2) composer.k(typographyLocal)).h;
            I0.j_2 titleWeight = I0.j_2.j;
            G.A2_2.b(title, null, 0L, 0L, titleWeight, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65502);
            float spacing = 6;
            s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, spacing));
            String str = product.unitLabel;
            // When W2.h_2.y0(unitLabel) is true, boosterSubtitle(product) is shown instead.
            if (W2.h_2.y0(str)) {
                str = HomeScreenKt.boosterSubtitle(product);
            }
            // A type of "voice" or "agent" picks a fixed second part, and any other type uses the
            // product name. For example, a voice product with unitLabel "A" gives "A · 直接说时长".
            // type.equals throws if type is null.
            String type = product.type;
            String str2;
            if (type.equals("voice")) {
                str2 = "直接说时长";
            } else if (type.equals("agent")) {
                str2 = "Agent 执行积分";
            } else {
                str2 = product.name;
                // The same y0 check used on unitLabel decides when the name is replaced by the
                // generic "更多用量" text.
                if (W2.h_2.y0(str2)) {
                    str2 = "更多用量";
                }
            }
            String subtitle = str + " · " + str2;
            D0.L_2 subtitleStyle = ((G.G2_2) composer.k(typographyLocal)).k;
            J.W0_2 colorSchemeLocal = G.T_2.a;
            G.A2_2.b(subtitle, null, ((G.Q_2) composer.k(colorSchemeLocal)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 65530);
            V.q_2 rowModifier = B.p_2.y(modifierCompanion, padding, composer, modifierCompanion, 1.0F);
            V.h_2 verticalAlignment = V.b_2.n;
            s.d0_2 rowMeasurePolicy = s.c0_2.b(s.i_2.a, verticalAlignment, composer, 48);
            int rowKey = composer.P;
            J.m0_2 rowLocals = composer.m();
            V.q_2 rowMaterialized = V.a_2.c(composer, rowModifier);
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            J.d_2.U(composer, setMeasurePolicy, rowMeasurePolicy);
            J.d_2.U(composer, setLocals, rowLocals);
            if (composer.O || !O2.i_2.a(composer.L(), rowKey)) {
                U0.a_2.q(rowKey, composer, rowKey, setCompositeKey);
            }
            J.d_2.U(composer, setModifier, rowMaterialized);
            D0.L_2 labelStyle = ((G.G2_2) composer.k(typographyLocal)).k;
            long labelColor = ((G.Q_2) composer.k(colorSchemeLocal)).s;
            G.A2_2.b("数量", s.e0_2.a(), labelColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 65528);
            J.b0_2 count = this.countState;
            int currentCount = AppActions.readIntValue(count);
            J.b0_2 unit = this.unitState;
            // The decrease button is enabled only while the count is above 1 and the unitState
            // flag is false, so at count 1 it is greyed out.
            boolean z = currentCount > 1 && !AppActions.getFlagState(unit);
            composer.V(5004770);
            boolean countChanged = composer.f(count);
            Object decreaseAction = composer.L();
            J.V_2 emptyValue = J.l_2.a;
            // A new StateSetterAction3 is built and stored with e0 only when composer.f(count) is
            // true or the slot still holds J.l_2.a. Otherwise the action kept from an earlier pass
            // is reused, and the V/p(false) pair brackets this lookup.
            if (countChanged || decreaseAction == emptyValue) {
                decreaseAction = new StateSetterAction3(count, 20);
                composer.e0(decreaseAction);
            }
            N2.a_2 onDecrease = (N2.a_2) decreaseAction;
            composer.p(false);
            G.w0.h(onDecrease, null, z, null, null, null, DescriptorTable.decreaseIconContent, composer, 805306368, 506);
            // The text reads countState again rather than reusing currentCount, so it shows
            // whatever value the state holds at this point.
            String valueOf = String.valueOf(((Number) count.getValue()).intValue());
            D0.L_2 countStyle = ((G.G2_2) composer.k(typographyLocal)).h;
            I0.j_2 countWeight = I0.j_2.e;
            // The count text gets a fixed width of 28 with centred alignment, so the row keeps the
            // same layout as the digit count changes.
            V.q_2 countModifier = androidx.compose.foundation.layout.c_2.q(modifierCompanion, 28, 0.0F, 2);
            O0.i_2 textAlign = new O0.i_2(3);
            G.A2_2.b(valueOf, countModifier, 0L, 0L, countWeight, 0L, null, textAlign, 0L, 0, false, 0, 0, countStyle, composer, 196656, 0, 64988);
            int updatedCount = ((Number) count.getValue()).intValue();
            int maxQuantity = this.limit;
            // The increase button is enabled only below limit. With limit 5, a count of 4 enables
            // it and a count of 5 disables it.
            boolean z2 = updatedCount < maxQuantity && !AppActions.getFlagState(unit);
            composer.V(-1633490746);
            // limit is part of the remember key through d(maxQuantity), so a changed limit
            // rebuilds the CountingAction instead of keeping one bound to the old cap.
            boolean increaseChanged = composer.f(count) | composer.d(maxQuantity);
            Object increaseAction = composer.L();
            if (increaseChanged || increaseAction == emptyValue) {
                increaseAction = new CountingAction(maxQuantity, 0, count);
                composer.e0(increaseAction);
            }
            N2.a_2 onIncrease = (N2.a_2) increaseAction;
            composer.p(false);
            G.w0.h(onIncrease, null, z2, null, null, null, DescriptorTable.increaseIconContent, composer, 805306368, 506);
            // The first p(true) closes the quantity row, and the one after the price text closes
            // the outer column.
            composer.p(true);
            s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, spacing));
            int quantity = ((Number) count.getValue()).intValue();
            double totalPrice = this.maxCount;
            String h;
            // For more than one unit, the line adds a breakdown. For example, maxCount 59.7,
            // priceCents 1990 and count 3 give "¥" + formatDecimal(59.7) + "（¥" +
            // formatDecimal(19.9) + " × 3）". The total is not recomputed from the unit price here.
            if (quantity > 1) {
                String total = HomeScreenKt.formatDecimal(totalPrice);
                String unitPrice = HomeScreenKt.formatDecimal(product.priceCents / 100.0);
                int multiplier = ((Number) count.getValue()).intValue();
                h = B.p_2.l(new StringBuilder("¥").append(total).append("（¥").append(unitPrice).append(" × "),
                        multiplier, "）");
            } else {
                // A count of 1 or less shows only "¥" with the formatted maxCount, passed through
                // U0.a_2.h, with no breakdown.
                h = U0.a_2.h("¥", HomeScreenKt.formatDecimal(totalPrice));
            }
            G.A2_2.b(h, null, 0L, 0L, titleWeight, 0L, null, null, 0L, 0, false, 0, 0, ((G.G2_2) composer.k(typographyLocal)).g, composer, 196608, 0,
                    65502);
            composer.p(true);
        }
        return A2.o_2.a;
    }
}
