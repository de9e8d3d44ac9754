/*
 * Emits one fixed piece of UI per instance: the int kind set at construction selects one of thirty
 * branches in h, each of which casts the first argument to J.p_2 and either emits content into it
 * or calls its Q(). Kinds 0-2 delegate to AsrSession, kinds 3, 5, 6, 12, 18 and 25 emit an icon
 * with a label string through G.l0_2.b, kinds 8 and 19 build a layout node around one child, and
 * the rest emit one string through G.A2_2.b. The public constants are the shared instances, each
 * also reachable under a second field name that refers to the same object.
 */
package app.ui;

/**
 * Implements N2.e_2 through its two-argument h; which branch runs depends on kind, on the low two
 * bits of the second argument and on C() of the composer, and kind is the only field an instance
 * holds.
 */
public final class DialogActionLambda implements N2.e_2 {
    /**
     * Kinds 0 through 29 follow declaration order and must match the case labels in h; renumbering
     * a constant without moving its case changes what it draws.
     */
    public static final DialogActionLambda SESSION_CONTENT = new DialogActionLambda(0);
    public static final DialogActionLambda SESSION_EMPTY_CONTENT = new DialogActionLambda(1);
    public static final DialogActionLambda SESSION_CONTENT_ALT = new DialogActionLambda(2);
    public static final DialogActionLambda BACK_ICON = new DialogActionLambda(3);
    public static final DialogActionLambda ASK_ABOUT_APP_TEXT = new DialogActionLambda(4);
    public static final DialogActionLambda BACK_TO_KNOWLEDGE_BASE_ICON = new DialogActionLambda(5);
    public static final DialogActionLambda EXIT_ASSISTANT_ICON = new DialogActionLambda(6);
    public static final DialogActionLambda SAVE_TEXT = new DialogActionLambda(7);
    public static final DialogActionLambda LOADING_INDICATOR = new DialogActionLambda(8);
    public static final DialogActionLambda FULL_RECALL_LABEL = new DialogActionLambda(9);
    public static final DialogActionLambda DELETE_HISTORY_WARNING_TEXT = new DialogActionLambda(10);
    public static final DialogActionLambda BUY_ADDON_TEXT = new DialogActionLambda(11);
    public static final DialogActionLambda BACK_ICON_SECONDARY = new DialogActionLambda(12);
    public static final DialogActionLambda FEEDBACK_HINT_TEXT = new DialogActionLambda(13);
    public static final DialogActionLambda USE_REDEEM_CODE_TEXT = new DialogActionLambda(14);
    public static final DialogActionLambda ENABLE_LABEL = new DialogActionLambda(15);
    public static final DialogActionLambda DELETE_SKILLS_WARNING_TEXT = new DialogActionLambda(16);
    public static final DialogActionLambda DELETE_RECORD_TITLE = new DialogActionLambda(17);
    public static final DialogActionLambda BACK_ICON_TERTIARY = new DialogActionLambda(18);
    public static final DialogActionLambda BOXED_ICON = new DialogActionLambda(19);
    public static final DialogActionLambda DELETE_MODEL_TITLE = new DialogActionLambda(20);
    public static final DialogActionLambda COPY_TEXT = new DialogActionLambda(21);
    public static final DialogActionLambda REDEEM_CODE_LABEL = new DialogActionLambda(22);
    public static final DialogActionLambda EXPECTED_OUTPUT_HINT_TEXT = new DialogActionLambda(23);
    public static final DialogActionLambda DELETE_ENTRY_TITLE = new DialogActionLambda(24);
    public static final DialogActionLambda CLOSE_ICON = new DialogActionLambda(25);
    public static final DialogActionLambda AI_GENERATED_LABEL = new DialogActionLambda(26);
    public static final DialogActionLambda ACCOUNT_DELETION_NOTICE = new DialogActionLambda(27);
    public static final DialogActionLambda IMPORT_TO_CUSTOM_STYLE_TEXT = new DialogActionLambda(28);
    /**
     * Kind 29 has no case label of its own and is drawn by the default branch, so it must stay the
     * last value or get its own case before another kind is added.
     */
    public static final DialogActionLambda DELETE_SKILL_TITLE = new DialogActionLambda(29);
    // DescriptorTable's names for these kinds (how they join: see the note in DescriptorTable).
    public static final DialogActionLambda entry104Content = BACK_ICON, entry18Content = ASK_ABOUT_APP_TEXT,
            entry48Content = BACK_TO_KNOWLEDGE_BASE_ICON, entry38Content = EXIT_ASSISTANT_ICON,
            entry47Content = SAVE_TEXT, entry125Content = LOADING_INDICATOR, entry33Content = FULL_RECALL_LABEL,
            entry66Content = DELETE_HISTORY_WARNING_TEXT, entry113Content = BUY_ADDON_TEXT,
            entry90Content = BACK_ICON_SECONDARY, entry94Content = FEEDBACK_HINT_TEXT,
            entry107Content = USE_REDEEM_CODE_TEXT, entry121Content = ENABLE_LABEL,
            entry82Content = DELETE_SKILLS_WARNING_TEXT, entry23Content = DELETE_RECORD_TITLE,
            entry156Content = BACK_ICON_TERTIARY, entry67Content = BOXED_ICON, entry166Content = DELETE_MODEL_TITLE,
            entry40Content = COPY_TEXT, entry108Content = REDEEM_CODE_LABEL,
            entry92Content = EXPECTED_OUTPUT_HINT_TEXT, entry59Content = DELETE_ENTRY_TITLE,
            entry61Content = CLOSE_ICON, entry17Content = AI_GENERATED_LABEL,
            entry103Content = ACCOUNT_DELETION_NOTICE, entry2Content = IMPORT_TO_CUSTOM_STYLE_TEXT,
            entry81Content = DELETE_SKILL_TITLE;
    // ComposableSingletons' names for kinds 0-2 (joined as DescriptorTable's: lambda$<key> order).
    public static final DialogActionLambda footerContent = SESSION_CONTENT, bodyContent = SESSION_EMPTY_CONTENT,
            headerContent = SESSION_CONTENT_ALT;
    /**
     * Set once in the constructor and never checked for range; h switches on it, and any value
     * outside 0-28 falls to the default branch.
     */
    public final int kind;

