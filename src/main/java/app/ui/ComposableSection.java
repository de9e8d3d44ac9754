/*
 * Runs one of five bodies in f, chosen by kind, and each takes a receiver scope, a composer and an
 * int of changed flags. data is cast to a different type in each case, and enabled either picks a
 * text or is passed through. Kinds 0 to 3 emit content and return A2.o_2.a. Any other kind returns
 * a new modifier that scales on press and uses data as an N2.a_2.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import app.memory2.TotalRecallEpisode;
import java.util.List;

public final class ComposableSection implements N2.f_2 {
    /**
     * kind selects the body: 0 card summary, 1 button label, 2 list-item status button, 3 upload
     * toggle row, anything else the pressable modifier. data must match the type cast in that
     * case, or a ClassCastException is thrown.
     */
    public final int kind;
    public final boolean enabled;
    public final Object data;

    /**
     * This constructor always sets kind to 2, so it only serves the list-item body.
     */
    public ComposableSection(TotalRecallEpisode mode, boolean enabled) {
        this.kind = 2;
        this.data = mode;
        this.enabled = enabled;
    }

    public ComposableSection(int kind, Object data, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
        this.data = data;
    }

    @Override public final Object f(Object a, Object b, Object c) {
        switch (kind) {
            case 0: {
                s.u_2 cardScope = (s.u_2) a;
                J.p_2 composer = (J.p_2) b;
                int changed = ((Number) c).intValue();
                O2.i_2.e("$this$CardBlock", cardScope);
                // Every case except the default uses the same test. When changed & 17 equals 16
                // and composer.C() returns true, only composer.Q() runs and nothing is emitted.
                // For example, changed 16 takes this path, while 0 or 17 do not.
                if ((changed & 17) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    s.f_2 spec = s.i_2.g(6);
                    V.n_2 companion = V.n_2.a;
                    s.t_2 policy = s.r_2.a(spec, V.b_2.p, composer, 6);
                    int hash = composer.P;
                    J.m0_2 localMap = composer.m();
                    V.q_2 modifier = V.a_2.c(composer, companion);
                    u0.k_2.i.getClass();
                    u0.i_2 factory = u0.j_2.b;
                    composer.Y();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.h0();
                    }
                    J.d_2.U(composer, u0.j_2.f, policy);
                    J.d_2.U(composer, u0.j_2.e, localMap);
                    u0.h_2 setHash = u0.j_2.g;
                    if (composer.O || !O2.i_2.a(composer.L(), hash)) {
                        U0.a_2.q(hash, composer, hash, setHash);
                    }
                    J.d_2.U(composer, u0.j_2.d, modifier);
                    // enabled chooses which of the two heading strings appears above the summary
                    // lines.
                    String title = this.enabled ? "词典内容" : "包内容";
                    D0.L_2 bodyLarge = ((G.G2_2) composer.k(G.H2_2.a)).i;
                    G.A2_2.b(title, null, 0L, 0L, I0.j_2.g, 0L, null, null, 0L, 0, false, 0, 0, bodyLarge, composer, 196608, 0, 65502);
                    composer.V(-1769485052);
                    // data must be an ExternalMarkdownOpenRequest whose summaryLines holds
                    // strings. Each line becomes its own text call in labelMedium style, with the
                    // color read from G.T_2.a. The composer.V call before the loop and
                    // composer.p(false) after it bracket these calls.
                    for (String line : (List<String>) ((ExternalMarkdownOpenRequest) this.data).summaryLines) {
                        D0.L_2 labelMedium = ((G.G2_2) composer.k(G.H2_2.a)).l;
                        G.A2_2.b(line, null, ((G.Q_2) composer.k(G.T_2.a)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, labelMedium, composer, 0, 0, 65530);
                    }
                    composer.p(false);
                    composer.p(true);
                }
                return A2.o_2.a;
            }

            case 1: {
                s.e0_2 buttonScope = (s.e0_2) a;
                J.p_2 composer = (J.p_2) b;
                int changed = ((Number) c).intValue();
                O2.i_2.e("$this$Button", buttonScope);
                if ((changed & 17) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    // While enabled is true, a fixed in-progress string is shown, so data is cast
                    // to MembershipPlanCardModel and read only when enabled is false.
                    String label = this.enabled ? "处理中…" : ((MembershipPlanCardModel) this.data).buttonText;
                    G.A2_2.b(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return A2.o_2.a;
            }

            case 2: {
                LazyItemScope itemScope = (LazyItemScope) a;
                J.p_2 composer = (J.p_2) b;
                int changed = ((Number) c).intValue();
                O2.i_2.e("$this$item", itemScope);
                if ((changed & 17) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    String label2 = HomeScreenKt.statusLabel((TotalRecallEpisode) this.data, this.enabled);
                    composer.V(1849434622);
                    // A new AudioDecodeActivity5(5) is built and stored through composer.e0 only
                    // when composer.L() yields the J.l_2.a marker. Otherwise the value returned by
                    // composer.L() is used as the callback.
                    Object value = composer.L();
                    if (value == J.l_2.a) {
                        value = new AudioDecodeActivity5(5);
                        composer.e0(value);
                    }
                    N2.a_2 callback = (N2.a_2) value;
                    composer.p(false);
                    AppActions.OutlinedActionButton(label2, callback, false, null, composer, 432, 8);
                }
                return A2.o_2.a;
            }

            case 3: {
                s.u_2 cardScope2 = (s.u_2) a;
                J.p_2 composer = (J.p_2) b;
                int changed = ((Number) c).intValue();
                O2.i_2.e("$this$CardBlock", cardScope2);
                if ((changed & 17) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    // enabled picks the support text: the on-by-default upload note when uploading
                    // is possible, and the retention-cleanup notice otherwise. The same flag is
                    // also passed to DisabledAwareRow.
                    String support = this.enabled ? "默认开启，关闭后不会上传本次录音。" : "本条音频已按保留策略清理，不能上传。";
                    J.b0_2 tick = (J.b0_2) this.data;
                    boolean checked = (Boolean) tick.getValue();
                    composer.V(5004770);
                    // The StateSetterAction2 is rebuilt when composer.f reports tick or when
                    // nothing is stored yet, so the callback is tied to the current tick object.
                    boolean invalid = composer.f(tick);
                    Object value2 = composer.L();
                    if (invalid || value2 == J.l_2.a) {
                        value2 = new StateSetterAction2(tick, 27);
                        composer.e0(value2);
                    }
                    N2.c_2 callback2 = (N2.c_2) value2;
                    composer.p(false);
                    AppActions.DisabledAwareRow("允许上传本次音频文件", support, checked, this.enabled, callback2, composer, 6, 0);
                }
                return A2.o_2.a;
            }

            default: {
                V.q_2 composed = (V.q_2) a;
                J.p_2 composer = (J.p_2) b;
                ((Number) c).intValue();
                O2.i_2.e("$this$composed", composed);
                composer.V(794346081);
                composer.V(1849434622);
                Object value3 = composer.L();
                J.V_2 empty = J.l_2.a;
                r.k_2 interactionSource = (r.k_2) (value3 == empty ? U0.a_2.o(composer) : value3);
                composer.p(false);
                Object value4 = composer.L();
                if (value4 == empty) {
                    value4 = J.d_2.M(Boolean.FALSE, J.V_2.g);
                    composer.e0(value4);
                }
                J.b0_2 pressed = (J.b0_2) value4;
                Object value5 = composer.L();
                if (value5 == empty) {
                    value5 = new r.p_2(interactionSource, pressed, null);
                    composer.e0(value5);
                }
                J.d_2.g(composer, (N2.e_2) value5, interactionSource);
                // The target scale is 0.96 while pressed holds true and 1.0 otherwise. It is
                // passed to m.g_2.b together with the spec from m.d_2.p(0.75F, 400.0F) and the
                // label "bounce".
                J.V0_2 scale = m.g_2.b(((Boolean) pressed.getValue()).booleanValue() ? 0.96F : 1.0F, m.d_2.p(0.75F, 400.0F, null, 4), "bounce", composer, 3072, 20);
                k0.a_2 owner = (k0.a_2) composer.k(v0.h0_2.j);
                Boolean pressedValue = (Boolean) pressed.getValue();
                pressedValue.getClass();
                composer.V(-1633490746);
                // A new ConditionalCallbackEffect is built when composer.f reports pressed or
                // composer.h reports owner. It then goes to J.d_2.g with the current pressed value
                // as the second argument.
                boolean invalid2 = composer.f(pressed) | composer.h(owner);
                Object value6 = composer.L();
                if (invalid2 || value6 == empty) {
                    value6 = new ConditionalCallbackEffect(owner, pressed, null);
                    composer.e0(value6);
                }
                N2.e_2 effect = (N2.e_2) value6;
                composer.p(false);
                J.d_2.g(composer, effect, pressedValue);
                composer.V(5004770);
                boolean invalid3 = composer.f(scale);
                Object value7 = composer.L();
                if (invalid3 || value7 == empty) {
                    value7 = new DispatchFunction(7, scale);
                    composer.e0(value7);
                }
                N2.c_2 layerBlock = (N2.c_2) value7;
                composer.p(false);
                // composed is first wrapped with the scale layer block, then passed to
                // androidx.compose.foundation.a_2.d along with interactionSource, enabled and data
                // cast to N2.a_2.
                V.q_2 result = androidx.compose.foundation.a_2.d(androidx.compose.ui.graphics.a_2.a(composed, layerBlock), interactionSource, null, this.enabled, null, (N2.a_2) this.data, 24);
                composer.p(false);
                return result;
            }
        }
    }
}
