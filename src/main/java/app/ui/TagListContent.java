/*
 * Renders a Table as a bordered column with one header row built from table.header, then one row
 * per entry in table.rows, each cell run through parseBoldMarkdown. The column, the header row and
 * each data row are emitted with the same composer sequence: Y, node creation or h0, the U
 * setters, and the key-hash check. Each is later closed by a p(false) then p(true) pair after its
 * cells. count affects only the width. color sets both the border and each per-row G.w0.d call.
 */
package app.ui;

import app.assistant2.Table;
import app.memory.AppHelpers;

import androidx.compose.foundation.BorderModifierNodeElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TagListContent implements N2.e_2 {
    /**
     * Used only to choose the width. The number of cells drawn comes from the header and row
     * lists.
     */
    public final int count;
    public final long color;
    public final Table items;

    public TagListContent(int count, long color, Table table) {
        this.count = count;
        this.color = color;
        this.items = table;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        J.p_2 composer = (J.p_2) obj;
        // When the low two bits of obj2 are 2 and composer.C() is true, composer.Q() runs and
        // nothing is emitted. For example, obj2 6 gives 6 & 3 = 2.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
            return A2.o_2.a;
        }
        V.n_2 modifierCompanion = V.n_2.a;
        // For count 5 the width passed is 120 * 5 = 600. A count of 3 or less, including 0 or a
        // negative count, takes the full-width branch.
        int columns = this.count;
        // More than three columns get a fixed width per column; otherwise the table fills the width.
        V.q_2 sizeModifier = columns > 3 ? androidx.compose.foundation.layout.c_2.p(modifierCompanion, (float) 120 * columns)
                : androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
        float borderWidth = 1;
        float cornerRadius = 10;
        x.d_2 borderShape = x.e_2.a(cornerRadius);
        c0.V_2 borderBrush = new c0.V_2(this.color);
        // The border uses width 1, a brush made from color and a shape of radius 10.
        // AppHelpers.clip then receives a second shape with the same radius.
        V.q_2 tableModifier = AppHelpers.clip(sizeModifier.f(new BorderModifierNodeElement(borderWidth, borderBrush, borderShape)), x.e_2.a(cornerRadius));

        s.t_2 columnPolicy = s.r_2.a(s.i_2.c, V.b_2.p, composer, 0);
        int columnKeyHash = composer.P;
        J.m0_2 columnLocals = composer.m();
        V.q_2 columnModifier = V.a_2.c(composer, tableModifier);
        u0.k_2.i.getClass();
        u0.i_2 nodeFactory = u0.j_2.b;
        composer.Y();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.h0();
        }
        u0.h_2 setMeasurePolicy = u0.j_2.f;
        J.d_2.U(composer, setMeasurePolicy, columnPolicy);
        u0.h_2 setLocals = u0.j_2.e;
        J.d_2.U(composer, setLocals, columnLocals);
        u0.h_2 setKeyHash = u0.j_2.g;
        // The key hash is written only when composer.O is true or composer.L() differs from the
        // value read before the node.
        if (composer.O || !O2.i_2.a(composer.L(), columnKeyHash)) {
            U0.a_2.q(columnKeyHash, composer, columnKeyHash, setKeyHash);
        }
        u0.h_2 setModifier = u0.j_2.d;
        J.d_2.U(composer, setModifier, columnModifier);

        V.q_2 headerBackground = androidx.compose.foundation.a_2.b(modifierCompanion, c0.w_2.b(0.5F, ((G.Q_2) composer.k(G.T_2.a)).r), c0.N_2.a);
        s.M_2 rowArrangement = s.i_2.a;
        V.h_2 rowAlignment = V.b_2.m;
        s.d0_2 headerPolicy = s.c0_2.b(rowArrangement, rowAlignment, composer, 0);
        int headerKeyHash = composer.P;
        J.m0_2 headerLocals = composer.m();
        V.q_2 headerModifier = V.a_2.c(composer, headerBackground);
        composer.Y();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.h0();
        }
        J.d_2.U(composer, setMeasurePolicy, headerPolicy);
        J.d_2.U(composer, setLocals, headerLocals);
        if (composer.O || !O2.i_2.a(composer.L(), headerKeyHash)) {
            U0.a_2.q(headerKeyHash, composer, headerKeyHash, setKeyHash);
        }
        J.d_2.U(composer, setModifier, headerModifier);
        // This group holds the header cells. The p(false) below closes it, and p(true) then closes
        // the header row.
        composer.V(2049249234);
        Table table = this.items;
        // header must be an ArrayList of String. An empty list still emits the header row, with no
        // cells.
        for (String header : (ArrayList<String>) table.header) {
            D0.f_2 headerText = HomeScreenKt.parseBoldMarkdown(header, composer);
            D0.L_2 headerStyle = ((G.G2_2) composer.k(G.H2_2.a)).l;
            I0.j_2 headerWeight = I0.j_2.e;
            long headerColor = ((G.Q_2) composer.k(G.T_2.a)).q;
            // Header cells reuse cornerRadius (10) as one padding value, with 8 as the other. They
            // set headerWeight, which data cells leave null.
            G.A2_2.c(headerText, androidx.compose.foundation.layout.b_2.h(s.e0_2.a(), cornerRadius, 8), headerColor, 0L, headerWeight, 0L, null, 0L, 0,
                    false, 0, 0, null, null, headerStyle, composer, 196608, 0, 131032);
        }
        composer.p(false);
        composer.p(true);

        composer.V(-265526566);
        Iterator iterator = table.rows.iterator();
        while (iterator.hasNext()) {
            Iterable row = (List) iterator.next();
            // Runs once before each data row, so n rows produce n of these calls, and none when
            // rows is empty.
            G.w0.d(null, 0.0F, this.color, composer, 0, 3);
            V.q_2 rowFill = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
            s.d0_2 rowPolicy = s.c0_2.b(s.i_2.a, rowAlignment, composer, 0);
            int rowKeyHash = composer.P;
            J.m0_2 rowLocals = composer.m();
            V.q_2 rowModifier = V.a_2.c(composer, rowFill);
            u0.k_2.i.getClass();
            u0.i_2 rowNodeFactory = u0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(rowNodeFactory);
            } else {
                composer.h0();
            }
            J.d_2.U(composer, u0.j_2.f, rowPolicy);
            J.d_2.U(composer, u0.j_2.e, rowLocals);
            u0.h_2 rowSetKeyHash = u0.j_2.g;
            if (composer.O || !O2.i_2.a(composer.L(), rowKeyHash)) {
                U0.a_2.q(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
            }
            J.d_2.U(composer, u0.j_2.d, rowModifier);
            composer.V(1683867175);
            // The number of cells in a row follows that row's own list, which may differ in length
            // from the header.
            for (String cell : (Iterable<String>) row) {
                D0.f_2 cellText = HomeScreenKt.parseBoldMarkdown(cell, composer);
                D0.L_2 cellStyle = ((G.G2_2) composer.k(G.H2_2.a)).l;
                long cellColor = ((G.Q_2) composer.k(G.T_2.a)).q;
                G.A2_2.c(cellText, androidx.compose.foundation.layout.b_2.h(s.e0_2.a(), cornerRadius, 8), cellColor, 0L, null, 0L, null, 0L,
                        0, false, 0, 0, null, null, cellStyle, composer, 0, 0, 131064);
            }
            composer.p(false);
            composer.p(true);
        }
        // Closes the rows group and then the outer column that was opened first.
        composer.p(false);
        composer.p(true);
        return A2.o_2.a;
    }
}
