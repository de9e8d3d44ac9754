/*
 * Supplies two composable content blocks for an account card, both drawn from one
 * AccountSessionSnapshot. Kind 0 emits a sign-in or sign-out label depending on whether the
 * session has a token. The default kind builds a row holding a leading surface filled by
 * GuideContent, a spacer, and a column with the display name and the subtitle from
 * AppActions.accountSubtitle. In both kinds obj2 is the composer and obj3 carries integer flags.
 * When the flags test passes and composer.C() is true, composer.Q() is called instead of emitting
 * content.
 */
package app.ui;

import app.account.AccountSessionSnapshot;
import app.account.AccountUser;

public final class CardFunction implements N2.f_2 {
    public final int kind;
    public final AccountSessionSnapshot state;

    public CardFunction(AccountSessionSnapshot state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                J.p_2 composer = (J.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                // Example: flags 16 or 48 masked with 17 give 16, so emission then depends on
                // composer.C(). Flags 17 mask to 17, so content is always emitted.
                if ((intValue & 17) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    // With a token the label reads "log out"; without one it reads "log in".
                    String text = this.state.hasToken ? "退出登录" : "登录";
                    G.A2_2.b(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                return A2.o_2.a;
            }
            default: {
                J.p_2 composer = (J.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                if ((intValue2 & 17) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    V.h_2 vertical = V.b_2.n;
                    V.n_2 modifierCompanion = V.n_2.a;
                    // The row policy is computed first, then the node is created through
                    // constructor when composer.O is true, or composer.h0() is called otherwise.
                    // Policy, locals, hash and modifier are then applied in that order.
                    s.d0_2 rowPolicy = s.c0_2.b(s.i_2.a, vertical, composer, 48);
                    int hash = composer.P;
                    J.m0_2 locals = composer.m();
                    V.q_2 modifier = V.a_2.c(composer, modifierCompanion);
                    u0.k_2.i.getClass();
                    u0.i_2 constructor = u0.j_2.b;
                    composer.Y();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.h0();
                    }
                    u0.h_2 setPolicy = u0.j_2.f;
                    J.d_2.U(composer, setPolicy, rowPolicy);
                    u0.h_2 setLocals = u0.j_2.e;
                    J.d_2.U(composer, setLocals, locals);
                    u0.h_2 setHash = u0.j_2.g;
                    // The hash setter runs only when composer.O is true or the value from
                    // composer.L() differs from the current hash.
                    if (composer.O || !O2.i_2.a(composer.L(), hash)) {
                        U0.a_2.q(hash, composer, hash, setHash);
                    }
                    u0.h_2 setModifier = u0.j_2.d;
                    J.d_2.U(composer, setModifier, modifier);
                    AccountSessionSnapshot accountSessionSnapshot = this.state;
                    // The leading surface is sized 56 with GuideContent kind 2 as its content and
                    // is followed by a spacer of 14.
                    G.r2_2.a(androidx.compose.foundation.layout.c_2.l(modifierCompanion, 56), x.e_2.a, c0.N_2.d(4294111991L), 0L, 0.0f, 0.0f, null, R.f_2.b(1393324294, new GuideContent(2, accountSessionSnapshot), composer), composer, 12583302, 120);
                    s.b_2.b(composer, androidx.compose.foundation.layout.c_2.p(modifierCompanion, 14));
                    V.q_2 columnModifier = s.e0_2.a();
                    // The column repeats the row's node sequence, reusing the same constructor and
                    // setters with its own policy, locals and hash.
                    s.t_2 columnPolicy = s.r_2.a(s.i_2.c, V.b_2.p, composer, 0);
                    int hash2 = composer.P;
                    J.m0_2 locals2 = composer.m();
                    V.q_2 modifier2 = V.a_2.c(composer, columnModifier);
                    composer.Y();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.h0();
                    }
                    J.d_2.U(composer, setPolicy, columnPolicy);
                    J.d_2.U(composer, setLocals, locals2);
                    if (composer.O || !O2.i_2.a(composer.L(), hash2)) {
                        U0.a_2.q(hash2, composer, hash2, setHash);
                    }
                    J.d_2.U(composer, setModifier, modifier2);
                    // Fall back to a generic name when the user has none
                    String str = "微信用户";
                    AccountUser accountUser = accountSessionSnapshot.user;
                    if (accountUser != null) {
                        String str2 = accountUser.displayName;
                        // A display name that W2.h_2.y0 accepts is dropped, so the fallback name
                        // is kept just as if there were no user.
                        if (W2.h_2.y0(str2)) {
                            str2 = null;
                        }
                        if (str2 != null) {
                            str = str2;
                        }
                    }
                    J.W0_2 typography = G.H2_2.a;
                    D0.L_2 nameStyle = ((G.G2_2) composer.k(typography)).h;
                    // The name uses the typography's h style.
                    G.A2_2.b(str, null, 0L, 0L, I0.j_2.j, 0L, null, null, 0L, 2, false, 1, 0, nameStyle, composer, 196608, 3120, 55262);
                    s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 4));
                    String subtitle = AppActions.accountSubtitle(accountSessionSnapshot);
                    // The subtitle uses the k style and takes its color from the s field of the
                    // G.T_2.a theme value.
                    D0.L_2 subtitleStyle = ((G.G2_2) composer.k(typography)).k;
                    G.A2_2.b(subtitle, null, ((G.Q_2) composer.k(G.T_2.a)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 65530);
                    composer.p(true);
                    composer.p(true);
                }
                return A2.o_2.a;
            }
        }
    }
}