    /**
     * Public, so callers may create extra instances; new DialogActionLambda(7) draws the same as
     * SAVE_TEXT but is a different object, so identity comparisons with the constants are false
     * for it.
     */
    public DialogActionLambda(int kind) {
        this.kind = kind;
    }

    /**
     * Runs the branch for kind with obj as the J.p_2 composer and obj2 as a Number whose low two
     * bits gate the work; an obj2 that is not a Number throws ClassCastException, and a null obj2
     * throws NullPointerException at intValue.
     */
    @Override
    public final Object h(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                J.p_2 composer2 = (J.p_2) obj;
                // Content is emitted unless the low two bits equal 2 and C() is true; for obj2 =
                // 1, 1 & 3 = 1, so content is drawn without C() being called, while for obj2 = 6,
                // 6 & 3 = 2 and the choice falls to C(), with true leading to Q().
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.C()) {
                    // Kinds 0 and 2 make the identical call, so SESSION_CONTENT and
                    // SESSION_CONTENT_ALT draw the same thing.
                    AsrSession.Content(6, composer2, true);
                } else {
                    composer2.Q();
                }
                break;
            case 1:
                J.p_2 composer3 = (J.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.C()) {
                    // Unlike kinds 0 and 2, this calls AsrSession.EmptyContent and passes 0 with
                    // no boolean.
                    AsrSession.EmptyContent(0, composer3);
                } else {
                    composer3.Q();
                }
                break;
            case 2:
                J.p_2 composer4 = (J.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.C()) {
                    AsrSession.Content(6, composer4, true);
                } else {
                    composer4.Q();
                }
                break;
            case 3:
                J.p_2 composer5 = (J.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.C()) {
                    // Icon kinds 3, 12 and 18 pass the same icon source, the same label string and
                    // the same trailing 48, 12, so their output is identical; kinds 5 and 6 differ
                    // from them only in the label string.
                    G.l0_2.b(p3.d_2.s(), "\u8fd4\u56de", null, 0L, composer5, 48, 12);
                } else {
                    composer5.Q();
                }
                break;
            case 4:
                J.p_2 composer6 = (J.p_2) obj;
                // The test is written the other way round from most kinds, but by De Morgan's law
                // it picks Q() in exactly the same case: low bits equal to 2 and C() true.
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.C()) {
                    composer6.Q();
                } else {
                    // Plain text kinds 4, 10, 11, 13, 14, 16, 17, 20-24, 28 and 29 pass only the
                    // string and the composer, leaving every other slot as null, 0L, 0 or false,
                    // with the same 6, 0, 131070 at the end.
                    G.A2_2.b("\u95ee\u6211\u95ea\u7535\u8bf4\u7684\u95ee\u9898", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 131070);
                }
                break;
            case 5:
                J.p_2 composer7 = (J.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer7.C()) {
                    G.l0_2.b(p3.d_2.s(), "\u8fd4\u56de\u77e5\u8bc6\u5e93", null, 0L, composer7, 48, 12);
                } else {
                    composer7.Q();
                }
                break;
            case 6:
                J.p_2 composer8 = (J.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer8.C()) {
                    G.l0_2.b(p3.d_2.s(), "\u9000\u51fa\u52a9\u7406", null, 0L, composer8, 48, 12);
                } else {
                    composer8.Q();
                }
                break;
            case 7:
                J.p_2 composer9 = (J.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer9.C()) {
                    // Styled text kinds 7, 9, 15 and 26 add a modifier from b_2.h on V.n_2.a, an
                    // I0.j_2 value and a style read from the composer through k(G.H2_2.a), so the
                    // style follows whatever that lookup returns when this runs; their last int
                    // differs from the plain text pattern.
                    G.A2_2.b("\u4fdd\u5b58", androidx.compose.foundation.layout.b_2.h(V.n_2.a, 16, 8), 0L, 0L, I0.j_2.g, 0L, null, null, 0L, 0, false, 0, 0, ((G.G2_2) composer9.k(G.H2_2.a)).m, composer9, 196662, 0, 65500);
                } else {
                    composer9.Q();
                }
                break;
            case 8:
                J.p_2 composer10 = (J.p_2) obj;
                // Same inverted form as kind 4, selecting Q() in the same case as every other
                // kind.
                if ((((Number) obj2).intValue() & 3) == 2 && composer10.C()) {
                    composer10.Q();
                } else {
                    // Kind 8 builds a node directly: it takes a measure policy from s.n_2.e with
                    // V.b_2.e and false, reads the composer's P and m(), and materializes the bare
                    // modifier V.n_2.a, all before Y() is called.
                    V.i_2 alignment = V.b_2.e;
                    V.n_2 modifier = V.n_2.a;
                    s0.F_2 measurePolicy = s.n_2.e(alignment, false);
                    int compositeKey = composer10.P;
                    J.m0_2 localMap = composer10.m();
                    V.q_2 materialized = V.a_2.c(composer10, modifier);
                    u0.i_2 nodeFactory = u0.j_2.b;
                    composer10.Y();
                    // O picks between l with the node factory and h0(); the node updates below run
                    // on both paths.
                    if (composer10.O) {
                        composer10.l(nodeFactory);
                    } else {
                        composer10.h0();
                    }
                    J.d_2.U(composer10, u0.j_2.f, measurePolicy);
                    J.d_2.U(composer10, u0.j_2.e, localMap);
                    u0.h_2 setCompositeKey = u0.j_2.g;
                    // The composite key is written when O is true or when L() does not equal the
                    // key read earlier; with O false and L() already holding that key, U0.a_2.q is
                    // skipped.
                    if (composer10.O || !O2.i_2.a(composer10.L(), Integer.valueOf(compositeKey))) {
                        U0.a_2.q(compositeKey, composer10, compositeKey, setCompositeKey);
                    }
                    J.d_2.U(composer10, u0.j_2.d, materialized);
                    // The single child is G.y1_2.a with a modifier from c_2.l(modifier, 18) and
                    // further arguments taken from Z1.a_2 and c0.w_2.
                    G.y1_2.a(androidx.compose.foundation.layout.c_2.l(modifier, 18), Z1.a_2.d, 2, c0.w_2.f, 0, composer10, 3462, 16);
                    // p(true) comes after the child; kind 19 ends its node the same way, so edits
                    // must keep the child call between the node updates and this call.
                    composer10.p(true);
                }
                break;
            case 9:
                J.p_2 composer11 = (J.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer11.C()) {
                    // Like kind 7 but with the colour Z1.a_2.m, a padding pair of 9, 4 instead of
                    // 16, 8, style field n, a different I0.j_2 value and last int 65496 instead of
                    // 65500.
                    G.A2_2.b("\u5168\u9762\u56de\u5fc6", androidx.compose.foundation.layout.b_2.h(V.n_2.a, 9, 4), Z1.a_2.m, 0L, I0.j_2.e, 0L, null, null, 0L, 0, false, 0, 0, ((G.G2_2) composer11.k(G.H2_2.a)).n, composer11, 196662, 0, 65496);
                } else {
                    composer11.Q();
                }
                break;
            case 10:
                J.p_2 composer12 = (J.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer12.C()) {
                    G.A2_2.b("\u5220\u9664\u540e\u65e0\u6cd5\u6062\u590d\u3002\u98ce\u683c\u548c\u8bcd\u5178\u4e0d\u4f1a\u88ab\u5220\u9664\u3002", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 131070);
                } else {
                    composer12.Q();
                }
                break;
            case 11:
                J.p_2 composer13 = (J.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer13.C()) {
                    G.A2_2.b("\u8d2d\u4e70\u52a0\u91cf\u5305", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 131070);
                } else {
                    composer13.Q();
                }
                break;
            case 12:
                J.p_2 composer14 = (J.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer14.C()) {
                    G.l0_2.b(p3.d_2.s(), "\u8fd4\u56de", null, 0L, composer14, 48, 12);
                } else {
                    composer14.Q();
                }
                break;
            case 13:
                J.p_2 composer15 = (J.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer15.C()) {
                    G.A2_2.b("\u8bf7\u63cf\u8ff0\u60a8\u9047\u5230\u7684\u95ee\u9898\uff0c\u4f8b\u5982\u53d1\u751f\u5728\u54ea\u4e2a App\u3001\u521a\u521a\u505a\u4e86\u4ec0\u4e48\u3001\u671f\u671b\u662f\u4ec0\u4e48", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 131070);
                } else {
                    composer15.Q();
                }
                break;
            case 14:
                J.p_2 composer16 = (J.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer16.C()) {
                    G.A2_2.b("\u4f7f\u7528\u5151\u6362\u7801", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 131070);
                } else {
                    composer16.Q();
                }
                break;
            case 15:
                J.p_2 composer17 = (J.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer17.C()) {
                    // The colour here is read from the composer through k(G.T_2.a) field p rather
                    // than taken from a fixed Z1.a_2 value.
                    G.A2_2.b("\u53bb\u5f00\u542f", androidx.compose.foundation.layout.b_2.h(V.n_2.a, 10, 5), ((G.Q_2) composer17.k(G.T_2.a)).p, 0L, I0.j_2.g, 0L, null, null, 0L, 0, false, 0, 0, ((G.G2_2) composer17.k(G.H2_2.a)).o, composer17, 196662, 0, 65496);
                } else {
                    composer17.Q();
                }
                break;
            case 16:
                J.p_2 composer18 = (J.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer18.C()) {
                    G.A2_2.b("\u5220\u9664\u540e\u65e0\u6cd5\u6062\u590d\u3002\u7cfb\u7edf\u5185\u7f6e\u6280\u80fd\u4e0d\u4f1a\u88ab\u5220\u9664\u3002", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 131070);
                } else {
                    composer18.Q();
                }
                break;
            case 17:
                J.p_2 composer19 = (J.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer19.C()) {
                    G.A2_2.b("\u5220\u9664\u8fd9\u6761\u8bb0\u5f55\uff1f", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 131070);
                } else {
                    composer19.Q();
                }
                break;
            case 18:
                J.p_2 composer20 = (J.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer20.C()) {
                    G.l0_2.b(p3.d_2.s(), "\u8fd4\u56de", null, 0L, composer20, 48, 12);
                } else {
                    composer20.Q();
                }
                break;
            case 19:
                J.p_2 composer21 = (J.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer21.C()) {
                    // Kind 19 repeats kind 8's node sequence with the condition written the usual
                    // way; its child is an icon from Q2.a_2.F() with a null second argument and a
                    // colour read through k(G.T_2.a).
                    V.i_2 alignment2 = V.b_2.e;
                    V.n_2 modifier2 = V.n_2.a;
                    s0.F_2 measurePolicy2 = s.n_2.e(alignment2, false);
                    int compositeKey2 = composer21.P;
                    J.m0_2 localMap2 = composer21.m();
                    V.q_2 materialized2 = V.a_2.c(composer21, modifier2);
                    u0.i_2 nodeFactory2 = u0.j_2.b;
                    composer21.Y();
                    if (composer21.O) {
                        composer21.l(nodeFactory2);
                    } else {
                        composer21.h0();
                    }
                    J.d_2.U(composer21, u0.j_2.f, measurePolicy2);
                    J.d_2.U(composer21, u0.j_2.e, localMap2);
                    u0.h_2 setCompositeKey2 = u0.j_2.g;
                    if (composer21.O || !O2.i_2.a(composer21.L(), Integer.valueOf(compositeKey2))) {
                        U0.a_2.q(compositeKey2, composer21, compositeKey2, setCompositeKey2);
                    }
                    J.d_2.U(composer21, u0.j_2.d, materialized2);
                    G.l0_2.b(Q2.a_2.F(), null, null, ((G.Q_2) composer21.k(G.T_2.a)).s, composer21, 48, 4);
                    composer21.p(true);
                } else {
                    composer21.Q();
                }
                break;
            case 20:
                J.p_2 composer22 = (J.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer22.C()) {
                    G.A2_2.b("\u5220\u9664\u8fd9\u4e2a\u6a21\u578b\uff1f", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 131070);
                } else {
                    composer22.Q();
                }
                break;
            case 21:
                J.p_2 composer23 = (J.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer23.C()) {
                    G.A2_2.b("\u590d\u5236", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 131070);
                } else {
                    composer23.Q();
                }
                break;
            case 22:
                J.p_2 composer24 = (J.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer24.C()) {
                    G.A2_2.b("\u5151\u6362\u7801", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 131070);
                } else {
                    composer24.Q();
                }
                break;
            case 23:
                J.p_2 composer25 = (J.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer25.C()) {
                    G.A2_2.b("\u8bf7\u5199\u4e0b\u60a8\u5e0c\u671b\u95ea\u7535\u8bf4\u8f93\u51fa\u662f\u4ec0\u4e48\u6837", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 131070);
                } else {
                    composer25.Q();
                }
                break;
            case 24:
                J.p_2 composer26 = (J.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer26.C()) {
                    G.A2_2.b("\u5220\u9664\u8fd9\u4e2a\u8bcd\u6761\uff1f", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 131070);
                } else {
                    composer26.Q();
                }
                break;
            case 25:
                J.p_2 composer27 = (J.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer27.C()) {
                    // The icon comes from a.a_2.m() rather than p3.d_2.s(), with a colour read
                    // from the composer and a trailing 48, 4 as in kind 19.
                    G.l0_2.b(a.a_2.m(), "\u5173\u95ed", null, ((G.Q_2) composer27.k(G.T_2.a)).s, composer27, 48, 4);
                } else {
                    composer27.Q();
                }
                break;
            case 26:
                J.p_2 composer28 = (J.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer28.C()) {
                    G.A2_2.b("\u672c\u5185\u5bb9\u7531AI\u751f\u6210", androidx.compose.foundation.layout.b_2.h(V.n_2.a, 6, 2), Z1.a_2.i, 0L, I0.j_2.d, 0L, null, null, 0L, 0, false, 0, 0, ((G.G2_2) composer28.k(G.H2_2.a)).o, composer28, 196662, 0, 65496);
                } else {
                    composer28.Q();
                }
                break;
            case 27:
                J.p_2 composer29 = (J.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer29.C()) {
                    // This call fills more slots than the plain text pattern: a colour from
                    // k(G.T_2.a) field s, the value Q2.a_2.N(22) in the ninth slot and style field
                    // k, with 6, 6, 64506 at the end.
                    G.A2_2.b("\u8bf7\u53d1\u9001\u90ae\u4ef6\u81f3 privacy@vendor.example\uff0c\u8bf4\u660e\u9700\u8981\u6ce8\u9500\u8d26\u53f7\u3001\u5220\u9664\u6216\u66f4\u6b63\u4e2a\u4eba\u4fe1\u606f\u3002\u6211\u4eec\u4f1a\u5728 15 \u4e2a\u5de5\u4f5c\u65e5\u5185\u5b8c\u6210\u6838\u9a8c\u3001\u5904\u7406\u6216\u8bf4\u660e\u539f\u56e0\u3002", null, ((G.Q_2) composer29.k(G.T_2.a)).s, 0L, null, 0L, null, null, Q2.a_2.N(22), 0, false, 0, 0, ((G.G2_2) composer29.k(G.H2_2.a)).k, composer29, 6, 6, 64506);
                } else {
                    composer29.Q();
                }
                break;
            case 28:
                J.p_2 composer30 = (J.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer30.C()) {
                    G.A2_2.b("\u5bfc\u5165\u5230\u81ea\u5b9a\u4e49\u98ce\u683c", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer30, 6, 0, 131070);
                } else {
                    composer30.Q();
                }
                break;
            // Catches kind 29 and every kind outside 0-29, so new DialogActionLambda(30) or new
            // DialogActionLambda(-1) draws the same text as DELETE_SKILL_TITLE.
            default:
                J.p_2 composer31 = (J.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer31.C()) {
                    G.A2_2.b("\u5220\u9664\u8fd9\u4e2a\u6280\u80fd\uff1f", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer31, 6, 0, 131070);
                } else {
                    composer31.Q();
                }
                break;
        }
        // Every branch ends here and returns the same A2.o_2.a value, so no caller gets a result
        // that depends on kind.
        return A2.o_2.a;
    }
}
