/*
 * Composes one demo screen for an entry mode. It builds a padded box holding a column, which shows
 * a mode-specific title and then either the all-apps demo or a chat bubble above an input field,
 * plus an optional skill panel and an animated overlay. The constructor captures every input, and
 * invoke reads them on each recomposition. Callbacks are remembered in composer slots and rebuilt
 * only when their keys change. Each group opened with composer.V is closed by a matching p(false),
 * and each emitted layout node by p(true).
 */
package app.ui;

import androidx.compose.foundation.layout.FillElement;

public final class AssistantPanel implements N2.Function2 {
    /**
     * Only ReadState.Reading is checked; it switches on the scan overlay.
     */
    public final ReadState mode;
    /**
     * The skill panel is composed for every value except BallState.Hidden.
     */
    public final BallState panelState;
    public final GestureType controller;
    public final boolean forceShow;
    public final AppEntryMode target;
    /**
     * When zero, the input field is marked selected; in Assistant mode, a value of 2 highlights
     * the skill panel.
     */
    public final int selectedIndex;
    public final N2.a_2 onSelect;
    public final N2.a_2 onClose;
    public final N2.a_2 onRetry;
    public final boolean visible;
    public final boolean enabled;
    public final String draft;

    public AssistantPanel(ReadState mode, BallState panelState, GestureType controller, boolean forceShow, AppEntryMode target, int selectedIndex, N2.a_2 onSelect, N2.a_2 onClose, N2.a_2 onRetry, boolean visible, boolean enabled, String draft) {
        this.mode = mode;
        this.panelState = panelState;
        this.controller = controller;
        this.forceShow = forceShow;
        this.target = target;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.onClose = onClose;
        this.onRetry = onRetry;
        this.visible = visible;
        this.enabled = enabled;
        this.draft = draft;
    }

