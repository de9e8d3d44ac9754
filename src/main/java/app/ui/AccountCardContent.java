/*
 * Card-body lambda with two layouts, chosen by kind, which the constructor overload fixes. Kind 0
 * calls G.w0.b with whichever callback matches state.hasToken, a full-width modifier, showLoading
 * inverted as its third argument, and a CardFunction built over the same state. Kind 1 emits a
 * full-width node holding a 44-unit avatar element, a nested node with a title and a status line,
 * and a right-chevron icon, then optional error and usage captions after them. Both layouts only
 * read the AccountSessionSnapshot and the values stored at construction.
 */
package app.ui;

import app.account.AccountSessionSnapshot;
import app.account.AccountUser;
import app.account.MemberUsageSnapshot;
import app.account.MembershipSnapshot;
import app.account2.AppHelpersKt;
import app.assistant.support.AuthResultCodec;

public final class AccountCardContent implements N2.f_2 {
    /**
     * Fixed by the constructor: 1 for the membership overload, 0 for the callback overload; f runs
     * the kind 1 layout for any value other than 0.
     */
    public final int kind;
    public final AccountSessionSnapshot state;
    /**
     * Typed Object because the kinds store different things: kind 1 keeps a MembershipSnapshot
     * here and an AccountUser in fallbackContent, kind 0 keeps two N2.a_2 callbacks; each branch
     * casts back to what its constructor stored.
     */
    public final Object content;
    public final Object fallbackContent;
    /**
     * Kind 0 passes its inverse as G.w0.b's third argument; kind 1 uses it only to pick the
     * syncing status text, and then only while no token is present.
     */
    public final boolean showLoading;

    public AccountCardContent(AccountSessionSnapshot state, MembershipSnapshot content, AccountUser fallbackContent, boolean showLoading) {
        this.kind = 1;
        this.state = state;
        this.content = content;
        this.fallbackContent = fallbackContent;
        this.showLoading = showLoading;
    }

    public AccountCardContent(boolean showLoading, AccountSessionSnapshot state, N2.a_2 content, N2.a_2 fallbackContent) {
        this.kind = 0;
        this.showLoading = showLoading;
        this.state = state;
        this.content = content;
        this.fallbackContent = fallbackContent;
    }

