/*
 * Fills a flow row with a copy control followed by one row for each usage chip. The copy row's
 * click handler is a ToggleAction kept in the composer and rebuilt only when its inputs change,
 * and its icon and label both follow the shared copied state. Each chip row maps the chip's icon
 * kind to a vector icon, built once and then cached, and to a matching description, then shows the
 * chip's own text. Both kinds of row share one vertical alignment, the content color and a 4-unit
 * gap.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import app.assistant2.UsageChip;
import app.memory.ShapeModifiers;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function3;

public final class UsageRowsContent implements Function3 {
    public final String text;
    public final v0.d0_2 clipboard;
    public final MutableState copied;
    public final List entries;
    public final long contentColor;

    public UsageRowsContent(String text, v0.d0_2 clipboard, MutableState copied, List entries, long contentColor) {
        this.text = text;
        this.clipboard = clipboard;
        this.copied = copied;
        this.entries = entries;
        this.contentColor = contentColor;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        s.N_2 FlowRow = (s.N_2) scopeArg;
        J.p_2 Composer = (J.p_2) composerArg;
        int intValue = ((Number) changedArg).intValue();
        O2.i_2.e("$this$FlowRow", FlowRow);
        // Same test as in the other row lambdas: only bits 0 and 4 of the changed flags count, and
        // the value 16 with C() true just calls Q().
        int i = intValue & 17;
        if (i != 16 || !Composer.C()) {
            V.h_2 verticalAlignment = V.b_2.n;
            V.n_2 modifier = V.n_2.a;
            V.q_2 rounded = ShapeModifiers.withShape(modifier, x.e_2.a(6));
            String str = this.text;
            // enabled is the negation of y0 on text, so when y0 reports true the copy row is still
            // drawn but gets no working click.
            boolean enabled = !W2.h_2.y0(str);
            Composer.V(-1746271574);
            v0.d0_2 owner = this.clipboard;
            // A bitwise | is used rather than ||, so the h and f checks all run every time.
            // Short-circuiting would skip later checks whenever an earlier one already reported a
            // change.
            boolean changed = Composer.h(owner) | Composer.f(str);
            MutableState copiedState = this.copied;
            // ToggleAction is rebuilt when the clipboard owner, the text or the copied state has
            // changed, or when L() yields J.l_2.a. Any new value it captures must join this check,
            // or the click keeps acting on stale values.
            boolean invalid = changed | Composer.f(copiedState);
            Object cached = Composer.L();
            if (invalid || cached == J.l_2.a) {
                // copiedState is cast to J.b0_2 for ToggleAction, so a MutableState of another
                // type would fail here with a ClassCastException.
                cached = new ToggleAction(owner, str, (J.b0_2) copiedState, 0);
                Composer.e0(cached);
            }
            N2.a_2 onClick = (N2.a_2) cached;
            Composer.p(false);
            // The click handler is added on top of the rounded modifier from withShape, and the
            // row below is laid out with this combined modifier.
            V.q_2 clickableModifier = androidx.compose.foundation.a_2.e(rounded, enabled, null, onClick, 6);
            s.d0_2 rowPolicy = s.c0_2.b(s.i_2.a, verticalAlignment, Composer, 48);
            // The composite key is read before the row starts. After the policy and the map from
            // m() are applied, it is compared with L(), and when they differ or O is set, it is
            // passed to U0.a_2.q with the helpers.
            int compositeKey = Composer.P;
            J.m0_2 PlaceholderHelpers = Composer.m();
            V.q_2 img = V.a_2.c(Composer, clickableModifier);
            u0.k_2.i.getClass();
            u0.i_2 factory = u0.j_2.b;
            Composer.Y();
            // The same O flag chooses between l(factory) and h0() here and also forces the key
            // step below.
            if (Composer.O) {
                Composer.l(factory);
            } else {
                Composer.h0();
            }
            // Every row repeats this order: the policy, then the map from m(), then the key step,
            // then the modifier. The chip loop copies the sequence exactly.
            J.d_2.U(Composer, u0.j_2.f, rowPolicy);
            J.d_2.U(Composer, u0.j_2.e, PlaceholderHelpers);
            u0.h_2 helpers = u0.j_2.g;
            if (Composer.O || !O2.i_2.a(Composer.L(), Integer.valueOf(compositeKey))) {
                U0.a_2.q(compositeKey, Composer, compositeKey, helpers);
            }
            J.d_2.U(Composer, u0.j_2.d, img);
            // The icon and the text both read copiedState, so they switch together when
            // ToggleAction changes it. For example, true gives the icon from p3.l_2.t() and the
            // text "Copied", and false gives B2.q_2.u() and "Copy".
            boolean isCopied = ((Boolean) copiedState.getValue()).booleanValue();
            i0.f_2 copyIcon = isCopied ? p3.l_2.t() : B2.q_2.u();
            V.q_2 iconSize = androidx.compose.foundation.layout.c_2.l(modifier, 14);
            long color = this.contentColor;
            // The copy icon passes null as its second argument, while each chip icon passes its
            // label there.
            G.l0_2.b(copyIcon, null, iconSize, color, Composer, 432, 0);
            // gap is shared by the copy row and every chip row, so changing it moves the text in
            // all of them.
            float gap = 4;
            s.b_2.b(Composer, androidx.compose.foundation.layout.c_2.p(modifier, gap));
            String label = ((Boolean) copiedState.getValue()).booleanValue() ? "已复制" : "复制";
            D0.L_2 style = ((G.G2_2) Composer.k(G.H2_2.a)).o;
            G.A2_2.b(label, null, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, Composer, 0, 0, 65530);
            // p(true) pairs with the Y() call that started the copy row; each chip row ends with
            // the same pair.
            Composer.p(true);
            // One row per usage entry, icon and description chosen by its kind
            Iterator it = this.entries.iterator();
            while (it.hasNext()) {
                UsageChip usageChip = (UsageChip) it.next();
                s.d0_2 rowPolicy2 = s.c0_2.b(s.i_2.a, verticalAlignment, Composer, 48);
                int compositeKey2 = Composer.P;
                J.m0_2 PlaceholderHelpers2 = Composer.m();
                // Chip rows use the plain modifier, so only the copy row carries the click
                // handler.
                V.q_2 img2 = V.a_2.c(Composer, modifier);
                u0.k_2.i.getClass();
                u0.i_2 factory2 = u0.j_2.b;
                Composer.Y();
                if (Composer.O) {
                    Composer.l(factory2);
                } else {
                    Composer.h0();
                }
                J.d_2.U(Composer, u0.j_2.f, rowPolicy2);
                J.d_2.U(Composer, u0.j_2.e, PlaceholderHelpers2);
                u0.h_2 helpers2 = u0.j_2.g;
                if (Composer.O || !O2.i_2.a(Composer.L(), Integer.valueOf(compositeKey2))) {
                    U0.a_2.q(compositeKey2, Composer, compositeKey2, helpers2);
                }
                J.d_2.U(Composer, u0.j_2.d, img2);
                // Ordinals 0, 1 and 2 map to the bolt, data-usage and schedule icons, and any
                // other ordinal throws A2.d_2. A new icon kind therefore needs a branch here and
                // in the label switch below.
                int ordinal = usageChip.icon.ordinal();
                i0.f_2 iconVector;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new A2.d_2(0);
                        }
                        // Each icon is kept in a shared field, here a.a_2.h, so later rows and
                        // later compositions reuse the built vector instead of replaying its path.
                        iconVector = a.a_2.h;
                        if (iconVector == null) {
                            i0.e_2 builder = new i0.e_2("Rounded.Schedule", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int defaultFillType = i0.G_2.a;
                            c0.V_2 fill = new c0.V_2(c0.w_2.b);
                            J.n0_2 path = new J.n0_2(3);
                            path.l(11.99f, 2.0f);
                            path.f(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                            path.n(4.47f, 10.0f, 9.99f, 10.0f);
                            path.f(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f);
                            path.m(17.52f, 2.0f, 11.99f, 2.0f);
                            path.e();
                            path.l(12.0f, 20.0f);
                            path.g(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f);
                            path.n(3.58f, -8.0f, 8.0f, -8.0f);
                            path.n(8.0f, 3.58f, 8.0f, 8.0f);
                            path.n(-3.58f, 8.0f, -8.0f, 8.0f);
                            path.e();
                            path.l(11.78f, 7.0f);
                            path.i(-0.06f);
                            path.g(-0.4f, 0.0f, -0.72f, 0.32f, -0.72f, 0.72f);
                            path.r(4.72f);
                            path.g(0.0f, 0.35f, 0.18f, 0.68f, 0.49f, 0.86f);
                            path.k(4.15f, 2.49f);
                            path.g(0.34f, 0.2f, 0.78f, 0.1f, 0.98f, -0.24f);
                            path.g(0.21f, -0.34f, 0.1f, -0.79f, -0.25f, -0.99f);
                            path.k(-3.87f, -2.3f);
                            path.j(12.5f, 7.72f);
                            path.g(0.0f, -0.4f, -0.32f, -0.72f, -0.72f, -0.72f);
                            path.e();
                            // The field is set only after the path is added and the vector is
                            // built. If building throws, the field stays null and the next row
                            // tries again.
                            i0.e_2.a(builder, path.a, 0, fill);
                            iconVector = builder.b();
                            a.a_2.h = iconVector;
                        }
                    } else {
                        iconVector = p3.d_2.d;
                        if (iconVector == null) {
                            // Same build-once pattern as the schedule icon, cached in p3.d_2.d.
                            i0.e_2 builder = new i0.e_2("Rounded.DataUsage", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int defaultFillType = i0.G_2.a;
                            c0.V_2 fill = new c0.V_2(c0.w_2.b);
                            J.n0_2 path = new J.n0_2(3);
                            path.l(13.0f, 3.87f);
                            path.r(0.02f);
                            path.g(0.0f, 0.67f, 0.45f, 1.23f, 1.08f, 1.43f);
                            path.f(16.93f, 6.21f, 19.0f, 8.86f, 19.0f, 12.0f);
                            path.g(0.0f, 0.52f, -0.06f, 1.01f, -0.17f, 1.49f);
                            path.g(-0.14f, 0.64f, 0.12f, 1.3f, 0.69f, 1.64f);
                            path.k(0.01f, 0.01f);
                            path.g(0.86f, 0.5f, 1.98f, 0.05f, 2.21f, -0.91f);
                            path.g(0.17f, -0.72f, 0.26f, -1.47f, 0.26f, -2.23f);
                            path.g(0.0f, -4.5f, -2.98f, -8.32f, -7.08f, -9.57f);
                            path.g(-0.95f, -0.29f, -1.92f, 0.44f, -1.92f, 1.44f);
                            path.e();
                            path.l(10.94f, 18.92f);
                            path.g(-2.99f, -0.43f, -5.42f, -2.86f, -5.86f, -5.84f);
                            path.g(-0.54f, -3.6f, 1.66f, -6.77f, 4.83f, -7.76f);
                            path.g(0.64f, -0.19f, 1.09f, -0.76f, 1.09f, -1.43f);
                            path.r(-0.02f);
                            path.g(0.0f, -1.0f, -0.97f, -1.73f, -1.93f, -1.44f);
                            path.g(-4.51f, 1.38f, -7.66f, 5.86f, -6.98f, 10.96f);
                            path.g(0.59f, 4.38f, 4.13f, 7.92f, 8.51f, 8.51f);
                            path.g(3.14f, 0.42f, 6.04f, -0.61f, 8.13f, -2.53f);
                            path.g(0.74f, -0.68f, 0.61f, -1.89f, -0.26f, -2.39f);
                            path.g(-0.58f, -0.34f, -1.3f, -0.23f, -1.8f, 0.22f);
                            path.g(-1.47f, 1.34f, -3.51f, 2.05f, -5.73f, 1.72f);
                            path.e();
                            i0.e_2.a(builder, path.a, 0, fill);
                            iconVector = builder.b();
                            p3.d_2.d = iconVector;
                        }
                    }
                } else {
                    iconVector = B2.q_2.b;
                    if (iconVector == null) {
                        // Same build-once pattern, cached in B2.q_2.b; this is the icon for
                        // ordinal 0.
                        i0.e_2 builder = new i0.e_2("Rounded.Bolt", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType = i0.G_2.a;
                        c0.V_2 fill = new c0.V_2(c0.w_2.b);
                        J.n0_2 path = new J.n0_2(3);
                        path.l(10.67f, 21.0f);
                        path.j(10.67f, 21.0f);
                        path.g(-0.35f, 0.0f, -0.62f, -0.31f, -0.57f, -0.66f);
                        path.j(11.0f, 14.0f);
                        path.h(7.5f);
                        path.g(-0.88f, 0.0f, -0.33f, -0.75f, -0.31f, -0.78f);
                        path.g(1.26f, -2.23f, 3.15f, -5.53f, 5.65f, -9.93f);
                        path.g(0.1f, -0.18f, 0.3f, -0.29f, 0.5f, -0.29f);
                        path.i(0.0f);
                        path.g(0.35f, 0.0f, 0.62f, 0.31f, 0.57f, 0.66f);
                        path.j(13.01f, 10.0f);
                        path.i(3.51f);
                        path.g(0.4f, 0.0f, 0.62f, 0.19f, 0.4f, 0.66f);
                        path.g(-3.29f, 5.74f, -5.2f, 9.09f, -5.75f, 10.05f);
                        path.f(11.07f, 20.89f, 10.88f, 21.0f, 10.67f, 21.0f);
                        path.e();
                        i0.e_2.a(builder, path.a, 0, fill);
                        iconVector = builder.b();
                        B2.q_2.b = iconVector;
                    }
                }
                // The label switch repeats the ordinal mapping: 0 is credits spent, 1 is
                // input/output tokens, 2 is time taken. The two switches must stay in step or
                // icons and descriptions will mismatch.
                int ordinal2 = usageChip.icon.ordinal();
                if (ordinal2 != 0) {
                    if (ordinal2 != 1) {
                        if (ordinal2 != 2) {
                            throw new A2.d_2(0);
                        }
                        // label reuses the variable set for the copy row. That value has already
                        // been passed to A2_2.b, so overwriting it only affects this chip.
                        label = "耗时";
                    } else {
                        label = "输入 / 输出 token";
                    }
                } else {
                    label = "消耗积分";
                }
                // The chip icon is 13 units, against 14 for the copy icon, and it receives the
                // label as its second argument.
                G.l0_2.b(iconVector, label, androidx.compose.foundation.layout.c_2.l(modifier, 13), color, Composer, 384, 0);
                s.b_2.b(Composer, androidx.compose.foundation.layout.c_2.p(modifier, gap));
                D0.L_2 style3 = ((G.G2_2) Composer.k(G.H2_2.a)).o;
                // The chip's text is shown as given. An empty entries list leaves only the copy
                // row.
                G.A2_2.b(usageChip.text, null, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style3, Composer, 0, 0, 65530);
                Composer.p(true);
            }
        } else {
            // When the test above fails, Q() is the only call and nothing in this lambda is drawn.
            Composer.Q();
        }
        return A2.o_2.a;
    }
}
