/*
 * Holds thirty small UI bodies, one per instance, and h runs the one chosen by the index fixed at
 * construction, given a composer and a changed-flags value. Most branches emit a single text
 * through G.A2_2.b, or an icon with a label through G.l0_2.b. Three branches emit nothing, and two
 * build a row or a box step by step before their text. The instances are created once as static
 * fields, and each entryNContent field is a second name for one of those same objects, so both
 * names compare equal by reference. Every branch returns A2.o_2.a.
 */
package app.ui;

// Composable text and icon slots for dialogs and screens, picked by index.
public final class DialogTextLambda implements N2.e_2 {
    /**
     * Each constant has its own index from 0 to 29. Indices 1, 5, 14, 15, 23, 25 and 28 produce
     * identical output, and 10, 18 and 24 produce none, yet they remain separate objects under
     * separate names.
     */
    public static final DialogTextLambda INPUT_WORDS = new DialogTextLambda(0);
    public static final DialogTextLambda RETURN = new DialogTextLambda(1);
    public static final DialogTextLambda SAVE = new DialogTextLambda(2);
    public static final DialogTextLambda CORRECT_WORD = new DialogTextLambda(3);
    public static final DialogTextLambda DELETE_MODEL_WARNING = new DialogTextLambda(4);
    public static final DialogTextLambda RETURN_5 = new DialogTextLambda(5);
    public static final DialogTextLambda LOGIN_TITLE = new DialogTextLambda(6);
    public static final DialogTextLambda SCAN_LOGIN = new DialogTextLambda(7);
    public static final DialogTextLambda GOT_IT = new DialogTextLambda(8);
    public static final DialogTextLambda BACK_TO_KNOWLEDGE_BASE = new DialogTextLambda(9);
    public static final DialogTextLambda EMPTY_10 = new DialogTextLambda(10);
    public static final DialogTextLambda DELETE_WORD_WARNING = new DialogTextLambda(11);
    public static final DialogTextLambda CLOSE = new DialogTextLambda(12);
    public static final DialogTextLambda ORIGINAL_WORD = new DialogTextLambda(13);
    public static final DialogTextLambda RETURN_14 = new DialogTextLambda(14);
    public static final DialogTextLambda RETURN_15 = new DialogTextLambda(15);
    public static final DialogTextLambda DELETE_RECORD_WARNING = new DialogTextLambda(16);
    public static final DialogTextLambda CLOSE_DARK = new DialogTextLambda(17);
    public static final DialogTextLambda EMPTY_18 = new DialogTextLambda(18);
    public static final DialogTextLambda KEEP_ALIVE_PROMPT = new DialogTextLambda(19);
    public static final DialogTextLambda MIC_PERMISSION_NOTICE = new DialogTextLambda(20);
    public static final DialogTextLambda EXPECTED_OUTPUT = new DialogTextLambda(21);
    public static final DialogTextLambda DELETE_ACCOUNT_TITLE = new DialogTextLambda(22);
    public static final DialogTextLambda RETURN_23 = new DialogTextLambda(23);
    public static final DialogTextLambda EMPTY_24 = new DialogTextLambda(24);
    public static final DialogTextLambda RETURN_25 = new DialogTextLambda(25);
    public static final DialogTextLambda SAVE_AS_SKILL = new DialogTextLambda(26);
    public static final DialogTextLambda PROBLEM_DESCRIPTION = new DialogTextLambda(27);
    public static final DialogTextLambda RETURN_28 = new DialogTextLambda(28);
    public static final DialogTextLambda DELETE_KNOWLEDGE_PROMPT = new DialogTextLambda(29);
    // DescriptorTable's names for these kinds (how they join: see the note in DescriptorTable).
    public static final DialogTextLambda entry56Content = INPUT_WORDS, entry99Content = RETURN,
            entry69Content = SAVE, entry54Content = CORRECT_WORD, entry167Content = DELETE_MODEL_WARNING,
            entry122Content = RETURN_5, entry12Content = LOGIN_TITLE, entry15Content = SCAN_LOGIN,
            entry30Content = GOT_IT, entry68Content = BACK_TO_KNOWLEDGE_BASE, entry42Content = EMPTY_10,
            entry60Content = DELETE_WORD_WARNING, entry77Content = CLOSE, entry53Content = ORIGINAL_WORD,
            entry126Content = RETURN_14, entry118Content = RETURN_15, entry24Content = DELETE_RECORD_WARNING,
            entry139Content = CLOSE_DARK, entry32Content = EMPTY_18, entry148Content = KEEP_ALIVE_PROMPT,
            entry0Content = MIC_PERMISSION_NOTICE, entry91Content = EXPECTED_OUTPUT,
            entry102Content = DELETE_ACCOUNT_TITLE, entry128Content = RETURN_23, entry10Content = EMPTY_24,
            entry144Content = RETURN_25, entry9Content = SAVE_AS_SKILL, entry93Content = PROBLEM_DESCRIPTION,
            entry150Content = RETURN_28, entry65Content = DELETE_KNOWLEDGE_PROMPT;
    /**
     * Selects the branch of h and never changes after construction, because the field is final and
     * only the constructor assigns it.
     */
    public final int index;