    @Override
    public final Object f(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                s.u_2 scope = (s.u_2) scopeArg;
                J.p_2 composer = (J.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                O2.i_2.e("$this$CardBlock", scope);
                // When the changed bits masked with 0x11 equal 16 and composer.C() returns true,
                // only composer.Q() runs and nothing is emitted; otherwise everything below runs.
                if ((changed & 0x11) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    boolean notLoading = !showLoading;
                    AccountSessionSnapshot state = this.state;
                    // The callback passed is content when state.hasToken is true and
                    // fallbackContent otherwise; the N2.a_2 cast holds because only the callback
                    // constructor sets kind 0.
                    G.w0.b((N2.a_2) (state.hasToken ? this.content : this.fallbackContent), androidx.compose.foundation.layout.c_2.d(V.n_2.a, 1.0F), notLoading, null, null, null, null, null, R.f_2.b(129495520, new CardFunction(state, 0), composer), composer, 805306416, 504);
                }
                return A2.o_2.a;
            }
            default: {
                s.u_2 scope = (s.u_2) scopeArg;
                J.p_2 composer = (J.p_2) composerArg;
                int changed = ((Number) changedArg).intValue();
                O2.i_2.e("$this$CardBlock", scope);
                // Same skip test as kind 0.
                if ((changed & 0x11) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    V.n_2 modifierCompanion = V.n_2.a;
                    V.q_2 fillModifier = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F);
                    V.h_2 alignment = V.b_2.n;
                    s.d0_2 measurePolicy = s.c0_2.b(s.i_2.a, alignment, composer, 48);
                    int compositeKeyHash = composer.P;
                    J.m0_2 compositionContext = composer.m();
                    V.q_2 resolvedModifier = V.a_2.c(composer, fillModifier);
                    u0.k_2.i.getClass();
                    u0.i_2 constructor = u0.j_2.b;
                    // Node opening: composer.l(constructor) when composer.O is true, composer.h0()
                    // otherwise; the J.d_2.U calls that follow pair each u0.j_2 setter with its
                    // value, and the nested node below reuses the same setters.
                    composer.Y();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.h0();
                    }
                    u0.h_2 setMeasurePolicy = u0.j_2.f;
                    J.d_2.U(composer, setMeasurePolicy, measurePolicy);
                    u0.h_2 setCompositionLocals = u0.j_2.e;
                    J.d_2.U(composer, setCompositionLocals, compositionContext);
                    u0.h_2 updateNode = u0.j_2.g;
                    if (composer.O || !O2.i_2.a(composer.L(), compositeKeyHash)) {
                        U0.a_2.q(compositeKeyHash, composer, compositeKeyHash, updateNode);
                    }
                    u0.h_2 setModifier = u0.j_2.d;
                    J.d_2.U(composer, setModifier, resolvedModifier);
                    V.q_2 avatarModifier = androidx.compose.foundation.layout.c_2.l(modifierCompanion, 44);
                    x.d_2 avatarShape = x.e_2.a;
                    MembershipSnapshot membership = (MembershipSnapshot) content;
                    AccountUser user;
                    // The avatar tint is AppActions.accentColor only when membership is non-null
                    // and isPaidTier() is true; a null membership or an unpaid tier gets the fixed
                    // color from c0.N_2.d(4294111991L). user is assigned inside this argument list
                    // and reused for the title below.
                    G.r2_2.a(avatarModifier, avatarShape, membership != null && membership.isPaidTier() ? AppActions.accentColor : c0.N_2.d(4294111991L), 0L, 0.0F, 0.0F, null, R.f_2.b(440162802, new ScreenContent2(1, user = (AccountUser) this.fallbackContent, membership), composer), composer, 12582918, 120);
                    s.b_2.b(composer, androidx.compose.foundation.layout.c_2.p(modifierCompanion, 12));
                    V.q_2 rowModifier = s.e0_2.a();
                    s.t_2 rowPolicy = s.r_2.a(s.i_2.c, V.b_2.p, composer, 0);
                    int innerKeyHash = composer.P;
                    J.m0_2 innerContext = composer.m();
                    V.q_2 innerModifier = V.a_2.c(composer, rowModifier);
                    composer.Y();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.h0();
                    }
                    J.d_2.U(composer, setMeasurePolicy, rowPolicy);
                    J.d_2.U(composer, setCompositionLocals, innerContext);
                    if (composer.O || !O2.i_2.a(composer.L(), innerKeyHash)) {
                        U0.a_2.q(innerKeyHash, composer, innerKeyHash, updateNode);
                    }
                    J.d_2.U(composer, setModifier, innerModifier);
                    AccountSessionSnapshot state = this.state;
                    String title;
                    // Without a token the title is the literal in the outer else; with a token and
                    // a non-null user it is user.displayName unless that is null or W2.h_2.y0
                    // returns true for it, which, like a null user, gives the fallback literal.
                    if (state.hasToken) {
                        if (user != null) {
                            title = user.displayName;
                            if (W2.h_2.y0(title)) {
                                title = null;
                            }
                            if (title == null) {
                                title = "微信用户";
                            }
                        } else {
                            title = "微信用户";
                        }
                    } else {
                        title = "登录账号";
                    }
                    J.W0_2 typographyLocal = G.H2_2.a;
                    D0.L_2 titleStyle = ((G.G2_2) composer.k(typographyLocal)).h;
                    I0.j_2 weight = I0.j_2.j;
                    J.W0_2 colorSchemeLocal = G.T_2.a;
                    G.A2_2.b(title, null, ((G.Q_2) composer.k(colorSchemeLocal)).q, 0L, weight, 0L, null, null, 0L, 2, false, 1, 0, titleStyle, composer, 196608, 3120, 55258);
                    s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 4));
                    String statusText;
                    // The syncing literal shows only while loading and tokenless: (showLoading or
                    // state.isRefreshing) and not hasToken. Example: isRefreshing true, hasToken
                    // false gives the literal; the same refresh with hasToken true gives
                    // AppActions.accountSubtitle(state).
                    if ((showLoading || state.isRefreshing) && !state.hasToken) {
                        statusText = "正在同步账号状态…";
                    } else {
                        statusText = AppActions.accountSubtitle(state);
                    }
                    D0.L_2 bodyStyle = ((G.G2_2) composer.k(typographyLocal)).k;
                    G.A2_2.b(statusText, null, ((G.Q_2) composer.k(colorSchemeLocal)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 65530);
                    // Closes the nested title-and-status node; the p(true) after the icon closes
                    // the outer node, so both captions below sit outside them.
                    composer.p(true);
                    s.b_2.b(composer, androidx.compose.foundation.layout.c_2.p(modifierCompanion, 8));
                    i0.f_2 icon = AuthResultCodec.getChevronRightIcon();
                    long iconColor = c0.N_2.d(4291282892L);
                    G.l0_2.b(icon, null, androidx.compose.foundation.layout.c_2.l(modifierCompanion, 22), iconColor, composer, 3504, 0);
                    composer.p(true);
                    // composer.V(866275680) and the composer.p(false) after the if bracket the
                    // optional error caption; both run even when errorMessage is null.
                    composer.V(866275680);
                    if (state.errorMessage != null) {
                        D0.L_2 captionStyle = ((G.G2_2) B.p_2.f(modifierCompanion, 10, composer, composer, typographyLocal)).l;
                        // The error text uses the fixed color Z1.a_2.j rather than a color-scheme
                        // entry, with the same caption style field l as the usage line.
                        long color = Z1.a_2.j;
                        G.A2_2.b(state.errorMessage, null, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 65530);
                    }
                    composer.p(false);
                    MemberUsageSnapshot usage = state.usage;
                    // The usage caption needs a non-null state.usage and a summary for which
                    // W2.h_2.y0 returns false; unlike the error caption, its V/p(false) bracket
                    // sits inside the null check.
                    if (usage != null) {
                        String usageText = AppHelpersKt.formatUsageSummary(usage);
                        composer.V(866287839);
                        if (!W2.h_2.y0(usageText)) {
                            D0.L_2 captionStyle = ((G.G2_2) B.p_2.f(modifierCompanion, 10, composer, composer, typographyLocal)).l;
                            G.A2_2.b(usageText, null, ((G.Q_2) composer.k(colorSchemeLocal)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 65530);
                        }
                        composer.p(false);
                    }
                }
                return A2.o_2.a;
            }
        }
    }
}
