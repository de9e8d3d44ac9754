/*
 * Holds thirty shared instances of one three-argument callback, each fixed to an integer id in
 * $r8$classId, and f switches on that id to choose which piece of settings UI content to emit.
 * Every branch casts its first argument to a receiver type and passes it to O2.i_2.e under a
 * receiver name, casts the second to the composer J.p_2, and reads the third as an int flag word.
 * When that flag word and composer.C() allow, a branch calls composer.Q() and emits nothing;
 * otherwise it emits option rows, text labels, dividers or a small row layout. Every branch
 * returns A2.o_2.a, so callers get the same value whatever was drawn, and since the final id is
 * the only state, one instance can be handed to any number of call sites.
 */
package app.ui;

import app.account2.BridgeUtilKt;
import app.theme.Colors;
import java.util.Iterator;

/**
 * Composable content lambdas for settings surfaces, cards and buttons, selected by {@code $r8$classId}.
 */
public final /* synthetic */ class SettingsComposables implements N2.f_2 {
    /**
     * Shared instances, one per id from 0 through 29, declared out of numeric order, but each
     * field's id is the number in its name: f$10 is built with 10, f$2 with 2. The alias fields
     * below reuse ids 4 through 29 under other names, so ids 0 to 3 are reached only through f$0
     * to f$3.
     */
    public static final /* synthetic */ SettingsComposables f$0 = new SettingsComposables(0);
    public static final /* synthetic */ SettingsComposables f$1 = new SettingsComposables(1);
    public static final /* synthetic */ SettingsComposables f$10 = new SettingsComposables(10);
    public static final /* synthetic */ SettingsComposables f$11 = new SettingsComposables(11);
    public static final /* synthetic */ SettingsComposables f$12 = new SettingsComposables(12);
    public static final /* synthetic */ SettingsComposables f$13 = new SettingsComposables(13);
    public static final /* synthetic */ SettingsComposables f$14 = new SettingsComposables(14);
    public static final /* synthetic */ SettingsComposables f$15 = new SettingsComposables(15);
    public static final /* synthetic */ SettingsComposables f$16 = new SettingsComposables(16);
    public static final /* synthetic */ SettingsComposables f$17 = new SettingsComposables(17);
    public static final /* synthetic */ SettingsComposables f$18 = new SettingsComposables(18);
    public static final /* synthetic */ SettingsComposables f$19 = new SettingsComposables(19);
    public static final /* synthetic */ SettingsComposables f$2 = new SettingsComposables(2);
    public static final /* synthetic */ SettingsComposables f$20 = new SettingsComposables(20);
    public static final /* synthetic */ SettingsComposables f$21 = new SettingsComposables(21);
    public static final /* synthetic */ SettingsComposables f$22 = new SettingsComposables(22);
    public static final /* synthetic */ SettingsComposables f$23 = new SettingsComposables(23);
    public static final /* synthetic */ SettingsComposables f$24 = new SettingsComposables(24);
    public static final /* synthetic */ SettingsComposables f$25 = new SettingsComposables(25);
    public static final /* synthetic */ SettingsComposables f$26 = new SettingsComposables(26);
    public static final /* synthetic */ SettingsComposables f$27 = new SettingsComposables(27);
    public static final /* synthetic */ SettingsComposables f$28 = new SettingsComposables(28);
    public static final /* synthetic */ SettingsComposables f$29 = new SettingsComposables(29);
    public static final /* synthetic */ SettingsComposables f$3 = new SettingsComposables(3);
    public static final /* synthetic */ SettingsComposables f$4 = new SettingsComposables(4);
    public static final /* synthetic */ SettingsComposables f$5 = new SettingsComposables(5);
    public static final /* synthetic */ SettingsComposables f$6 = new SettingsComposables(6);
    public static final /* synthetic */ SettingsComposables f$7 = new SettingsComposables(7);
    public static final /* synthetic */ SettingsComposables f$8 = new SettingsComposables(8);
    public static final /* synthetic */ SettingsComposables f$9 = new SettingsComposables(9);
    // DescriptorTable's names for these kinds (how they join: see the note in DescriptorTable).
    public static final SettingsComposables entry164Content = f$10, entry1Content = f$11, entry146Content = f$12,
            entry8Content = f$13, entry142Content = f$14, entry97Content = f$15, entry158Content = f$16,
            entry137Content = f$17, entry26Content = f$18, entry52Content = f$19, entry120Content = f$20,
            entry110Content = f$21, entry109Content = f$22, entry64Content = f$23, entry20Content = f$24,
            entry111Content = f$25, entry161Content = f$26, entry132Content = f$27, entry155Content = f$28,
            entry140Content = f$29;
    // ComposableSingletons' names for kinds 4-9 (joined as DescriptorTable's: lambda$<key> order).
    public static final SettingsComposables overlayPermissionRequest = f$4, permissionSwitchList = f$5,
            overlayPermissionSection = f$6, overlayPermissionRequestAlt = f$7, boxBlock = f$8, autoManageTitle = f$9;
    /**
     * Chooses the branch f runs. It is set once by the constructor and is final, so an instance
     * renders the same content on every call. Values 0 to 28 each have their own case; every other
     * value, 29 included, runs the default branch.
     */
    public final /* synthetic */ int $r8$classId;

    /**
     * Dispatches on $r8$classId. A wrong argument type fails with ClassCastException at the casts
     * before anything is drawn, and obj3 must be a Number. The opening test in each branch is
     * (flags & 17) == 16: for flags 16 or 18 the masked value is 16, so composer.C() decides
     * whether to skip; for flags 17 or 1 the masked value is 17 or 1, and the content is emitted
     * without consulting C(). Whichever path runs, A2.o_2.a is returned.
     */
    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        switch (this.$r8$classId) {
            case 0:
                s.u_2 MiniSettingsSurface = (s.u_2) obj;
                J.p_2 composer = (J.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                O2.i_2.e("$this$MiniSettingsSurface", MiniSettingsSurface);
                // Q() replaces the content only when bit 16 is set, bit 1 is clear and C() returns
                // true. Every other branch opens with this same test, so a change to the skip rule
                // has to be made in all thirty.
                if ((intValue & 17) == 16 && composer.C()) {
                    composer.Q();
                } else {
                    DialogComponents.OptionItem("安全提醒", null, false, 0L, 5, true, null, null, composer, 221190, 206);
                    // Divider built from V.n_2.a through c_2.d(…, 1.0f), c_2.f(…, 1) and a_2.b
                    // with DialogComponents.colorPale and c0.N_2.a. Cases 5 and 6 build the
                    // identical chain, so a style change belongs in all three places.
                    s.b_2.b(composer, androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(V.n_2.a, 1.0f), 1), DialogComponents.colorPale, c0.N_2.a));
                    DialogComponents.OptionItem("我已知晓风险", null, false, 0L, 5, false, ComposableCache.cachedLambdaH, ComposableCache.cachedLambdaI, composer, 14180358, 46);
                }
                return A2.o_2.a;
            // Cases 1 and 2 pass the same label, flags and trailing ints; they differ only in the
            // lambda pair (cachedLambdaO/P here, cachedLambdaB/C in case 2).
            case 1:
                s.u_2 MiniSettingsSurface2 = (s.u_2) obj;
                J.p_2 composer2 = (J.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                O2.i_2.e("$this$MiniSettingsSurface", MiniSettingsSurface2);
                if ((intValue2 & 17) == 16 && composer2.C()) {
                    composer2.Q();
                } else {
                    DialogComponents.OptionItem("Britetix 闪电说", null, false, 0L, 0, false, ComposableCache.cachedLambdaO, ComposableCache.cachedLambdaP, composer2, 14155782, 62);
                }
                return A2.o_2.a;
            case 2:
                s.u_2 MiniSettingsSurface3 = (s.u_2) obj;
                J.p_2 composer3 = (J.p_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                O2.i_2.e("$this$MiniSettingsSurface", MiniSettingsSurface3);
                if ((intValue3 & 17) == 16 && composer3.C()) {
                    composer3.Q();
                } else {
                    DialogComponents.OptionItem("Britetix 闪电说", null, false, 0L, 0, false, ComposableCache.cachedLambdaB, ComposableCache.cachedLambdaC, composer3, 14155782, 62);
                }
                return A2.o_2.a;
            case 3:
                s.u_2 MiniSettingsSurface4 = (s.u_2) obj;
                J.p_2 composer4 = (J.p_2) obj2;
                int intValue4 = ((Number) obj3).intValue();
                O2.i_2.e("$this$MiniSettingsSurface", MiniSettingsSurface4);
                if ((intValue4 & 17) == 16 && composer4.C()) {
                    composer4.Q();
                } else {
                    // Same label as cases 1 and 2, but it passes DialogComponents.colorGreen where
                    // they pass 0L and uses the lambdas K and L. The trailing ints change with it
                    // to 14158854 and 54 instead of 14155782 and 62.
                    DialogComponents.OptionItem("Britetix 闪电说", null, false, DialogComponents.colorGreen, 0, false, ComposableCache.cachedLambdaK, ComposableCache.cachedLambdaL, composer4, 14158854, 54);
                }
                return A2.o_2.a;
            case 4:
                s.u_2 MiniSettingsSurface5 = (s.u_2) obj;
                J.p_2 composer5 = (J.p_2) obj2;
                int intValue5 = ((Number) obj3).intValue();
                O2.i_2.e("$this$MiniSettingsSurface", MiniSettingsSurface5);
                if ((intValue5 & 17) == 16 && composer5.C()) {
                    composer5.Q();
                } else {
                    // Cases 4 and 7 are identical except that this one passes
                    // ComposableSingletons.lambda6 and case 7 passes lambda8 as the last content
                    // lambda. The null before it leaves the leading slot empty, unlike cases 1 to
                    // 3.
                    DialogComponents.OptionItem("在其他应用上层显示", null, false, 0L, 0, false, null, ComposableSingletons.lambda6, composer5, 12582918, 126);
                }
                return A2.o_2.a;
            case 5:
                s.u_2 MiniSettingsSurface6 = (s.u_2) obj;
                J.p_2 composer6 = (J.p_2) obj2;
                int intValue6 = ((Number) obj3).intValue();
                O2.i_2.e("$this$MiniSettingsSurface", MiniSettingsSurface6);
                if ((intValue6 & 17) == 16 && composer6.C()) {
                    composer6.Q();
                } else {
                    // Restriction notice: an OptionItem passing true in the sixth slot, the shared
                    // pale divider, then a padded row holding two short text actions.
                    DialogComponents.OptionItem("禁止授予显示在其他应用的上层", null, false, 0L, 0, true, null, null, composer6, 196614, 222);
                    V.n_2 modifierCompanion0 = V.n_2.a;
                    s.b_2.b(composer6, androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(modifierCompanion0, 1.0f), 1), DialogComponents.colorPale, c0.N_2.a));
                    // Padded modifier for the row: c_2.d(V.n_2.a, 1.0f) passed through b_2.i with
                    // 0.0f and 7. Case 8 passes 6 to the same call, so the two rows are built with
                    // different values.
                    V.q_2 paddedModifier0 = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.d(modifierCompanion0, 1.0f), 0.0f, 7, 1);
                    // Measure policy from s.i_2.e arrangement and V.b_2.n alignment with flag 54.
                    // Case 17 pairs V.b_2.n with s.i_2.d, and cases 8 and 18 pair it with s.i_2.a
                    // and flag 48.
                    s.d0_2 measurePolicy0 = s.c0_2.b(s.i_2.e, V.b_2.n, composer6, 54);
                    // Emit the layout node: measure policy, composition locals, compound key and modifier
                    int compoundKeyHash0 = composer6.P;
                    // The key hash was read from composer6.P before m() and V.a_2.c run, so the
                    // value compared below is the one taken at node start.
                    J.m0_2 currentCompositionLocalScope0 = composer6.m();
                    V.q_2 materialized0 = V.a_2.c(composer6, paddedModifier0);
                    u0.k_2.i.getClass();
                    u0.i_2 factory0 = u0.j_2.b;
                    composer6.Y();
                    // O selects how the node is started: l(factory0) when it is true, h0()
                    // otherwise. Either way the U calls that follow apply the same measure policy,
                    // local scope and materialized modifier.
                    if (composer6.O) {
                        composer6.l(factory0);
                    } else {
                        composer6.h0();
                    }
                    J.d_2.U(composer6, u0.j_2.f, measurePolicy0);
                    J.d_2.U(composer6, u0.j_2.e, currentCompositionLocalScope0);
                    u0.h_2 init0 = u0.j_2.g;
                    // q is skipped only when O is false and O2.i_2.a returns true for the stored
                    // L() and the hash read above; on every O pass it always runs.
                    if (composer6.O || !O2.i_2.a(composer6.L(), compoundKeyHash0)) {
                        U0.a_2.q(compoundKeyHash0, composer6, compoundKeyHash0, init0);
                    }
                    J.d_2.U(composer6, u0.j_2.d, materialized0);
                    long actionColor = DialogComponents.colorAccent;
                    // Both labels below use N(11) for size and N(13) for line height; only the
                    // first stores them in locals, and the second repeats the calls inline.
                    long fontSize = Q2.a_2.N(11);
                    long lineHeight = Q2.a_2.N(13);
                    // First action, "go lift the restriction", is drawn in colorAccent with weight
                    // I0.j_2.g. The second, "got it", is drawn in colorGreen and passes no weight.
                    // Each supplies different optional slots, so the two calls end in different
                    // trailing ints (130002 vs 130034).
                    G.A2_2.b("去解除限制", null, actionColor, fontSize, I0.j_2.g, 0L, null, null, lineHeight, 0, false, 0, 0, null, composer6, 199686, 6, 130002);
                    G.A2_2.b("知道了", null, DialogComponents.colorGreen, Q2.a_2.N(11), null, 0L, null, null, Q2.a_2.N(13), 0, false, 0, 0, null, composer6, 3078, 6, 130034);
                    // Both text calls sit after the node setup and before p(true). Cases 8, 17 and
                    // 18 follow this same order for their children.
                    composer6.p(true);
                }
                return A2.o_2.a;
            case 6:
                s.u_2 MiniSettingsSurface7 = (s.u_2) obj;
                J.p_2 composer7 = (J.p_2) obj2;
                int intValue7 = ((Number) obj3).intValue();
                O2.i_2.e("$this$MiniSettingsSurface", MiniSettingsSurface7);
                if ((intValue7 & 17) == 16 && composer7.C()) {
                    composer7.Q();
                } else {
                    // Three permission rows ("allow auto-start", "allow associated start", "allow
                    // background activity") drawn from a list that B2.q_2.H builds from the array.
                    // The index i starts at 0 and rises by one per item.
                    Iterator it = B2.q_2.H(new String[]{"允许自启动", "允许关联启动", "允许后台活动"}).iterator();
                    int i = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object next = it.next();
                        int i2 = i + 1;
                        // This branch is only taken when i is negative. With i starting at 0 and
                        // incremented once per item, it is not reached for three labels.
                        if (i < 0) {
                            B2.q_2.W();
                            throw null;
                        }
                        String str = (String) next;
                        // V(-856915441) and the p(false) below are called on every iteration,
                        // whether or not the divider between them is drawn.
                        composer7.V(-856915441);
                        if (i > 0) {
                            // The divider is drawn only for i > 0, so three labels get two
                            // dividers, placed between rows and never above the first. An empty
                            // list would draw nothing.
                            s.b_2.b(composer7, androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(V.n_2.a, 1.0f), 1), DialogComponents.colorPale, c0.N_2.a));
                        }
                        composer7.p(false);
                        // Every row shares ComposableSingletons.lambda13 and the same flags; only
                        // the label string changes per iteration.
                        DialogComponents.OptionItem(str, null, false, 0L, 3, false, null, ComposableSingletons.lambda13, composer7, 12607488, 110);
                        i = i2;
                    }
                }
                return A2.o_2.a;
            case 7:
                s.u_2 MiniSettingsSurface8 = (s.u_2) obj;
                J.p_2 composer8 = (J.p_2) obj2;
                int intValue8 = ((Number) obj3).intValue();
                O2.i_2.e("$this$MiniSettingsSurface", MiniSettingsSurface8);
                if ((intValue8 & 17) == 16 && composer8.C()) {
                    composer8.Q();
                } else {
                    DialogComponents.OptionItem("在其他应用上层显示", null, false, 0L, 0, false, null, ComposableSingletons.lambda8, composer8, 12582918, 126);
                }
                return A2.o_2.a;
            case 8:
                s.u_2 MiniSettingsSurface9 = (s.u_2) obj;
                J.p_2 composer9 = (J.p_2) obj2;
                int intValue9 = ((Number) obj3).intValue();
                O2.i_2.e("$this$MiniSettingsSurface", MiniSettingsSurface9);
                if ((intValue9 & 17) == 16 && composer9.C()) {
                    composer9.Q();
                } else {
                    // Row with s.i_2.a arrangement and V.b_2.n alignment on a padded full-width
                    // modifier. It holds a single G.r2_2.a call whose content is
                    // ComposableSingletons.lambda3, with x.e_2.a(999) and a fixed c0.N_2.d color
                    // passed as its shape and color arguments.
                    V.h_2 alignmentVertical = V.b_2.n;
                    V.n_2 modifierCompanion = V.n_2.a;
                    V.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), 0.0f, 6, 1);
                    s.d0_2 measurePolicy = s.c0_2.b(s.i_2.a, alignmentVertical, composer9, 48);
                    int modifier = composer9.P;
                    J.m0_2 currentCompositionLocalScope = composer9.m();
                    V.q_2 materialized = V.a_2.c(composer9, paddedModifier);
                    u0.k_2.i.getClass();
                    u0.i_2 factory = u0.j_2.b;
                    composer9.Y();
                    if (composer9.O) {
                        composer9.l(factory);
                    } else {
                        composer9.h0();
                    }
                    J.d_2.U(composer9, u0.j_2.f, measurePolicy);
                    J.d_2.U(composer9, u0.j_2.e, currentCompositionLocalScope);
                    u0.h_2 init = u0.j_2.g;
                    if (composer9.O || !O2.i_2.a(composer9.L(), modifier)) {
                        U0.a_2.q(modifier, composer9, modifier, init);
                    }
                    J.d_2.U(composer9, u0.j_2.d, materialized);
                    G.r2_2.a(androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), x.e_2.a(999), c0.N_2.d(4293980660L), 0L, 0.0f, 0.0f, null, ComposableSingletons.lambda3, composer9, 12583302, 120);
                    // p(true) follows the one child call, matching the node setup above.
                    composer9.p(true);
                }
                return A2.o_2.a;
            case 9:
                s.u_2 MiniSettingsSurface10 = (s.u_2) obj;
                J.p_2 composer10 = (J.p_2) obj2;
                int intValue10 = ((Number) obj3).intValue();
                O2.i_2.e("$this$MiniSettingsSurface", MiniSettingsSurface10);
                if ((intValue10 & 17) == 16 && composer10.C()) {
                    composer10.Q();
                } else {
                    // Header row passing both ComposableSingletons.lambda10 and lambda11, with the
                    // same flags and trailing ints as cases 1 and 2.
                    DialogComponents.OptionItem("闪电说 · 自动管理", null, false, 0L, 0, false, ComposableSingletons.lambda10, ComposableSingletons.lambda11, composer10, 14155782, 62);
                }
                return A2.o_2.a;
            case 10:
                // Cases 10 and 26 are identical: the same confirm-delete label in Colors.error, so
                // either id renders the same button text.
                s.e0_2 TextButton = (s.e0_2) obj;
                J.p_2 composer11 = (J.p_2) obj2;
                int intValue11 = ((Number) obj3).intValue();
                O2.i_2.e("$this$TextButton", TextButton);
                if ((intValue11 & 17) == 16 && composer11.C()) {
                    composer11.Q();
                } else {
                    // Every label call that passes a color in the third slot and no style ends in
                    // 131066, while those leaving the color 0L end in 131070. Keep this int
                    // matched to the filled arguments when editing.
                    G.A2_2.b("确认删除", null, Colors.error, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 131066);
                }
                return A2.o_2.a;
            case 11:
                // Cases 11, 16, 19 and 23 all emit the same plain "cancel" label with identical
                // arguments, so four ids give the same output.
                s.e0_2 TextButton2 = (s.e0_2) obj;
                J.p_2 composer12 = (J.p_2) obj2;
                int intValue12 = ((Number) obj3).intValue();
                O2.i_2.e("$this$TextButton", TextButton2);
                if ((intValue12 & 17) == 16 && composer12.C()) {
                    composer12.Q();
                } else {
                    G.A2_2.b("取消", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 131070);
                }
                return A2.o_2.a;
            case 12:
                s.e0_2 TextButton3 = (s.e0_2) obj;
                J.p_2 composer13 = (J.p_2) obj2;
                int intValue13 = ((Number) obj3).intValue();
                O2.i_2.e("$this$TextButton", TextButton3);
                if ((intValue13 & 17) == 16 && composer13.C()) {
                    composer13.Q();
                } else {
                    // Plain "turn on" label, using the default arguments shared by the other plain
                    // text buttons.
                    G.A2_2.b("开启", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 131070);
                }
                return A2.o_2.a;
            case 13:
                s.e0_2 Button = (s.e0_2) obj;
                J.p_2 composer14 = (J.p_2) obj2;
                int intValue14 = ((Number) obj3).intValue();
                O2.i_2.e("$this$Button", Button);
                if ((intValue14 & 17) == 16 && composer14.C()) {
                    composer14.Q();
                } else {
                    // Button content "save to knowledge base", drawn as a plain label.
                    G.A2_2.b("保存到知识库", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 131070);
                }
                return A2.o_2.a;
            case 14:
                s.e0_2 Button2 = (s.e0_2) obj;
                J.p_2 composer15 = (J.p_2) obj2;
                int intValue15 = ((Number) obj3).intValue();
                O2.i_2.e("$this$Button", Button2);
                if ((intValue15 & 17) == 16 && composer15.C()) {
                    composer15.Q();
                } else {
                    // Text style is taken from field h of the G.G2_2 value that
                    // composer15.k(G.H2_2.a) returns. Case 17 reads the same field, while cases 18
                    // and the default read field k.
                    D0.L_2 textStyle2 = ((G.G2_2) composer15.k(G.H2_2.a)).h;
                    // "Agree and continue" is drawn with weight I0.j_2.e and the style above.
                    // Because both slots are filled, the ints differ from the plain labels: 196614
                    // and 65502.
                    G.A2_2.b("同意并继续", null, 0L, 0L, I0.j_2.e, 0L, null, null, 0L, 0, false, 0, 0, textStyle2, composer15, 196614, 0, 65502);
                }
                return A2.o_2.a;
            case 15:
                s.e0_2 Button3 = (s.e0_2) obj;
                J.p_2 composer16 = (J.p_2) obj2;
                int intValue16 = ((Number) obj3).intValue();
                O2.i_2.e("$this$Button", Button3);
                if ((intValue16 & 17) == 16 && composer16.C()) {
                    composer16.Q();
                } else {
                    // Button asking the user to copy an identifier and send it on, drawn as a
                    // plain label.
                    G.A2_2.b("复制编号，发送给闪电说研发", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 131070);
                }
                return A2.o_2.a;
            case 16:
                s.e0_2 TextButton4 = (s.e0_2) obj;
                J.p_2 composer17 = (J.p_2) obj2;
                int intValue17 = ((Number) obj3).intValue();
                O2.i_2.e("$this$TextButton", TextButton4);
                if ((intValue17 & 17) == 16 && composer17.C()) {
                    composer17.Q();
                } else {
                    G.A2_2.b("取消", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 131070);
                }
                return A2.o_2.a;
            case 17:
                s.e0_2 Button4 = (s.e0_2) obj;
                J.p_2 composer18 = (J.p_2) obj2;
                int intValue18 = ((Number) obj3).intValue();
                O2.i_2.e("$this$Button", Button4);
                if ((intValue18 & 17) == 16 && composer18.C()) {
                    composer18.Q();
                } else {
                    // Row with s.i_2.d arrangement on the bare V.n_2.a modifier, with no padding
                    // unlike cases 5 and 8. It holds an icon, an 8-unit spacer from c_2.p and a
                    // login label.
                    V.h_2 alignmentVertical3 = V.b_2.n;
                    s.d_2 horizontalArrangement = s.i_2.d;
                    V.n_2 modifierCompanion3 = V.n_2.a;
                    s.d0_2 measurePolicy3 = s.c0_2.b(horizontalArrangement, alignmentVertical3, composer18, 54);
                    int compoundKeyHash3 = composer18.P;
                    J.m0_2 currentCompositionLocalScope3 = composer18.m();
                    V.q_2 materialized3 = V.a_2.c(composer18, modifierCompanion3);
                    u0.k_2.i.getClass();
                    u0.i_2 factory3 = u0.j_2.b;
                    composer18.Y();
                    if (composer18.O) {
                        composer18.l(factory3);
                    } else {
                        composer18.h0();
                    }
                    J.d_2.U(composer18, u0.j_2.f, measurePolicy3);
                    J.d_2.U(composer18, u0.j_2.e, currentCompositionLocalScope3);
                    u0.h_2 init3 = u0.j_2.g;
                    if (composer18.O || !O2.i_2.a(composer18.L(), compoundKeyHash3)) {
                        U0.a_2.q(compoundKeyHash3, composer18, compoundKeyHash3, init3);
                    }
                    J.d_2.U(composer18, u0.j_2.d, materialized3);
                    // AppActions.FeedbackIcon is called with 0 as its first argument. Its position
                    // before the spacer and the label fixes the left-to-right order inside the
                    // row.
                    AppActions.FeedbackIcon(0, composer18);
                    s.b_2.b(composer18, androidx.compose.foundation.layout.c_2.p(modifierCompanion3, 8));
                    D0.L_2 textStyle3 = ((G.G2_2) composer18.k(G.H2_2.a)).h;
                    // Uses the same weight, style field and trailing ints as case 14, so the two
                    // button labels render with the same text settings.
                    G.A2_2.b("微信登录", null, 0L, 0L, I0.j_2.e, 0L, null, null, 0L, 0, false, 0, 0, textStyle3, composer18, 196614, 0, 65502);
                    composer18.p(true);
                }
                return A2.o_2.a;
            case 18:
                s.u_2 CardBlock = (s.u_2) obj;
                J.p_2 composer19 = (J.p_2) obj2;
                int intValue19 = ((Number) obj3).intValue();
                O2.i_2.e("$this$CardBlock", CardBlock);
                if ((intValue19 & 17) == 16 && composer19.C()) {
                    composer19.Q();
                } else {
                    // Confirmation card row: a check-circle icon, a 10-unit spacer, then a message
                    // saying the floating ball is closed and keyboard mode is in effect.
                    V.h_2 alignmentVertical2 = V.b_2.n;
                    V.n_2 modifierCompanion2 = V.n_2.a;
                    s.d0_2 measurePolicy2 = s.c0_2.b(s.i_2.a, alignmentVertical2, composer19, 48);
                    int modifier2 = composer19.P;
                    J.m0_2 currentCompositionLocalScope2 = composer19.m();
                    V.q_2 materialized2 = V.a_2.c(composer19, modifierCompanion2);
                    u0.k_2.i.getClass();
                    u0.i_2 factory2 = u0.j_2.b;
                    composer19.Y();
                    if (composer19.O) {
                        composer19.l(factory2);
                    } else {
                        composer19.h0();
                    }
                    J.d_2.U(composer19, u0.j_2.f, measurePolicy2);
                    J.d_2.U(composer19, u0.j_2.e, currentCompositionLocalScope2);
                    u0.h_2 init2 = u0.j_2.g;
                    if (composer19.O || !O2.i_2.a(composer19.L(), modifier2)) {
                        U0.a_2.q(modifier2, composer19, modifier2, init2);
                    }
                    J.d_2.U(composer19, u0.j_2.d, materialized2);
                    // The icon comes from BridgeUtilKt.checkCircleIcon(), is sized with c_2.l(…,
                    // 20) and tinted Colors.warning; the null second argument passes no
                    // description.
                    G.l0_2.b(BridgeUtilKt.checkCircleIcon(), null, androidx.compose.foundation.layout.c_2.l(modifierCompanion2, 20), Colors.warning, composer19, 432, 0);
                    s.b_2.b(composer19, androidx.compose.foundation.layout.c_2.p(modifierCompanion2, 10));
                    D0.L_2 textStyle4 = ((G.G2_2) composer19.k(G.H2_2.a)).k;
                    // The text color is field q of the G.Q_2 that composer19.k(G.T_2.a) returns,
                    // and the style is field k of the G.G2_2 read just above. This branch resolves
                    // both from the composer instead of using a Colors constant.
                    G.A2_2.b("已关闭悬浮球，键盘模式已生效", null, ((G.Q_2) composer19.k(G.T_2.a)).q, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle4, composer19, 6, 0, 65530);
                    composer19.p(true);
                }
                return A2.o_2.a;
            case 19:
                s.e0_2 TextButton5 = (s.e0_2) obj;
                J.p_2 composer20 = (J.p_2) obj2;
                int intValue20 = ((Number) obj3).intValue();
                O2.i_2.e("$this$TextButton", TextButton5);
                if ((intValue20 & 17) == 16 && composer20.C()) {
                    composer20.Q();
                } else {
                    G.A2_2.b("取消", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 131070);
                }
                return A2.o_2.a;
            case 20:
                s.e0_2 TextButton6 = (s.e0_2) obj;
                J.p_2 composer21 = (J.p_2) obj2;
                int intValue21 = ((Number) obj3).intValue();
                O2.i_2.e("$this$TextButton", TextButton6);
                if ((intValue21 & 17) == 16 && composer21.C()) {
                    composer21.Q();
                } else {
                    G.A2_2.b("我知道了", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 131070);
                }
                return A2.o_2.a;
            case 21:
                s.e0_2 TextButton7 = (s.e0_2) obj;
                J.p_2 composer22 = (J.p_2) obj2;
                int intValue22 = ((Number) obj3).intValue();
                O2.i_2.e("$this$TextButton", TextButton7);
                if ((intValue22 & 17) == 16 && composer22.C()) {
                    composer22.Q();
                } else {
                    // Plain "go upgrade" label; case 22 below is the matching "go log in" label
                    // with the same arguments.
                    G.A2_2.b("去升级", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 131070);
                }
                return A2.o_2.a;
            case 22:
                s.e0_2 TextButton8 = (s.e0_2) obj;
                J.p_2 composer23 = (J.p_2) obj2;
                int intValue23 = ((Number) obj3).intValue();
                O2.i_2.e("$this$TextButton", TextButton8);
                if ((intValue23 & 17) == 16 && composer23.C()) {
                    composer23.Q();
                } else {
                    G.A2_2.b("去登录", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 131070);
                }
                return A2.o_2.a;
            case 23:
                s.e0_2 TextButton9 = (s.e0_2) obj;
                J.p_2 composer24 = (J.p_2) obj2;
                int intValue24 = ((Number) obj3).intValue();
                O2.i_2.e("$this$TextButton", TextButton9);
                if ((intValue24 & 17) == 16 && composer24.C()) {
                    composer24.Q();
                } else {
                    G.A2_2.b("取消", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 131070);
                }
                return A2.o_2.a;
            case 24:
                // Lazy-list item content: it casts obj to androidx.compose.foundation.lazy.a_2 and
                // checks it as "$this$item", the only branch with that receiver. It shows a "no
                // input records yet" title through AppActions.SectionTitle2.
                androidx.compose.foundation.lazy.a_2 item = (androidx.compose.foundation.lazy.a_2) obj;
                J.p_2 composer25 = (J.p_2) obj2;
                int intValue25 = ((Number) obj3).intValue();
                O2.i_2.e("$this$item", item);
                if ((intValue25 & 17) == 16 && composer25.C()) {
                    composer25.Q();
                } else {
                    AppActions.SectionTitle2("暂时没有输入记录", composer25, 6);
                }
                return A2.o_2.a;
            case 25:
                s.e0_2 TextButton10 = (s.e0_2) obj;
                J.p_2 composer26 = (J.p_2) obj2;
                int intValue26 = ((Number) obj3).intValue();
                O2.i_2.e("$this$TextButton", TextButton10);
                if ((intValue26 & 17) == 16 && composer26.C()) {
                    composer26.Q();
                } else {
                    // Plain "retry" label.
                    G.A2_2.b("重试", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 131070);
                }
                return A2.o_2.a;
            case 26:
                s.e0_2 TextButton11 = (s.e0_2) obj;
                J.p_2 composer27 = (J.p_2) obj2;
                int intValue27 = ((Number) obj3).intValue();
                O2.i_2.e("$this$TextButton", TextButton11);
                if ((intValue27 & 17) == 16 && composer27.C()) {
                    composer27.Q();
                } else {
                    G.A2_2.b("确认删除", null, Colors.error, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 131066);
                }
                return A2.o_2.a;
            case 27:
                s.e0_2 TextButton12 = (s.e0_2) obj;
                J.p_2 composer28 = (J.p_2) obj2;
                int intValue28 = ((Number) obj3).intValue();
                O2.i_2.e("$this$TextButton", TextButton12);
                if ((intValue28 & 17) == 16 && composer28.C()) {
                    composer28.Q();
                } else {
                    // Plain "privacy policy" label. The default branch draws the user-agreement
                    // link, but with a color and a style.
                    G.A2_2.b("隐私政策", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 131070);
                }
                return A2.o_2.a;
            case 28:
                s.e0_2 TextButton13 = (s.e0_2) obj;
                J.p_2 composer29 = (J.p_2) obj2;
                int intValue29 = ((Number) obj3).intValue();
                O2.i_2.e("$this$TextButton", TextButton13);
                if ((intValue29 & 17) == 16 && composer29.C()) {
                    composer29.Q();
                } else {
                    // Plain "delete" label. It differs from the confirm-delete text of cases 10
                    // and 26, which is also drawn in Colors.error.
                    G.A2_2.b("删除", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer29, 6, 0, 131070);
                }
                return A2.o_2.a;
            default:
                // Reached for id 29 and for any id outside 0 to 28. It draws the bracketed
                // user-agreement title in Colors.primary using style field k.
                s.e0_2 TextButton14 = (s.e0_2) obj;
                J.p_2 composer30 = (J.p_2) obj2;
                int intValue30 = ((Number) obj3).intValue();
                O2.i_2.e("$this$TextButton", TextButton14);
                if ((intValue30 & 17) == 16 && composer30.C()) {
                    composer30.Q();
                } else {
                    D0.L_2 textStyle5 = ((G.G2_2) composer30.k(G.H2_2.a)).k;
                    // Color and style are both supplied, so the trailing int is 65530, matching
                    // case 18, which also fills both.
                    G.A2_2.b("《用户协议》", null, Colors.primary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle5, composer30, 6, 0, 65530);
                }
                return A2.o_2.a;
        }
    }

    /**
     * Stores the branch id unchecked. Any int is accepted, and ids outside 0 to 28 fall through to
     * the default branch of f.
     */
    public SettingsComposables(int i) {
        this.$r8$classId = i;
    }
}
