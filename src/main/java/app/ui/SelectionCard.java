/*
 * Emits one of two rows from h, chosen by the constructor used. Mode 0 shows an optional badge
 * button and then a main button wired to the stored handler; the badge's click is a BlobResult9
 * tagged 21 over the stored state, and both button contents come from AccountScreenSingletons.
 * Mode 1 shows a column with the model name and a subtitle, then an optional tag text, then a
 * G.l0_2.b call with a fixed text when selected. $primary and $state$delegate hold different types
 * in each mode and are cast back in h, so each mode must have been built by its own constructor.
 */
package app.ui;

import provider.ModelProvider;
import provider.ProviderModel;

public final class SelectionCard implements N2.e_2 {
    // 0: button row, 1: model row
    public final int mode;
    public final Object $primary;
    public final Object $state$delegate;
    public final boolean $showBadge;

    /**
     * This constructor stores the model in $primary and the provider in $state$delegate. The other
     * constructor stores the click handler and state in those fields, so the casts in h hold only
     * for the matching mode.
     */
    public SelectionCard(ProviderModel model, ModelProvider modelProvider, boolean selected) {
        this.mode = 1;
        this.$primary = model;
        this.$state$delegate = modelProvider;
        this.$showBadge = selected;
    }

    public SelectionCard(boolean showBadge, N2.a_2 onClick, J.b0_2 state) {
        this.mode = 0;
        this.$showBadge = showBadge;
        this.$primary = onClick;
        this.$state$delegate = state;
    }