    @Override // N2.Function2
    public final Object invoke(Object obj, Object obj2) {
        J.p_2 composer = (J.p_2) obj;
        // Low two bits equal to 2 mean no argument is reported changed; if composer.C() also
        // holds, the body is skipped via composer.Q() and the previous output is kept.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.C()) {
            V.n_2 companion = V.n_2.a;
            V.q_2 modifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(companion, 1.0f), 360);
            boolean reading = mode == ReadState.Reading;
            float radius = AppActions.cornerRadius;
            // Opens a group that each branch below closes, so the slot layout stays balanced
            // whether or not Reading holds.
            composer.V(324055595);
            J.V_2 empty = J.l_2.a;
            if (reading) {
                // While reading, the demo screen is overdrawn with a repeating scan animation.
                m.G_2 scanProgress = m.d_2.f(m.d_2.o("demoScreenScan", composer, 0), 1.0f, m.d_2.n(m.d_2.q(1200, 2, m.A_2.c), 0, 6), "demoScreenScanProgress", composer, 29112, 0);
                // The drawer is remembered: it is rebuilt only when scanProgress changes or the
                // slot is still empty, so recomposition keeps the same draw lambda.
                composer.V(5004770);
                boolean changed = composer.f(scanProgress);
                Object drawer = composer.L();
                if (changed || drawer == empty) {
                    drawer = new IndicatorDrawer(scanProgress, 0);
                    composer.e0(drawer);
                }
                composer.p(false);
                modifier = androidx.compose.ui.draw.a_2.c(modifier, (N2.Function1) drawer);
                composer.p(false);
            } else {
                composer.p(false);
            }
            V.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.g(modifier, 16);
            s0.F_2 boxPolicy = s.n_2.e(V.b_2.a, false);
            // Emits the box node: the current key, locals and resolved modifier are read first. A
            // new node is created while inserting (composer.O), otherwise the existing one is
            // reused. Its policy, locals, key and modifier are then written in that order.
            int boxKey = composer.P;
            J.m0_2 boxLocals = composer.m();
            V.q_2 boxModifier = V.a_2.c(composer, paddedModifier);
            u0.i_2 nodeFactory = u0.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            J.d_2.U(composer, u0.j_2.f, boxPolicy);
            J.d_2.U(composer, u0.j_2.e, boxLocals);
            // The key is written only when inserting or when the stored one differs, which avoids
            // needless updates on recomposition.
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), boxKey)) {
                U0.a_2.q(boxKey, composer, boxKey, u0.j_2.g);
            }
            J.d_2.U(composer, u0.j_2.d, boxModifier);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            // The column node repeats the same emit sequence with the fill-max-size modifier and
            // stays open until the p(true) after its content.
            s.t_2 columnPolicy = s.r_2.a(s.i_2.c, V.b_2.p, composer, 0);
            int columnKey = composer.P;
            J.m0_2 columnLocals = composer.m();
            V.q_2 columnModifier = V.a_2.c(composer, fillMaxSize);
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            J.d_2.U(composer, u0.j_2.f, columnPolicy);
            J.d_2.U(composer, u0.j_2.e, columnLocals);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), columnKey)) {
                U0.a_2.q(columnKey, composer, columnKey, u0.j_2.g);
            }
            J.d_2.U(composer, u0.j_2.d, columnModifier);
            s.u_2 columnScope = s.u_2.a;
            AppEntryMode entryMode = target;
            int ordinal = entryMode.ordinal();
            String title;
            // Ordinals 0, 1 and 2 each pick a title; any further enum constant throws A2.d_2
            // rather than continuing with no title.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new A2.d_2(0);
                    }
                    title = "闪电说，在所有 App 里都能说";
                } else {
                    title = "帮我说功能演示";
                }
            } else {
                title = "直接说功能演示";
            }
            J.W0_2 typographyLocal = G.H2_2.a;
            D0.L_2 titleStyle = ((G.G2_2) composer.k(typographyLocal)).h;
            J.W0_2 colorSchemeLocal = G.T_2.a;
            G.A2_2.b(title, null, ((G.ColorScheme) composer.k(colorSchemeLocal)).q, 0L, I0.j_2.j, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65498);
            // Two equal-weight spacers around the demo split the leftover column height, keeping
            // the demo vertically centered.
            if (entryMode == AppEntryMode.AllApps) {
                composer.V(-1143463224);
                D0.L_2 hintStyle = ((G.G2_2) B.p_2.f(companion, 6, composer, composer, typographyLocal)).k;
                G.A2_2.b("有输入框的地方，就能直接说", null, ((G.ColorScheme) composer.k(colorSchemeLocal)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 65530);
                s.b_2.b(composer, columnScope.a(companion, 1.0f, true));
                AppActions.renderAllAppsDemo(0, composer);
                s.b_2.b(composer, columnScope.a(companion, 1.0f, true));
                composer.p(false);
            } else {
                // Other modes show a 14-unit spacer and a sample bubble chosen by whether the mode
                // is Assistant. A weighted spacer then pushes the input field to the bottom.
                composer.V(-1142946950);
                s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(companion, 14));
                if (entryMode == AppEntryMode.Assistant) {
                    composer.V(-1142860057);
                    AppActions.renderChatBubble("客户", "这个品如果报 1 万件的话，你们是什么报价？", composer, 438);
                    composer.p(false);
                } else {
                    composer.V(-1142592558);
                    AppActions.renderChatBubble("同事", "明天的评审会几点开始？", composer, 438);
                    composer.p(false);
                }
                s.b_2.b(composer, columnScope.a(companion, 1.0f, true));
                // Direct gets its own placeholder; every other mode reaching this branch,
                // Assistant included, gets the reply placeholder.
                String placeholder = entryMode == AppEntryMode.Direct ? "点这里输入…" : "回复客户…";
                boolean firstSelected = selectedIndex == 0;
                composer.V(-1633490746);
                // The keys are combined with a non-short-circuit |, so every key check runs and
                // records its slot even when an earlier one already reports a change.
                boolean changed = composer.d(selectedIndex) | composer.f(onSelect);
                Object inputAction = composer.L();
                if (changed || inputAction == empty) {
                    inputAction = new CountingAction(selectedIndex, 2, onSelect);
                    composer.e0(inputAction);
                }
                N2.a_2 onInputClick = (N2.a_2) inputAction;
                composer.p(false);
                AppActions.renderInputField(enabled, draft, placeholder, firstSelected, onInputClick, composer, 0);
                composer.p(false);
            }
            composer.p(true);
            composer.V(-691379961);
            if (panelState != BallState.Hidden) {
                // Example: Assistant mode with selectedIndex 2 and forceShow false gives true;
                // Direct with index 2 gives false unless forceShow is set.
                boolean highlighted = forceShow || (entryMode == AppEntryMode.Assistant && selectedIndex == 2);
                composer.V(-1746271574);
                // Both remembered runners share a group key and the same three keys, and are told
                // apart by slot position, so their order here must not change. They differ only in
                // the last argument: 0 for the primary action and 1 for the secondary.
                boolean changedFirst = composer.d(entryMode.ordinal()) | composer.d(selectedIndex) | composer.f(onSelect);
                Object firstAction = composer.L();
                if (changedFirst || firstAction == empty) {
                    firstAction = new DeferredActionRunner(entryMode, selectedIndex, onSelect, 0);
                    composer.e0(firstAction);
                }
                N2.a_2 onPrimary = (N2.a_2) firstAction;
                composer.p(false);
                composer.V(-1746271574);
                boolean changedSecond = composer.d(entryMode.ordinal()) | composer.d(selectedIndex) | composer.f(onSelect);
                Object secondAction = composer.L();
                if (changedSecond || secondAction == empty) {
                    secondAction = new DeferredActionRunner(entryMode, selectedIndex, onSelect, 1);
                    composer.e0(secondAction);
                }
                N2.a_2 onSecondary = (N2.a_2) secondAction;
                composer.p(false);
                AppActions.renderSkillPage(panelState, controller, highlighted, onPrimary, onSecondary, onClose, onRetry, androidx.compose.foundation.layout.b_2.k(boxScope.a(companion, V.b_2.l), 0.0f, 0.0f, 8, 62, 3), composer, 0);
            }
            composer.p(false);
            l.u_2 enterTransition = l.p_2.a();
            l.v_2 exitTransition = l.p_2.b();
            V.q_2 overlayModifier = boxScope.a(companion, V.b_2.e);
            // The overlay content is a composable lambda keyed by -721985099 that captures
            // entryMode. Its appearance follows visible, using the transitions from l.p_2.a and
            // l.p_2.b.
            R.a_2 overlayContent = R.f_2.b(-721985099, new ContentSectionLambda(8, entryMode), composer);
            androidx.compose.animation.a_2.c(visible, overlayModifier, enterTransition, exitTransition, null, overlayContent, composer, 200064);
            composer.p(true);
        } else {
            composer.Q();
        }
        return kotlin.Unit.INSTANCE;
    }
}
