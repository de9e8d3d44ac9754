/*
 * Composable content that draws a title and a subtitle in one of three layouts, picked by variant.
 * Variant 0 stacks the title over the subtitle with a 3-unit gap. Variant 1 puts a 40-unit block
 * holding ComposableLambdas.iconContent, a text column and a trailing chevron in a row, and drops
 * the subtitle when it is blank. Any other variant stacks both in a column with a 2-unit gap and a
 * shared base colour. Each branch starts with the same skip test on the flags argument; otherwise
 * it emits its nodes through the composer in a fixed order.
 */
package app.ui;

import kotlin.Unit;
import B.JsonBuilder;
import N2.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.theme.Colors;
import app.assistant.support.AuthResultCodec;
import app.regex.StringUtils;

public final class PromoCardRenderer implements Function2 {
    public final int variant;
    public final String title;
    public final String subtitle;

    /**
     * Argument order is title, variant, subtitle; swapping the two strings swaps where they are
     * drawn.
     */
    public PromoCardRenderer(String str, int variant, String str2) {
        this.variant = variant;
        this.title = str;
        this.subtitle = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = Unit.INSTANCE;
        J.p_2 composer = (J.p_2) obj;
        // The second argument is a flags integer, and only its low two bits are tested below.
        int intValue = ((Number) obj2).intValue();
        String str = this.subtitle;
        String str2 = this.title;
        switch (this.variant) {

            case 0: {
                // When the low two bits equal 2 and composer.C() is true, only composer.Q() runs
                // and nothing is drawn. For example, 6 (binary 110) gives 2 and may skip, while 7
                // gives 3 and always rebuilds.
                if ((intValue & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    V.n_2 modifierCompanion = V.n_2.a;
                    V.q_2 padded = androidx.compose.foundation.layout.b_2.h(modifierCompanion, 12, 10);
                    s.t_2 columnPolicy = s.r_2.a(s.i_2.c, V.b_2.p, composer, 0);
                    // keyHash, the local map and the materialized modifier are read before
                    // composer.Y() and written afterwards through the J.d_2.U setters.
                    int keyHash = composer.P;
                    J.m0_2 localMap = composer.m();
                    V.q_2 materialized = V.a_2.c(composer, padded);
                    u0.k_2.i.getClass();
                    u0.i_2 nodeFactory = u0.j_2.b;
                    composer.Y();
                    // composer.O chooses between composer.l(nodeFactory) and composer.h0(); the
                    // same flag also forces the keyHash write below.
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    J.d_2.U(composer, u0.j_2.f, columnPolicy);
                    J.d_2.U(composer, u0.j_2.e, localMap);
                    u0.h_2 keyHashSetter = u0.j_2.g;
                    // U0.a_2.q runs only when composer.O is set or composer.L() differs from
                    // keyHash; otherwise the stored value is left alone.
                    if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(keyHash))) {
                        U0.a_2.q(keyHash, composer, keyHash, keyHashSetter);
                    }
                    J.d_2.U(composer, u0.j_2.d, materialized);
                    J.W0_2 typographyLocal = G.H2_2.a;
                    D0.L_2 titleStyle = ((G.G2_2) composer.k(typographyLocal)).n;
                    J.W0_2 colorSchemeLocal = G.T_2.a;
                    long titleColor = ((G.Q_2) composer.k(colorSchemeLocal)).s;
                    G.A2_2.b(str2, null, titleColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65530);
                    D0.L_2 subtitleStyle = ((G.G2_2) JsonBuilder.spacerAndConsume(modifierCompanion, 3, composer, composer, typographyLocal)).k;
                    long subtitleColor = ((G.Q_2) composer.k(colorSchemeLocal)).q;
                    G.A2_2.b(str, null, subtitleColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 65530);
                    composer.p(true);
                }
                return unit;
            }
            case 1: {
                if ((intValue & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    V.n_2 modifierCompanion = V.n_2.a;
                    // The padding values here are 16 and 14, against 12 and 10 in variant 0 and 10
                    // and 10 in the last variant.
                    V.q_2 padded = androidx.compose.foundation.layout.b_2.h(modifierCompanion, 16, 14);
                    V.h_2 verticalAlignment = V.b_2.n;
                    s.d0_2 rowPolicy = s.c0_2.b(s.i_2.a, verticalAlignment, composer, 48);
                    int keyHash = composer.P;
                    J.m0_2 localMap = composer.m();
                    V.q_2 materialized = V.a_2.c(composer, padded);
                    u0.k_2.i.getClass();
                    u0.i_2 nodeFactory = u0.j_2.b;
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    u0.h_2 measurePolicySetter = u0.j_2.f;
                    J.d_2.U(composer, measurePolicySetter, rowPolicy);
                    u0.h_2 localMapSetter = u0.j_2.e;
                    J.d_2.U(composer, localMapSetter, localMap);
                    u0.h_2 keyHashSetter = u0.j_2.g;
                    if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(keyHash))) {
                        U0.a_2.q(keyHash, composer, keyHash, keyHashSetter);
                    }
                    u0.h_2 modifierSetter = u0.j_2.d;
                    J.d_2.U(composer, modifierSetter, materialized);
                    // gap feeds both x.e_2.a for the 40-unit block and the width of the spacer
                    // after it, so changing it changes both.
                    V.q_2 iconBoxModifier = androidx.compose.foundation.layout.c_2.l(modifierCompanion, 40);
                    float gap = 12;
                    G.r2_2.a(iconBoxModifier, x.e_2.a(gap), c0.w_2.b(0.55f, Colors.accent), 0L, 0.0f, 0.0f, null, ComposableLambdas.iconContent, composer, 12582918, 120);
                    s.b_2.b(composer, androidx.compose.foundation.layout.c_2.p(modifierCompanion, gap));
                    // The text column is a second node inside the row. It repeats the same
                    // sequence with its own keyHash, local map and modifier, and reuses
                    // nodeFactory and the setters from the row.
                    V.q_2 weighted = s.e0_2.a();
                    s.t_2 columnPolicy = s.r_2.a(s.i_2.c, V.b_2.p, composer, 0);
                    int innerKeyHash = composer.P;
                    J.m0_2 innerLocalMap = composer.m();
                    V.q_2 innerMaterialized = V.a_2.c(composer, weighted);
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    J.d_2.U(composer, measurePolicySetter, columnPolicy);
                    J.d_2.U(composer, localMapSetter, innerLocalMap);
                    if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(innerKeyHash))) {
                        U0.a_2.q(innerKeyHash, composer, innerKeyHash, keyHashSetter);
                    }
                    J.d_2.U(composer, modifierSetter, innerMaterialized);
                    J.W0_2 typographyLocal = G.H2_2.a;
                    D0.L_2 titleStyle = ((G.G2_2) composer.k(typographyLocal)).i;
                    I0.j_2 titleWeight = I0.j_2.g;
                    J.W0_2 colorSchemeLocal = G.T_2.a;
                    long titleColor = ((G.Q_2) composer.k(colorSchemeLocal)).q;
                    G.A2_2.b(str2, null, titleColor, 0L, titleWeight, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65498);
                    // composer.V(1125318720) and the composer.p(false) after the if wrap the
                    // optional subtitle; both run whether or not the subtitle is drawn.
                    composer.V(1125318720);
                    String str3 = str;
                    // A blank subtitle, empty or whitespace only, is skipped along with its
                    // spacer, so the title stands alone in the column.
                    if (!StringUtils.isBlank(str3)) {
                        D0.L_2 subtitleStyle = ((G.G2_2) JsonBuilder.spacerAndConsume(modifierCompanion, 3, composer, composer, typographyLocal)).l;
                        G.A2_2.b(str3, null, ((G.Q_2) composer.k(colorSchemeLocal)).s, 0L, null, 0L, null, null, 0L, 2, false, 2, 0, subtitleStyle, composer, 0, 3120, 55290);
                    }
                    composer.p(false);
                    // This composer.p(true) pairs with the column's composer.Y(). The 8-unit
                    // spacer and the chevron come after it, and the last composer.p(true) pairs
                    // with the row's.
                    composer.p(true);
                    s.b_2.b(composer, androidx.compose.foundation.layout.c_2.p(modifierCompanion, 8));
                    G.l0_2.b(AuthResultCodec.getChevronRightIcon(), null, null, ((G.Q_2) composer.k(colorSchemeLocal)).s, composer, 48, 4);
                    composer.p(true);
                }
                return unit;
            }
            default: {
                if ((intValue & 3) == 2 && composer.C()) {
                    composer.Q();
                } else {
                    V.n_2 modifierCompanion = V.n_2.a;
                    // The same value, 10, is passed for both padding arguments.
                    float padding = 10;
                    V.q_2 padded = androidx.compose.foundation.layout.b_2.h(modifierCompanion, padding, padding);
                    V.g_2 horizontalAlignment = V.b_2.q;
                    s.t_2 columnPolicy = s.r_2.a(s.i_2.c, horizontalAlignment, composer, 48);
                    int keyHash = composer.P;
                    J.m0_2 localMap = composer.m();
                    V.q_2 materialized = V.a_2.c(composer, padded);
                    u0.k_2.i.getClass();
                    u0.i_2 nodeFactory = u0.j_2.b;
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    J.d_2.U(composer, u0.j_2.f, columnPolicy);
                    J.d_2.U(composer, u0.j_2.e, localMap);
                    u0.h_2 keyHashSetter = u0.j_2.g;
                    if (composer.O || !Intrinsics.areEqual(composer.L(), Integer.valueOf(keyHash))) {
                        U0.a_2.q(keyHash, composer, keyHash, keyHashSetter);
                    }
                    J.d_2.U(composer, u0.j_2.d, materialized);
                    J.W0_2 typographyLocal = G.H2_2.a;
                    D0.L_2 titleStyle = ((G.G2_2) composer.k(typographyLocal)).m;
                    I0.j_2 titleWeight = I0.j_2.j;
                    long textColor = c0.w_2.c;
                    // Title and subtitle both pass 1 in the same argument position and share
                    // textColor as a base. The subtitle colour comes from c0.w_2.b with 0.62f and
                    // textColor.
                    G.A2_2.b(str2, null, textColor, 0L, titleWeight, 0L, null, null, 0L, 0, false, 1, 0, titleStyle, composer, 196992, 3072, 57306);
                    D0.L_2 subtitleStyle = ((G.G2_2) JsonBuilder.spacerAndConsume(modifierCompanion, 2, composer, composer, typographyLocal)).o;
                    long subtitleColor = c0.w_2.b(0.62f, textColor);
                    G.A2_2.b(str, null, subtitleColor, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, subtitleStyle, composer, 384, 3072, 57338);
                    composer.p(true);
                }
                return unit;
            }
        }
    }
}