    @Override
    public final Object h(Object o1, Object o2) {
        switch (this.mode) {
            case 0: {
                J.p_2 composer = (J.p_2) o1;
                // Both modes begin the same way: when bits 0–1 of o2 equal 2 and composer.C() is
                // true, only composer.Q() runs and nothing else is emitted.
                if ((((Number) o2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    V.n_2 modifier = V.n_2.a;
                    s.d0_2 measurePolicy = s.c0_2.b(s.i_2.a, V.b_2.m, composer, 0);
                    int compositeKeyHash = composer.P;
                    J.m0_2 localMap = composer.m();
                    V.q_2 materialized = V.a_2.c(composer, modifier);
                    u0.k_2.i.getClass();
                    u0.i_2 factory = u0.j_2.b;
                    composer.Y();
                    // composer.O chooses between composer.l(factory) and composer.h0(). The
                    // measure policy, locals, key hash and modifier are then set, and mode 1
                    // repeats this sequence for its row and again for its nested column.
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.h0();
                    }
                    J.d_2.U(composer, u0.j_2.f, measurePolicy);
                    J.d_2.U(composer, u0.j_2.e, localMap);
                    u0.h_2 setCompositeKeyHash = u0.j_2.g;
                    // The key hash goes through U0.a_2.q when composer.O is true, or when O2.i_2.a
                    // reports that composer.L() does not match compositeKeyHash.
                    if (composer.O || !O2.i_2.a(composer.L(), compositeKeyHash)) {
                        U0.a_2.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    J.d_2.U(composer, u0.j_2.d, materialized);
                    composer.V(1132337642);
                    if (this.$showBadge) {
                        composer.V(5004770);
                        // The badge click is rebuilt only when composer.L() returns J.l_2.a.
                        // Unlike the callbacks in ActionBar, there is no change check on the state
                        // here.
                        Object cached = composer.L();
                        if (cached == J.l_2.a) {
                            cached = new BlobResult9((J.b0_2) this.$state$delegate, 21);
                            composer.e0(cached);
                        }
                        N2.a_2 badgeClick = (N2.a_2) cached;
                        composer.p(false);
                        G.w0.h(badgeClick, null, false, null, null, null, AccountScreenSingletons.badgeButtonContent, composer, 805306374, 510);
                    }
                    composer.p(false);
                    R.a_2 buttonContent = AccountScreenSingletons.buttonContent;
                    // The main button is emitted on every full pass, after the optional badge, and
                    // it uses the stored handler directly with no caching.
                    G.w0.h((N2.a_2) this.$primary, null, false, null, null, null, buttonContent, composer, 805306368, 510);
                    // Both composer.p(false) calls match the two composer.V calls above, and this
                    // p(true) follows the single composer.Y call.
                    composer.p(true);
                }
                return A2.o_2.a;
            }
            default: {
                J.p_2 composer = (J.p_2) o1;
                if ((((Number) o2).intValue() & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    V.n_2 modifier = V.n_2.a;
                    V.q_2 rowModifier = androidx.compose.foundation.layout.b_2.g(modifier, 14);
                    V.h_2 verticalAlignment = V.b_2.n;
                    s.d0_2 rowPolicy = s.c0_2.b(s.i_2.a, verticalAlignment, composer, 48);
                    int rowKeyHash = composer.P;
                    J.m0_2 rowLocals = composer.m();
                    V.q_2 rowMaterialized = V.a_2.c(composer, rowModifier);
                    u0.k_2.i.getClass();
                    u0.i_2 factory = u0.j_2.b;
                    composer.Y();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.h0();
                    }
                    u0.h_2 setMeasurePolicy = u0.j_2.f;
                    J.d_2.U(composer, setMeasurePolicy, rowPolicy);
                    u0.h_2 setLocals = u0.j_2.e;
                    J.d_2.U(composer, setLocals, rowLocals);
                    u0.h_2 setCompositeKeyHash = u0.j_2.g;
                    if (composer.O || !O2.i_2.a(composer.L(), rowKeyHash)) {
                        U0.a_2.q(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
                    }
                    u0.h_2 setModifier = u0.j_2.d;
                    J.d_2.U(composer, setModifier, rowMaterialized);
                    // The column repeats the row's node sequence with its own key hash and locals,
                    // reusing factory and the four setter objects captured for the row.
                    V.q_2 columnModifier = s.e0_2.a();
                    s.t_2 columnPolicy = s.r_2.a(s.i_2.c, V.b_2.p, composer, 0);
                    int columnKeyHash = composer.P;
                    J.m0_2 columnLocals = composer.m();
                    V.q_2 columnMaterialized = V.a_2.c(composer, columnModifier);
                    composer.Y();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.h0();
                    }
                    J.d_2.U(composer, setMeasurePolicy, columnPolicy);
                    J.d_2.U(composer, setLocals, columnLocals);
                    if (composer.O || !O2.i_2.a(composer.L(), columnKeyHash)) {
                        U0.a_2.q(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
                    }
                    J.d_2.U(composer, setModifier, columnMaterialized);
                    ProviderModel model = (ProviderModel) this.$primary;
                    String name = model.name;
                    J.W0_2 localTypography = G.H2_2.a;
                    D0.L_2 titleStyle = ((G.G2_2) composer.k(localTypography)).i;
                    G.A2_2.b(name, null, 0L, 0L, I0.j_2.e, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0,
                            65502);
                    s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 2));
                    ModelProvider modelProvider = (ModelProvider) this.$state$delegate;
                    String description = model.description;
                    // When the model has no description, the provider's description is shown; for
                    // example, a model with a null description under a provider described as
                    // "Fast" shows "Fast".
                    String subtitle = description == null ? modelProvider.description : description;
                    D0.L_2 bodyStyle = ((G.G2_2) composer.k(localTypography)).k;
                    J.W0_2 localColors = G.T_2.a;
                    G.A2_2.b(subtitle, null, ((G.Q_2) composer.k(localColors)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            bodyStyle, composer, 0, 0, 65530);
                    // This p(true) pairs with the column's composer.Y call, so the tag text and
                    // the final selected call come after the column but inside the row's node.
                    composer.p(true);
                    composer.V(-1468449975);
                    // Only recommended models get the tag. modelProvider.official chooses which of
                    // two fixed texts is shown, and the s.b_2.b call with the size-8 modifier
                    // follows only in this case.
                    if (model.recommended) {
                        String tag = modelProvider.official ? "\u5b98\u65b9" : "\u63a8\u8350";
                        D0.L_2 tagStyle = ((G.G2_2) composer.k(localTypography)).n;
                        G.A2_2.b(tag, null, ((G.Q_2) composer.k(localColors)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                tagStyle, composer, 0, 0, 65530);
                        s.b_2.b(composer, androidx.compose.foundation.layout.c_2.p(modifier, 8));
                    }
                    composer.p(false);
                    composer.V(-1468439057);
                    // In this mode $showBadge holds the selected argument from the constructor,
                    // and it alone decides whether the last G.l0_2.b call is made.
                    if (this.$showBadge) {
                        G.l0_2.b(p3.d_2.t(), "\u5df2\u9009\u62e9", null, ((G.Q_2) composer.k(localColors)).j, composer, 48, 4);
                    }
                    composer.p(false);
                    composer.p(true);
                }
                return A2.o_2.a;
            }
        }
    }
}
