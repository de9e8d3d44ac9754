/*
 * Composable building blocks for the dictation screens, each driven by a composer passed in by the
 * caller. Every function opens with composer.W and merges per-argument checks into the caller's
 * changed bits to form a dirty mask. When the mask matches its pattern and composer.C() holds, the
 * function takes the composer.Q path; otherwise it emits its layout. On both paths it then asks
 * composer.u() for a scope and, when one exists, stores in its d field an object built from the
 * same arguments. The static colors are shared: captionColor for subtitles, borderColor for the
 * card and iconColor for the cross.
 */
package app.ui;

public abstract class DictationComponents {
    /**
     * Colors are computed once at class load from c0.N_2.d and c0.w_2.c; the static block below
     * fills the three finals that have no initializer, in declaration order.
     */
    public static final long accentColor = c0.N_2.d(4294309365L);
    public static final long borderColor;
    public static final long captionColor;
    public static final long iconColor;

    static {
        borderColor = c0.w_2.c;
        captionColor = c0.N_2.d(4286216826L);
        c0.N_2.d(4293454056L);
        iconColor = c0.N_2.d(4293216333L);
    }

    public static final void showPermissionDialog(int changed, J.p_2 composer, N2.a_2 onDismiss, N2.a_2 onOpenSettings) {
        O2.i_2.e("onDismiss", onDismiss);
        O2.i_2.e("onOpenSettings", onOpenSettings);
        composer.W(1509679331);
        // Bits 2 or 4 record the h() check on onDismiss and bits 16 or 32 the check on
        // onOpenSettings, merged with changed. The mask 19 (1|2|16) equals 18 only with bits 2 and
        // 16 set and bit 1 clear: with changed 0 and both checks false, dirty is 2|16 = 18, so the
        // composer.Q path is taken when composer.C() is true.
        int dirty = (composer.h(onDismiss) ? 4 : 2) | changed | (composer.h(onOpenSettings) ? 32 : 16);
        if ((dirty & 19) == 18 && composer.C()) {
            composer.Q();
        } else {
            // dirty & 14 keeps onDismiss's bits (2, 4, 8) and adds the constant 432; the content
            // block is keyed 874327788 and receives both callbacks through VoiceInputScreens with
            // variant 1.
            Q1.P_2.e(onDismiss, new T0.r_2(3), R.f_2.b(874327788, new VoiceInputScreens(onOpenSettings, onDismiss, 1), composer), composer, dirty & 14 | 432);
        }

        // This runs on both paths; the PairInvoker receives the original changed value rather than
        // dirty, together with both callbacks.
        J.s0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new PairInvoker(onDismiss, onOpenSettings, changed, 0);
        }

    }

    public static final void animatedClickable(int changed, J.p_2 composer, N2.a_2 onClick, V.q_2 modifier, boolean visible) {
        O2.i_2.e("onClick", onClick);
        composer.W(1486957763);
        // Three bit pairs are merged: 2/4 from g(visible), 16/32 from h(onClick), 128/256 from
        // f(modifier). The mask 147 (1|2|16|128) equals 146 only when all three checks returned
        // false and changed has bit 1 clear; for example, changed 0 gives 2|16|128 = 146.
        int dirty = (composer.g(visible) ? 4 : 2) | changed | (composer.h(onClick) ? 32 : 16) | (composer.f(modifier) ? 256 : 128);
        if ((dirty & 147) == 146 && composer.C()) {
            composer.Q();
        } else {
            composer.V(1849434622);
            // The enter provider is read back through composer.L(). Only when that yields the
            // shared emptyValue sentinel is a LambdaDispatcher(0) built and handed to e0; any
            // other value is cast and used as is. The V(1849434622)/p(false) pair surrounds this
            // lookup.
            Object enterProvider = composer.L();
            J.V_2 emptyValue = J.l_2.a;
            if (enterProvider == emptyValue) {
                enterProvider = new LambdaDispatcher(0);
                composer.e0(enterProvider);
            }

            N2.c_2 enterOffset = (N2.c_2) enterProvider;
            composer.p(false);
            l.u_2 enterTransition = l.p_2.c(enterOffset).a(l.p_2.a());
            composer.V(1849434622);
            // This is the same lookup for the exit side, with LambdaDispatcher(1) under the same V
            // key, compared against the same emptyValue.
            Object exitProvider = composer.L();
            if (exitProvider == emptyValue) {
                exitProvider = new LambdaDispatcher(1);
                composer.e0(exitProvider);
            }

            N2.c_2 exitOffset = (N2.c_2) exitProvider;
            composer.p(false);
            // The last argument is (dirty & 14) | 200064 | ((dirty >> 3) & 112), because & and >>
            // bind tighter than |. The shift moves modifier's 128/256 bits down to 16/32. For
            // dirty 146 this gives 2 | 200064 | 16.
            androidx.compose.animation.a_2.c(visible, modifier, enterTransition, l.p_2.d(exitOffset).a(l.p_2.b()), null,
                    R.f_2.b(-1513085541, new SettingsContentLambda(onClick, 0), composer), composer, dirty & 14 | 200064 | dirty >> 3 & 112);
        }

        J.s0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new SettingsPanelContent(visible, onClick, modifier, changed, 0);
        }

    }

    public static final void sectionHeader(String title, String subtitle, R.a_2 content, J.p_2 composer, int changed) {
        composer.W(-428909477);
        // No per-argument check is merged here; the skip test reads changed directly. The
        // composer.Q path therefore needs the caller to pass bits 2, 16 and 128 set and bit 1
        // clear.
        if ((changed & 147) == 146 && composer.C()) {
            composer.Q();
        } else {
            V.n_2 modifierCompanion = V.n_2.a;
            s.t_2 columnPolicy = s.r_2.a(s.i_2.c, V.b_2.p, composer, 0);
            // Every layout node in this file uses this sequence. keyHash and the local map are
            // read before Y(); then l(nodeFactory) runs when composer.O is true and h0() runs
            // otherwise. The policy, local map, key hash and materialized modifier setters follow,
            // in that order.
            int keyHash = composer.P;
            J.m0_2 localMap = composer.m();
            V.q_2 materialized = V.a_2.c(composer, modifierCompanion);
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
            u0.h_2 setKeyHash = u0.j_2.g;
            // setKeyHash is applied only when composer.O is true or the value from L() differs
            // from keyHash under O2.i_2.a; in any other case this step is skipped.
            if (composer.O || !O2.i_2.a(composer.L(), keyHash)) {
                U0.a_2.q(keyHash, composer, keyHash, setKeyHash);
            }

            J.d_2.U(composer, u0.j_2.d, materialized);
            J.W0_2 typographyLocal = G.H2_2.a;
            D0.L_2 titleStyle = ((G.G2_2) composer.k(typographyLocal)).g;
            I0.j_2 fontWeight = I0.j_2.j;
            // The title uses style g from the typography local, weight I0.j_2.j and its own color
            // constant rather than a shared field. The subtitle below uses style k, captionColor
            // and a line height from Q2.a_2.N(20).
            G.A2_2.b(title, null, c0.N_2.d(4280295716L), 0L, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 196998, 0, 65498);
            s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 6));
            D0.L_2 subtitleStyle = ((G.G2_2) composer.k(typographyLocal)).k;
            long lineHeight = Q2.a_2.N(20);
            G.A2_2.b(subtitle, null, captionColor, 0L, null, 0L, null, null, lineHeight, 0, false, 0, 0, subtitleStyle, composer, 390, 6, 64506);
            s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 12));
            // content is invoked last with 6, after the title, the subtitle and the elements built
            // from 6 and 12. A single composer.p(true) follows it, matching the one Y() above.
            content.h(composer, 6);
            composer.p(true);
        }

        J.s0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ActionHandler3(title, subtitle, content, changed, 0);
        }

    }

    public static final void contentCard(R.a_2 content, J.p_2 composer, int changed) {
        composer.W(-747566078);
        // The test needs bit 2 set and bit 1 clear in changed; no check on content is merged in.
        if ((changed & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            V.q_2 fillWidth = androidx.compose.foundation.layout.c_2.d(V.n_2.a, 1.0F);
            // cornerRadius 22 feeds both shadowShape and cardShape, so the shadow and the card
            // share one radius. The shadow call also gets 10 and two c0.w_2.b values built with
            // 0.04 and 0.08.
            float cornerRadius = 22;
            x.d_2 shadowShape = x.e_2.a(cornerRadius);
            long shadowBase = c0.w_2.b;
            V.q_2 shadowed = R0.b_2.f0(fillWidth, 10, shadowShape, c0.w_2.b(0.04F, shadowBase), c0.w_2.b(0.08F, shadowBase), 4);
            x.d_2 cardShape = x.e_2.a(cornerRadius);
            R.a_2 body = R.f_2.b(-329543225, new GuideContent(0, content), composer);
            // borderColor is passed as the third argument, and the body is the GuideContent block
            // keyed -329543225 that wraps content.
            G.r2_2.a(shadowed, cardShape, borderColor, 0L, 0.0F, 0.0F, null, body, composer, 12583296, 120);
        }

        J.s0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ContentWrapper(content, changed, 0);
        }

    }

    public static final void titleWithSubtitle(String title, String subtitle, R.a_2 trailing, J.p_2 composer, int changed, int defaults) {
        composer.W(-427792662);
        // Bit 2 of defaults marks the subtitle as omitted.
        int subtitleDefault = defaults & 2;
        int dirty;
        String subtitleValue;
        // There are three cases. With the default bit set, 48 is added and the f() check is
        // skipped. With changed already carrying a bit of 48, changed is kept. Otherwise
        // f(subtitle) adds 32 or 16. With defaults 0 and changed 0, dirty is 16 or 32, which can't
        // match 146, so the else branch runs.
        if (subtitleDefault != 0) {
            dirty = changed | 48;
            subtitleValue = subtitle;
        } else if ((changed & 48) == 0) {
            subtitleValue = subtitle;
            dirty = changed | (composer.f(subtitle) ? 32 : 16);
        } else {
            subtitleValue = subtitle;
            dirty = changed;
        }

        if ((dirty & 147) == 146 && composer.C()) {
            composer.Q();
        } else {
            // The null replacement happens only on the render path. On the composer.Q path,
            // subtitleValue keeps the passed string, and that string is what the scope stores
            // below.
            if (subtitleDefault != 0) {
                subtitleValue = null;
            }

            V.n_2 modifierCompanion = V.n_2.a;
            V.q_2 rowModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0F), 70);
            V.h_2 centerVertically = V.b_2.n;
            s.d0_2 rowPolicy = s.c0_2.b(s.i_2.a, centerVertically, composer, 48);
            int rowKeyHash = composer.P;
            J.m0_2 rowLocalMap = composer.m();
            V.q_2 rowMaterialized = V.a_2.c(composer, rowModifier);
            u0.k_2.i.getClass();
            u0.i_2 nodeFactory = u0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }

            u0.h_2 setMeasurePolicy = u0.j_2.f;
            J.d_2.U(composer, setMeasurePolicy, rowPolicy);
            u0.h_2 setLocalMap = u0.j_2.e;
            J.d_2.U(composer, setLocalMap, rowLocalMap);
            u0.h_2 setKeyHash = u0.j_2.g;
            if (composer.O || !O2.i_2.a(composer.L(), rowKeyHash)) {
                U0.a_2.q(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }

            u0.h_2 setModifier = u0.j_2.d;
            J.d_2.U(composer, setModifier, rowMaterialized);
            // A second node, using columnPolicy, is opened inside the row. It reuses nodeFactory
            // and the setter references read for the row, but takes its own columnKeyHash from
            // composer.P after the row's setup.
            V.q_2 columnModifier = s.e0_2.a();
            s.t_2 columnPolicy = s.r_2.a(s.i_2.c, V.b_2.p, composer, 0);
            int columnKeyHash = composer.P;
            J.m0_2 columnLocalMap = composer.m();
            V.q_2 columnMaterialized = V.a_2.c(composer, columnModifier);
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }

            J.d_2.U(composer, setMeasurePolicy, columnPolicy);
            J.d_2.U(composer, setLocalMap, columnLocalMap);
            if (composer.O || !O2.i_2.a(composer.L(), columnKeyHash)) {
                U0.a_2.q(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }

            J.d_2.U(composer, setModifier, columnMaterialized);
            J.W0_2 typographyLocal = G.H2_2.a;
            D0.L_2 titleStyle = ((G.G2_2) composer.k(typographyLocal)).h;
            I0.j_2 fontWeight = I0.j_2.j;
            G.A2_2.b(title, null, c0.N_2.d(4279308561L), 0L, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 196998, 0, 65498);
            // The V(1725088266)/p(false) pair runs whether or not subtitleValue is null. Only the
            // element built from 2 and the subtitle text depend on it.
            composer.V(1725088266);
            if (subtitleValue != null) {
                s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 2));
                D0.L_2 subtitleStyle = ((G.G2_2) composer.k(typographyLocal)).k;
                G.A2_2.b(subtitleValue, null, captionColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 384, 0, 65530);
            }

            composer.p(false);
            // The first p(true) follows the column's texts and the second follows trailing, one
            // for each Y() above. trailing therefore comes after the column's node, within the
            // row's node.
            composer.p(true);
            trailing.h(composer, 6);
            composer.p(true);
        }

        J.s0_2 scope = composer.u();
        if (scope != null) {
            // The scope receives subtitleValue, which is null after a render with the default bit
            // set, together with the original changed and defaults.
            scope.d = new DictionaryUpdate(title, subtitleValue, trailing, changed, defaults);
        }

    }

    public static final void iconBadge(int changed, J.p_2 composer) {
        composer.W(-1296715456);
        if ((changed & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            V.n_2 modifierCompanion = V.n_2.a;
            // The shape radius 17 is half of 34, the second value applied to modifierCompanion.
            // badgeColor and rectangleShape are then applied on top of clipped.
            V.q_2 clipped = Q1.P_2.v(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.p(modifierCompanion, 56), 34), x.e_2.a(17));
            long badgeColor = c0.N_2.d(4281648985L);
            C2.d_2 rectangleShape = c0.N_2.a;
            V.q_2 badgeModifier = androidx.compose.foundation.a_2.b(clipped, badgeColor, rectangleShape);
            s0.F_2 boxPolicy = s.n_2.e(V.b_2.a, false);
            int keyHash = composer.P;
            J.m0_2 localMap = composer.m();
            V.q_2 materialized = V.a_2.c(composer, badgeModifier);
            u0.k_2.i.getClass();
            u0.i_2 nodeFactory = u0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }

            J.d_2.U(composer, u0.j_2.f, boxPolicy);
            J.d_2.U(composer, u0.j_2.e, localMap);
            u0.h_2 setKeyHash = u0.j_2.g;
            if (composer.O || !O2.i_2.a(composer.L(), keyHash)) {
                U0.a_2.q(keyHash, composer, keyHash, setKeyHash);
            }

            J.d_2.U(composer, u0.j_2.d, materialized);
            // Round knob placed inside the badge.
            s.n_2.a(androidx.compose.foundation.a_2.b(Q1.P_2.v(androidx.compose.foundation.layout.a_2.a.a(androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.b_2.g(modifierCompanion,
                    4), 26), V.b_2.g), x.e_2.a), c0.w_2.c, rectangleShape), composer, 0);
            composer.p(true);
        }

        J.s0_2 scope = composer.u();
        if (scope != null) {
            // iconBadge and closeIcon share ContinuationDispatcher, told apart by the second
            // argument: 1 here and 0 in closeIcon.
            scope.d = new ContinuationDispatcher(changed, 1);
        }

    }

    public static final void loadingBars(V.q_2 modifier, J.p_2 composer, int changed) {
        composer.W(-769307646);
        // Only one check is merged: 4 or 2 from f(modifier) is combined with changed. With changed
        // 0 and f() false the value is 2, which passes the test, so the composer.Q path is taken
        // when composer.C() holds.
        if ((((composer.f(modifier) ? 4 : 2) | changed) & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            // The caller's modifier, not modifierCompanion, is the one materialized for this row.
            // The row policy gets s.i_2.g(8) and V.b_2.m with 6.
            s.d0_2 rowPolicy = s.c0_2.b(s.i_2.g(8), V.b_2.m, composer, 6);
            int keyHash = composer.P;
            J.m0_2 localMap = composer.m();
            V.q_2 materialized = V.a_2.c(composer, modifier);
            u0.k_2.i.getClass();
            u0.i_2 nodeFactory = u0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }

            J.d_2.U(composer, u0.j_2.f, rowPolicy);
            J.d_2.U(composer, u0.j_2.e, localMap);
            u0.h_2 setKeyHash = u0.j_2.g;
            if (composer.O || !O2.i_2.a(composer.L(), keyHash)) {
                U0.a_2.q(keyHash, composer, keyHash, setKeyHash);
            }

            J.d_2.U(composer, u0.j_2.d, materialized);
            composer.V(1905244761);

            // Four bars; the first three use the highlight color, the last one a muted one.
            for (int index = 0; index < 4; index++) {
                // Each of the four elements uses the same chain of s.e0_2.a(), 5 and x.e_2.a(100);
                // only the color constant changes with index.
                s.n_2.a(androidx.compose.foundation.a_2.b(Q1.P_2.v(androidx.compose.foundation.layout.c_2.f(s.e0_2.a(),
                        5), x.e_2.a(100)), c0.N_2.d(index < 3 ? 4294629982L : 4292993505L), c0.N_2.a), composer, 0);
            }

            composer.p(false);
            composer.p(true);
        }

        J.s0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ScreenSwitchLambda(modifier, changed, 0);
        }

    }

    public static final void closeIcon(int changed, J.p_2 composer) {
        composer.W(-1499329122);
        // closeIcon takes no inputs besides changed, so the composer.Q path requires changed to be
        // exactly 0.
        if (changed == 0 && composer.C()) {
            composer.Q();
        } else {
            V.n_2 modifierCompanion = V.n_2.a;
            V.q_2 boxModifier = androidx.compose.foundation.layout.c_2.l(modifierCompanion, 42);
            V.i_2 center = V.b_2.e;
            s0.F_2 boxPolicy = s.n_2.e(center, false);
            int keyHash = composer.P;
            J.m0_2 localMap = composer.m();
            V.q_2 materialized = V.a_2.c(composer, boxModifier);
            u0.k_2.i.getClass();
            u0.i_2 nodeFactory = u0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }

            J.d_2.U(composer, u0.j_2.f, boxPolicy);
            J.d_2.U(composer, u0.j_2.e, localMap);
            u0.h_2 setKeyHash = u0.j_2.g;
            if (composer.O || !O2.i_2.a(composer.L(), keyHash)) {
                U0.a_2.q(keyHash, composer, keyHash, setKeyHash);
            }

            J.d_2.U(composer, u0.j_2.d, materialized);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            i0.f_2 icon = p3.d_2.A();
            V.q_2 iconModifier = androidx.compose.foundation.layout.c_2.l(modifierCompanion, 32);
            long tint = iconColor;
            // The icon gets tint passed through c0.w_2.b with 0.15, while both bars below use tint
            // unchanged.
            G.l0_2.b(icon, null, iconModifier, c0.w_2.b(0.15F, tint), composer, 3504, 0);
            // Two bars rotated by +45 and -45 degrees form the cross.
            float barWidth = 44;
            V.q_2 widthModifier = androidx.compose.foundation.layout.c_2.p(modifierCompanion, barWidth);
            float barHeight = 5;
            V.q_2 barModifier = androidx.compose.foundation.layout.c_2.f(widthModifier, barHeight);
            float cornerSize = 100;
            // The first bar is built step by step with 45.0F. The second bar is rebuilt inline
            // from the same barWidth, barHeight and cornerSize with -45.0F, and both are placed
            // with center through boxScope.a.
            V.q_2 rotatedBar = androidx.compose.ui.graphics.a_2.b(Q1.P_2.v(barModifier, x.e_2.a(cornerSize)), 0.0F, 0.0F, 45.0F, null, false,
                    130815);
            C2.d_2 rectangleShape = c0.N_2.a;
            s.n_2.a(boxScope.a(androidx.compose.foundation.a_2.b(rotatedBar, tint, rectangleShape), center), composer, 0);
            s.n_2.a(boxScope.a(androidx.compose.foundation.a_2.b(androidx.compose.ui.graphics.a_2.b(Q1.P_2.v(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.p(modifierCompanion,
                    barWidth), barHeight), x.e_2.a(cornerSize)), 0.0F, 0.0F, -45.0F, null, false, 130815), tint, rectangleShape), center), composer, 0);
            composer.p(true);
        }

        J.s0_2 scope = composer.u();
        if (scope != null) {
            scope.d = new ContinuationDispatcher(changed, 0);
        }

    }

    /** The help screen's guide steps (HelpScreenContent case 4). Body absent from the first commit: draws nothing. */
    public static final void GuideSteps(int changed, androidx.compose.runtime.Composer composer) {
    }

    /** The help screen's guide notes (HelpScreenContent). Body absent from the first commit: draws nothing. */
    public static final void GuideNotes(int changed, androidx.compose.runtime.Composer composer) {
    }
}
