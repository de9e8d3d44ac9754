/*
 * Holds six composable bodies behind one Function2, picked by kind, and all of them use the same
 * onClick. Kind 0 lays out a node holding a back icon button and the "助理" title. Kinds 1, 4, 5 and
 * any other value each emit a G.w0.h button that differs only in which ComposableSingletons label
 * it carries. Kind 2 lays out a padded node whose content comes from
 * AppActions.showDemoWaveOrSummary. Kind 3 wraps a new kind 2 instance inside G.r2_2.a.
 */
package app.ui;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableContent implements Function2 {
    /**
     * Picks the branch in invoke; any value outside 0 to 5 falls to the default branch, which uses
     * the close-button label.
     */
    public final int kind;
    /**
     * Every branch uses it: the back icon in kind 0, the button click in kinds 1, 4, 5 and
     * default, and AppActions.showDemoWaveOrSummary in the nested kind 2 instance that kind 3
     * creates.
     */
    public final Function0 onClick;

    public ComposableContent(Function0 onClick, int kind) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                J.p_2 composer = (J.p_2) composerArg;
                // Each branch draws unless changedArg & 3 equals 2 and composer.C() also returns
                // true. For example, changed 2 with C() true goes to composer.Q(), while changed
                // 0, 1 or 3 always draws.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.C()) {
                    V.n_2 companion = V.n_2.a;
                    Modifier barModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(companion, 1.0f), 56);
                    s0.F_2 measurePolicy = s.n_2.e(V.b_2.a, false);
                    // The compound key hash is read before any node calls, so it can be compared
                    // and written once the node is set up.
                    int compoundKeyHash = composer.P;
                    J.m0_2 localMap = composer.m();
                    Modifier materialized = V.a_2.c(composer, barModifier);
                    u0.k_2.i.getClass();
                    u0.i_2 constructor = u0.j_2.b;
                    // These steps run in a fixed order, which case 2 repeats: Y(); then
                    // l(constructor) when composer.O is set, or h0() otherwise; then the measure
                    // policy, local map and key hash; then the materialized modifier; then the
                    // children; then p(true).
                    composer.Y();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.h0();
                    }
                    J.d_2.U(composer, u0.j_2.f, measurePolicy);
                    J.d_2.U(composer, u0.j_2.e, localMap);
                    u0.h_2 setCompositeKeyHash = u0.j_2.g;
                    // The key hash is written only when composer.O is set or composer.L() differs
                    // from the hash read above, so an unchanged hash causes no write.
                    if (composer.O || !O2.i_2.a(composer.L(), Integer.valueOf(compoundKeyHash))) {
                        U0.a_2.q(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
                    }
                    J.d_2.U(composer, u0.j_2.d, materialized);
                    androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
                    // Both children are placed through boxScope.a with different V.b_2 values and
                    // are emitted between the node setup above and p(true) below.
                    G.w0.e(this.onClick, androidx.compose.foundation.layout.b_2.e(boxScope.a(companion, V.b_2.d), -8, 0), false, null, ComposableSingletons.backIcon, composer, 196608, 28);
                    G.A2_2.b("助理", androidx.compose.foundation.layout.b_2.i(boxScope.a(companion, V.b_2.e), 72, 0.0f, 2), 0L, 0L, I0.j_2.j, 0L, null, new O0.i_2(3), 0L, 2, false, 1, 0, ((G.G2_2) composer.k(G.H2_2.a)).g, composer, 196614, 3120, 54748);
                    composer.p(true);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                J.p_2 composer = (J.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.C()) {
                    G.w0.h(this.onClick, null, false, null, null, null, ComposableSingletons.confirmButtonLabel, composer, 805306368, 510);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                J.p_2 composer = (J.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.C()) {
                    // BottomInsets.padding is applied to the s.b_2.j result, and b_2.i then takes
                    // 20 on top of that.
                    Modifier padded = androidx.compose.foundation.layout.b_2.i(BottomInsets.padding(s.b_2.j(androidx.compose.foundation.layout.c_2.c), 0.0f, 0.0f, composer, 3), 20, 0.0f, 2);
                    s.t_2 measurePolicy = s.r_2.a(s.i_2.c, V.b_2.p, composer, 0);
                    int compoundKeyHash = composer.P;
                    J.m0_2 localMap = composer.m();
                    Modifier materialized = V.a_2.c(composer, padded);
                    u0.k_2.i.getClass();
                    u0.i_2 constructor = u0.j_2.b;
                    composer.Y();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.h0();
                    }
                    J.d_2.U(composer, u0.j_2.f, measurePolicy);
                    J.d_2.U(composer, u0.j_2.e, localMap);
                    u0.h_2 setCompositeKeyHash = u0.j_2.g;
                    if (composer.O || !O2.i_2.a(composer.L(), Integer.valueOf(compoundKeyHash))) {
                        U0.a_2.q(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash);
                    }
                    J.d_2.U(composer, u0.j_2.d, materialized);
                    AppActions.showDemoWaveOrSummary(this.onClick, composer, 0);
                    composer.p(true);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                J.p_2 composer = (J.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.C()) {
                    // The content is a fresh kind 2 instance with this onClick, wrapped by R.f_2.b
                    // under the fixed key -537468381, so every call uses the same key.
                    G.r2_2.a(androidx.compose.foundation.layout.c_2.c, null, ((G.Q_2) composer.k(G.T_2.a)).n, 0L, 0.0f, 0.0f, null, R.f_2.b(-537468381, new ComposableContent(this.onClick, 2), composer), composer, 12582918, 122);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                J.p_2 composer = (J.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.C()) {
                    G.w0.h(this.onClick, null, false, null, null, null, ComposableSingletons.cancelButtonLabel, composer, 805306368, 510);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                J.p_2 composer = (J.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.C()) {
                    G.w0.h(this.onClick, null, false, null, null, null, ComposableSingletons.okButtonLabel, composer, 805306368, 510);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            default: {
                J.p_2 composer = (J.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.C()) {
                    G.w0.h(this.onClick, null, false, null, null, null, ComposableSingletons.closeButtonLabel, composer, 805306368, 510);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