    /**
     * Any int is accepted. A value outside 0 to 28 runs the branch shared by 29 and default, so
     * new DialogTextLambda(40) shows the same text as DELETE_KNOWLEDGE_PROMPT.
     */
    public DialogTextLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        // Each case first casts the first argument to J.p_2, so a composer of another type throws
        // ClassCastException before anything is drawn. A second argument that is not a Number
        // fails the same way in the skip check.
        switch (this.index) {
            case 0:
                {
                    J.p_2 composer = (J.p_2) composerArg;
                    // Every case repeats this skip check. When the low two bits of the changed
                    // value equal 2 and composer.C() returns true, only composer.Q() runs and
                    // nothing is emitted. For example, changed 6 gives 6 & 3 = 2, so the text is
                    // skipped if C() agrees, while changed 7 gives 3 and the text is emitted.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        // A plain text case passes only the string and the composer, with trailing
                        // values 6, 0, 131070. Cases 3, 4, 6, 7, 11, 13, 16, 19, 21, 27 and 29
                        // make the identical call with their own string.
                        G.A2_2.b("输入词语、人名、产品名", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return A2.o_2.a;
                }
            case 1:
                {
                    J.p_2 composer = (J.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        // Draws the p3.d_2.s() icon with the label as second argument and trailing
                        // values 48, 12. Cases 5, 14, 15, 23, 25 and 28 repeat this call exactly,
                        // and case 9 changes only the label.
                        G.l0_2.b(p3.d_2.s(), "返回", null, 0L, composer, 48, 12);
                    }
                    return A2.o_2.a;
                }
            case 2:
                {
                    J.p_2 composer = (J.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        // The style is the m field of whatever composer.k returns for G.H2_2.a at
                        // this point, so it follows that lookup and is not fixed here.
                        D0.L_2 textStyle = ((G.G2_2) composer.k(G.H2_2.a)).m;
                        I0.j_2 fontWeight = I0.j_2.g;
                        // Unlike the plain cases, this call adds a modifier built by b_2.h with 16
                        // and 8, plus the weight I0.j_2.g, and the trailing values become 196662,
                        // 0, 65500.
                        G.A2_2.b("保存", androidx.compose.foundation.layout.b_2.h(V.n_2.a, 16, 8), 0L, 0L, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 196662, 0, 65500);
                    }
                    return A2.o_2.a;
                }
            case 3:
                {
                    J.p_2 composer = (J.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        G.A2_2.b("正确的词", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return A2.o_2.a;
                }
            case 4:
                {
                    J.p_2 composer = (J.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        G.A2_2.b("删除后无法恢复。若该模型正在使用，将自动切换到该服务商的推荐模型。", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return A2.o_2.a;
                }
            case 5:
                {
                    J.p_2 composer = (J.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        G.l0_2.b(p3.d_2.s(), "返回", null, 0L, composer, 48, 12);
                    }
                    return A2.o_2.a;
                }
            case 6:
                {
                    J.p_2 composer = (J.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        G.A2_2.b("登录闪电说", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return A2.o_2.a;
                }
            case 7:
                {
                    J.p_2 composer = (J.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        G.A2_2.b("扫码登录", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return A2.o_2.a;
                }
            case 8:
                {
                    J.p_2 composer = (J.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        // Follows the case 2 pattern, but b_2.h gets 24 and 11, the style comes
                        // from field h instead of m, and the fixed color c0.w_2.c goes in as the
                        // third argument.
                        V.q_2 modifier = androidx.compose.foundation.layout.b_2.h(V.n_2.a, 24, 11);
                        D0.L_2 textStyle = ((G.G2_2) composer.k(G.H2_2.a)).h;
                        I0.j_2 fontWeight = I0.j_2.g;
                        G.A2_2.b("我知道了", modifier, c0.w_2.c, 0L, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 197046, 0, 65496);
                    }
                    return A2.o_2.a;
                }
            case 9:
                {
                    J.p_2 composer = (J.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        G.l0_2.b(p3.d_2.s(), "返回知识库", null, 0L, composer, 48, 12);
                    }
                    return A2.o_2.a;
                }
            case 10:
                {
                    J.p_2 composer = (J.p_2) composerArg;
                    // This branch draws nothing, whether or not the skip check passes; cases 18
                    // and 24 behave the same way.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                        composer.Q();
                    }
                    return A2.o_2.a;
                }
            case 11:
                {
                    J.p_2 composer = (J.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        G.A2_2.b("删除后会从词典中移除，不会影响已经生成的历史文本。", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return A2.o_2.a;
                }
            case 12:
                {
                    J.p_2 composer = (J.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        // Takes the icon from a.a_2.m() and its color from the s field of
                        // composer.k(G.T_2.a), so the color follows that lookup. Case 17 draws the
                        // same icon and label with a fixed color instead.
                        G.l0_2.b(a.a_2.m(), "关闭", null, ((G.Q_2) composer.k(G.T_2.a)).s, composer, 48, 4);
                    }
                    return A2.o_2.a;
                }
            case 13:
                {
                    J.p_2 composer = (J.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        G.A2_2.b("原来的词", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return A2.o_2.a;
                }
            case 14:
                {
                    J.p_2 composer = (J.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        // Same icon, label and trailing values as case 1.
                        G.l0_2.b(p3.d_2.s(), "返回", null, 0L, composer, 48, 12);
                    }
                    return A2.o_2.a;
                }
            case 15:
                {
                    J.p_2 composer = (J.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        G.l0_2.b(p3.d_2.s(), "返回", null, 0L, composer, 48, 12);
                    }
                    return A2.o_2.a;
                }
            case 16:
                {
                    J.p_2 composer = (J.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        G.A2_2.b("会删除这条文字记录以及它关联的本机音频/图片文件。", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return A2.o_2.a;
                }
            case 17:
                {
                    J.p_2 composer = (J.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        // Unlike case 12, the color here is a fixed c0.N_2.d value that reads
                        // nothing from the composer, and the trailing values are 3120, 4 instead
                        // of 48, 4.
                        G.l0_2.b(a.a_2.m(), "关闭", null, c0.N_2.d(4283387733L), composer, 3120, 4);
                    }
                    return A2.o_2.a;
                }
            case 18:
                {
                    J.p_2 composer = (J.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                        composer.Q();
                    }
                    return A2.o_2.a;
                }
            case 19:
                {
                    J.p_2 composer = (J.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        G.A2_2.b("开启增强保活？", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return A2.o_2.a;
                }
            case 20:
                {
                    J.p_2 composer = (J.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        // Builds a row step by step. It uses a modifier from b_2.h with 16 and 12
                        // and vertical alignment V.b_2.n, and inside it places an icon, then
                        // s.b_2.b with a c_2.p modifier of 10, then a column holding a title and a
                        // body text.
                        V.n_2 modifierCompanion = V.n_2.a;
                        V.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.h(modifierCompanion, 16, 12);
                        V.h_2 verticalAlignment = V.b_2.n;
                        // The policy, locals map and combined modifier are all obtained before
                        // composer.Y(), because the setters after it write these already-computed
                        // values.
                        s.d0_2 rowPolicy = s.c0_2.b(s.i_2.a, verticalAlignment, composer, 48);
                        // The hash is read from composer.P before the row is opened. The column
                        // later reads composer.P again, so each keeps its own value.
                        int compositeKeyHash1 = composer.P;
                        J.m0_2 localMap = composer.m();
                        V.q_2 rowModifier = V.a_2.c(composer, paddedModifier);
                        // This only reads the static field u0.k_2.i; the result is discarded.
                        u0.k_2.i.getClass();
                        u0.i_2 constructor = u0.j_2.b;
                        // Starts the row: composer.l(constructor) is called when composer.O is
                        // true, and composer.h0() otherwise. The column below repeats this with
                        // the same constructor.
                        composer.Y();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.h0();
                        }
                        u0.h_2 setPolicyInit = u0.j_2.f;
                        // The setters run in a fixed order: policy, locals map, hash, then
                        // modifier. The column reuses the same four setter objects in the same
                        // order.
                        J.d_2.U(composer, setPolicyInit, rowPolicy);
                        u0.h_2 setLocalsInit = u0.j_2.e;
                        J.d_2.U(composer, setLocalsInit, localMap);
                        u0.h_2 setHashInit = u0.j_2.g;
                        // The hash setter runs only when composer.O is true or
                        // O2.i_2.a(composer.L(), hash) returns false. Otherwise this step is
                        // skipped, and the modifier setter still runs.
                        if (composer.O || !O2.i_2.a(composer.L(), compositeKeyHash1)) {
                            U0.a_2.q(compositeKeyHash1, composer, compositeKeyHash1, setHashInit);
                        }
                        u0.h_2 setModifierInit = u0.j_2.d;
                        J.d_2.U(composer, setModifierInit, rowModifier);
                        // This icon from p3.l_2.v() passes null where the back icons pass a label,
                        // takes a modifier from c_2.l with 22, and uses a fixed c0.N_2.d color,
                        // with trailing values 3504, 0.
                        G.l0_2.b(p3.l_2.v(), null, androidx.compose.foundation.layout.c_2.l(modifierCompanion, 22), c0.N_2.d(4292441862L), composer, 3504, 0);
                        s.b_2.b(composer, androidx.compose.foundation.layout.c_2.p(modifierCompanion, 10));
                        V.q_2 columnBaseModifier = s.e0_2.a();
                        // The column uses s.i_2.c and alignment V.b_2.p, starts from the modifier
                        // s.e0_2.a(), and is obtained before its node is opened, like the row's
                        // policy.
                        s.t_2 columnPolicy = s.r_2.a(s.i_2.c, V.b_2.p, composer, 0);
                        int compositeKeyHash2 = composer.P;
                        J.m0_2 localMap2 = composer.m();
                        V.q_2 columnModifier = V.a_2.c(composer, columnBaseModifier);
                        composer.Y();
                        if (composer.O) {
                            composer.l(constructor);
                        } else {
                            composer.h0();
                        }
                        J.d_2.U(composer, setPolicyInit, columnPolicy);
                        J.d_2.U(composer, setLocalsInit, localMap2);
                        // Uses the same hash condition as the row, applied to compositeKeyHash2,
                        // which was read after the row had already been opened.
                        if (composer.O || !O2.i_2.a(composer.L(), compositeKeyHash2)) {
                            U0.a_2.q(compositeKeyHash2, composer, compositeKeyHash2, setHashInit);
                        }
                        J.d_2.U(composer, setModifierInit, columnModifier);
                        J.W0_2 typographyLocal = G.H2_2.a;
                        D0.L_2 textStyle3 = ((G.G2_2) composer.k(typographyLocal)).i;
                        // Both texts take their style from the same G.H2_2.a lookup, kept in
                        // typographyLocal. The title uses field i with the weight I0.j_2.j and
                        // trailing values 196614, 0, 65502.
                        G.A2_2.b("麦克风权限使用说明", null, 0L, 0L, I0.j_2.j, 0L, null, null, 0L, 0, false, 0, 0, textStyle3, composer, 196614, 0, 65502);
                        D0.L_2 textStyle4 = ((G.G2_2) composer.k(typographyLocal)).l;
                        // The body text uses style field l and a fixed c0.N_2.d color passed as
                        // the third argument, with trailing values 390, 0, 65530.
                        G.A2_2.b("需要使用麦克风，才能为您提供语音输入服务", null, c0.N_2.d(4285222407L), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle4, composer, 390, 0, 65530);
                        // Each composer.Y() above is matched by one p(true) here, the column first
                        // and then the row, so the nodes close in the reverse order of opening.
                        composer.p(true);
                        composer.p(true);
                    }
                    return A2.o_2.a;
                }
            case 21:
                {
                    J.p_2 composer = (J.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        G.A2_2.b("您预期输出的内容", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return A2.o_2.a;
                }
            case 22:
                {
                    J.p_2 composer = (J.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        // Unlike the plain text cases, this title passes the weight I0.j_2.g, and
                        // the trailing values change to 196614, 0, 131038.
                        G.A2_2.b("账号注销与数据删除", null, 0L, 0L, I0.j_2.g, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131038);
                    }
                    return A2.o_2.a;
                }
            case 23:
                {
                    J.p_2 composer = (J.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        G.l0_2.b(p3.d_2.s(), "返回", null, 0L, composer, 48, 12);
                    }
                    return A2.o_2.a;
                }
            case 24:
                {
                    J.p_2 composer = (J.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                        composer.Q();
                    }
                    return A2.o_2.a;
                }
            case 25:
                {
                    J.p_2 composer = (J.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        // Same icon, label and trailing values as case 1.
                        G.l0_2.b(p3.d_2.s(), "返回", null, 0L, composer, 48, 12);
                    }
                    return A2.o_2.a;
                }
            case 26:
                {
                    J.p_2 composer = (J.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        // Wraps one text in a box with alignment V.b_2.e and the bare modifier
                        // V.n_2.a. The box is opened with the same composer.O check and the same
                        // setter order as the row in case 20.
                        V.i_2 alignment = V.b_2.e;
                        V.n_2 modifierCompanion = V.n_2.a;
                        // s.n_2.e receives false as its second argument. The resulting policy is
                        // written by the u0.j_2.f setter before the locals map and the hash.
                        s0.F_2 boxPolicy = s.n_2.e(alignment, false);
                        int compositeKeyHash3 = composer.P;
                        J.m0_2 localMap3 = composer.m();
                        V.q_2 boxModifier = V.a_2.c(composer, modifierCompanion);
                        u0.k_2.i.getClass();
                        u0.i_2 constructor2 = u0.j_2.b;
                        composer.Y();
                        if (composer.O) {
                            composer.l(constructor2);
                        } else {
                            composer.h0();
                        }
                        J.d_2.U(composer, u0.j_2.f, boxPolicy);
                        J.d_2.U(composer, u0.j_2.e, localMap3);
                        u0.h_2 setHashInit2 = u0.j_2.g;
                        if (composer.O || !O2.i_2.a(composer.L(), compositeKeyHash3)) {
                            U0.a_2.q(compositeKeyHash3, composer, compositeKeyHash3, setHashInit2);
                        }
                        J.d_2.U(composer, u0.j_2.d, boxModifier);
                        D0.L_2 textStyle = ((G.G2_2) composer.k(G.H2_2.a)).h;
                        I0.j_2 fontWeight = I0.j_2.g;
                        // Styled like the case 8 text, with style field h, color c0.w_2.c and
                        // weight I0.j_2.g, but with a null modifier and trailing values 196998, 0,
                        // 65498.
                        G.A2_2.b("保存为技能", null, c0.w_2.c, 0L, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 196998, 0, 65498);
                        // A single p(true) matches the single composer.Y() of this case, because
                        // the box is the only node it opens.
                        composer.p(true);
                    }
                    return A2.o_2.a;
                }
            case 27:
                {
                    J.p_2 composer = (J.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        G.A2_2.b("问题描述", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return A2.o_2.a;
                }
            case 28:
                {
                    J.p_2 composer = (J.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        G.l0_2.b(p3.d_2.s(), "返回", null, 0L, composer, 48, 12);
                    }
                    return A2.o_2.a;
                }
            // Case 29 and default share this branch, so any index not matched above, including a
            // negative one, shows this text.
            case 29:
            default:
                {
                    J.p_2 composer = (J.p_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.C()) {
                        composer.Q();
                    } else {
                        G.A2_2.b("删除这份知识库内容？", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    }
                    return A2.o_2.a;
                }
        }
    }
}
