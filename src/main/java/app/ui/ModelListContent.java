/*
 * Draws model-selection UI in one of three modes picked by kind, reusing the same Object fields
 * for different data per mode. Kind 1 shows a label, a 12 spacer and a ContentSurface whose body
 * is a new kind-0 instance built from the same fields. Kind 0 draws three ModelSelectorRow entries
 * split by dividers, each with a cached PageStateUpdater that writes a model key into
 * selectedModel. Kind 2, set by the second constructor, sizes cards from the box constraints and
 * lays out the list through Q1.K_2.d with a prefetch task and a LazyRowContent2 body.
 */
package app.ui;

import android.content.Context;

import app.core.ApplicationScope;
import provider.ModelProvider;
import provider.ProviderModel;
import app.account.AccountSessionSnapshot;
import app.account.SessionManager;
import app.theme.Colors;

import java.util.List;
import java.util.Set;

public final class ModelListContent implements N2.f_2 {
    /**
     * 0 draws the selector rows, 1 wraps them in a labelled surface, and any other value, 2 from
     * the second constructor, draws the card list.
     */
    public final int kind;

    /**
     * Second row's ModelProvider in kinds 0 and 1; the N2.a_2 callback in kind 2.
     */
    public final Object advancedModelInfo;

    /**
     * Second row's ProviderModel in kinds 0 and 1; the t.v_2 list state in kind 2.
     */
    public final Object advancedModelState;

    /**
     * Name set tested by the second and third rows; the Context in kind 2.
     */
    public final Object advancedNames;

    /**
     * Third row's ModelProvider; the ApplicationScope in kind 2.
     */
    public final Object defaultModelInfo;

    /**
     * Third row's ProviderModel; in kind 2 a third J.b0_2 state, cast back when LazyRowContent2 is
     * built.
     */
    public final Object defaultModelState;

    /**
     * State read by every isItemSelected call in kind 0; the second mutable state in kind 2.
     */
    public final J.b0_2 defaultModelSelected;

    /**
     * First row's ModelProvider; the AccountSessionSnapshot in kind 2.
     */
    public final Object fastModelInfo;

    /**
     * First row's ProviderModel; the card list in kind 2, whose size gives the item count.
     */
    public final Object fastModelState;

    /**
     * State written by all three row click handlers; the first mutable state in kind 2.
     */
    public final J.b0_2 selectedModel;

    /**
     * Name set tested only by the first row; the SessionManager in kind 2.
     */
    public final Object selectedNames;

    /**
     * Used for kinds 0 and 1; each Object field must hold the type that f casts it back to, or
     * rendering throws ClassCastException.
     */
    public ModelListContent(ProviderModel providerModel, ModelProvider modelProvider, Set set, J.b0_2 mutableState, ProviderModel providerModel2, ModelProvider modelProvider2, Set set2, ProviderModel providerModel3, ModelProvider modelProvider3, J.b0_2 mutableState2, int i) {
        this.kind = i;
        this.fastModelState = providerModel;
        this.fastModelInfo = modelProvider;
        this.selectedNames = set;
        this.selectedModel = mutableState;
        this.advancedModelState = providerModel2;
        this.advancedModelInfo = modelProvider2;
        this.advancedNames = set2;
        this.defaultModelState = providerModel3;
        this.defaultModelInfo = modelProvider3;
        this.defaultModelSelected = mutableState2;
    }

    /**
     * Fixes kind at 2 and stores arguments out of parameter order: mutableState goes to
     * selectedModel, mutableState2 to defaultModelSelected, mutableState3 to defaultModelState and
     * listState to advancedModelState.
     */
    public ModelListContent(List list, t.v_2 listState, J.b0_2 mutableState, J.b0_2 mutableState2, J.b0_2 mutableState3, AccountSessionSnapshot accountSessionSnapshot, N2.a_2 function0, ApplicationScope applicationScope, SessionManager sessionManager, Context context) {
        this.kind = 2;
        this.fastModelState = list;
        this.advancedModelInfo = function0;
        this.selectedModel = mutableState;
        this.defaultModelSelected = mutableState2;
        this.defaultModelState = mutableState3;
        this.fastModelInfo = accountSessionSnapshot;
        this.advancedModelState = listState;
        this.defaultModelInfo = applicationScope;
        this.selectedNames = sessionManager;
        this.advancedNames = context;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        kotlin.Unit unit = A2.o_2.a;
        switch (this.kind) {
            case 0:
                s.u_2 cardScope = (s.u_2) obj;
                J.p_2 composer = (J.p_2) obj2;
                int intValue = ((Number) obj3).intValue();
                O2.i_2.e("$this$CardBlock", cardScope);
                // The row content is skipped, with composer.Q() called instead, only when intValue
                // masked with 17 equals 16 and composer.C() is true.
                if ((intValue & 17) == 16 && composer.C()) {
                    composer.Q();
                    return unit;
                }
                ProviderModel providerModel = (ProviderModel) this.fastModelState;
                ModelProvider modelProvider = (ModelProvider) this.fastModelInfo;
                J.b0_2 mutableState = this.defaultModelSelected;
                // Selection is tested against defaultModelSelected while clicks write
                // selectedModel, so the highlighted row follows a different field from the one the
                // handlers update.
                boolean isItemSelected = AppActions.isItemSelected(mutableState, modelProvider, (Set) this.selectedNames);
                composer.V(5004770);
                J.b0_2 mutableState2 = this.selectedModel;
                boolean changed = composer.f(mutableState2);
                Object onClick = composer.L();
                J.V_2 composerEmpty = J.l_2.a;
                // The handler read from composer.L() is reused unless composer.f reports
                // selectedModel changed or L returned J.l_2.a; only then is a new one built and
                // stored through e0.
                if (changed || onClick == composerEmpty) {
                    // PageStateUpdater kinds 2, 3 and 4, used by the three rows in turn, write
                    // "Asr", "Text" and "Assistant" into selectedModel on click.
                    onClick = new PageStateUpdater(mutableState2, 2);
                    composer.e0(onClick);
                }
                N2.a_2 function0 = (N2.a_2) onClick;
                composer.p(false);
                AppActions.ModelSelectorRow("\u8bed\u97f3\u8bc6\u522b\u6a21\u578b", providerModel.displayName, modelProvider.name, isItemSelected, function0, composer, 6);
                // Each pair of rows is split by a 14 spacer, a 0.5 divider in Colors.dividerColor
                // and another 14 spacer.
                s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(V.n_2.a, 14));
                G.w0.d(null, 0.5f, Colors.dividerColor, composer, 48, 1);
                s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(V.n_2.a, 14));
                ProviderModel providerModel2 = (ProviderModel) this.advancedModelState;
                ModelProvider modelProvider2 = (ModelProvider) this.advancedModelInfo;
                Set set = (Set) this.advancedNames;
                // The second and third rows both test advancedNames; selectedNames is used only by
                // the first row.
                boolean isItemSelected2 = AppActions.isItemSelected(mutableState, modelProvider2, set);
                composer.V(5004770);
                boolean changed2 = composer.f(mutableState2);
                Object onClick2 = composer.L();
                if (changed2 || onClick2 == composerEmpty) {
                    onClick2 = new PageStateUpdater(mutableState2, 3);
                    composer.e0(onClick2);
                }
                N2.a_2 function02 = (N2.a_2) onClick2;
                composer.p(false);
                AppActions.ModelSelectorRow("\u5feb\u901f\u5927\u6a21\u578b", providerModel2.displayName, modelProvider2.name, isItemSelected2, function02, composer, 6);
                s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(V.n_2.a, 14));
                G.w0.d(null, 0.5f, Colors.dividerColor, composer, 48, 1);
                s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(V.n_2.a, 14));
                ProviderModel providerModel3 = (ProviderModel) this.defaultModelState;
                ModelProvider modelProvider3 = (ModelProvider) this.defaultModelInfo;
                boolean isItemSelected3 = AppActions.isItemSelected(mutableState, modelProvider3, set);
                composer.V(5004770);
                boolean changed3 = composer.f(mutableState2);
                Object onClick3 = composer.L();
                if (changed3 || onClick3 == composerEmpty) {
                    onClick3 = new PageStateUpdater(mutableState2, 4);
                    composer.e0(onClick3);
                }
                N2.a_2 function03 = (N2.a_2) onClick3;
                composer.p(false);
                AppActions.ModelSelectorRow("\u9ad8\u7ea7\u5927\u6a21\u578b", providerModel3.displayName, modelProvider3.name, isItemSelected3, function03, composer, 6);
                return unit;
            case 1:
                androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) obj;
                J.p_2 composer2 = (J.p_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                O2.i_2.e("$this$item", itemScope);
                if ((intValue2 & 17) == 16 && composer2.C()) {
                    composer2.Q();
                    return unit;
                }
                AppActions.ShowLabel("\u9ed8\u8ba4\u6a21\u578b", composer2, 6);
                s.b_2.b(composer2, androidx.compose.foundation.layout.c_2.f(V.n_2.a, 12));
                // The surface body is a fresh kind-0 instance carrying every field of this one,
                // wrapped by R.f_2.b with this composer.
                AppActions.ContentSurface(null, 0L, null, null, R.f_2.b(659581947, new ModelListContent((ProviderModel) this.fastModelState, (ModelProvider) this.fastModelInfo, (Set) this.selectedNames, this.selectedModel, (ProviderModel) this.advancedModelState, (ModelProvider) this.advancedModelInfo, (Set) this.advancedNames, (ProviderModel) this.defaultModelState, (ModelProvider) this.defaultModelInfo, this.defaultModelSelected, 0), composer2), composer2, 24576, 15);
                return unit;
            default:
                s.q_2 boxWithConstraintsScope = (s.q_2) obj;
                J.p_2 composer3 = (J.p_2) obj2;
                int intValue3 = ((Number) obj3).intValue();
                O2.i_2.e("$this$BoxWithConstraints", boxWithConstraintsScope);
                if ((((intValue3 & 6) == 0 ? intValue3 | (composer3.f(boxWithConstraintsScope) ? 4 : 2) : intValue3) & 19) == 18 && composer3.C()) {
                    composer3.Q();
                    return unit;
                }
                P0.b_2 density = (P0.b_2) composer3.k(v0.h0_2.f);
                float spacing = 12;
                long constraints = boxWithConstraintsScope.b;
                // The width comes from constraints through j0 when P0.a_2.d(constraints) holds;
                // otherwise it is positive infinity, which the clamp below turns into 268.
                float maxWidth = P0.a_2.d(constraints) ? boxWithConstraintsScope.a.j0(P0.a_2.h(constraints)) : Float.POSITIVE_INFINITY;
                // Card width: available width minus margins, kept within 236..268
                P0.e_2 cardWidth = new P0.e_2(maxWidth - 96);
                P0.e_2 minCardWidth = new P0.e_2(236);
                P0.e_2 maxCardWidth = new P0.e_2(268);
                if (minCardWidth.compareTo(maxCardWidth) > 0) {
                    throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maxCardWidth + " is less than minimum " + minCardWidth + ".");
                }
                // Example: maxWidth 300 gives 204, raised to 236; maxWidth 400 gives 304, lowered
                // to 268; 350 gives 254 and is kept.
                if (cardWidth.compareTo(minCardWidth) < 0) {
                    cardWidth = minCardWidth;
                } else if (cardWidth.compareTo(maxCardWidth) > 0) {
                    cardWidth = maxCardWidth;
                }
                float maxWidth2 = P0.a_2.d(constraints) ? boxWithConstraintsScope.a.j0(P0.a_2.h(constraints)) : Float.POSITIVE_INFINITY;
                float cardWidthValue = cardWidth.a;
                // Side padding is half the width left beside the card, passed with 28 to R0.a_2.q;
                // for maxWidth 400 and card 268 the half is (400 - 268) / 2 = 66.
                float sidePadding = ((P0.e_2) R0.a_2.q(new P0.e_2((maxWidth2 - cardWidthValue) / 2.0f), new P0.e_2(28))).a;
                // The offset is card width plus the 12 spacing minus side padding, converted by
                // density.h; if the padding stays 66, that is 268 + 12 - 66 = 214 before
                // conversion, and a negative result is clamped to 0 below.
                int scrollOffset = density.h(cardWidthValue + spacing - sidePadding);
                if (scrollOffset < 0) {
                    scrollOffset = 0;
                }
                List list = (List) this.fastModelState;
                Integer itemCount = Integer.valueOf(list.size());
                P0.e_2 cardWidthDp = new P0.e_2(cardWidthValue);
                P0.e_2 sidePaddingDp = new P0.e_2(sidePadding);
                composer3.V(-1746271574);
                boolean listChanged = composer3.h(list);
                t.v_2 listState = (t.v_2) this.advancedModelState;
                boolean prefetchChanged = listChanged | composer3.f(listState) | composer3.d(scrollOffset);
                Object prefetch = composer3.L();
                // The prefetch task is rebuilt only when the list, list state or scroll offset is
                // reported changed or L returned J.l_2.a, so it stays tied to those three values.
                if (prefetchChanged || prefetch == J.l_2.a) {
                    prefetch = new PrefetchIfMultipleContinuation(list, listState, scrollOffset, null);
                    composer3.e0(prefetch);
                }
                composer3.p(false);
                J.d_2.h(itemCount, cardWidthDp, sidePaddingDp, prefetch, composer3);
                s.f_2 arrangement = s.i_2.g(spacing);
                s.Y_2 contentPadding = androidx.compose.foundation.layout.b_2.a(0, 2);
                V.q_2 modifier = androidx.compose.foundation.layout.c_2.d(V.n_2.a, 1.0f);
                composer3.V(-1224400529);
                Object action = this.advancedModelInfo;
                J.b0_2 mutableState3 = this.defaultModelSelected;
                // The content block is keyed on the list, card width, all three states, the
                // snapshot, callback, scope, session manager and context; a change in any one
                // rebuilds LazyRowContent2.
                boolean contentChanged = composer3.h(list) | composer3.c(cardWidthValue) | composer3.f(this.selectedModel) | composer3.f(mutableState3);
                J.b0_2 selectedModel = (J.b0_2) this.defaultModelState;
                boolean contentChanged2 = contentChanged | composer3.f(selectedModel) | composer3.h((AccountSessionSnapshot) this.fastModelInfo) | composer3.f((N2.a_2) action);
                ApplicationScope applicationScope = (ApplicationScope) this.defaultModelInfo;
                boolean contentChanged3 = contentChanged2 | composer3.h(applicationScope) | composer3.h((SessionManager) this.selectedNames) | composer3.h((Context) this.advancedNames);
                Object content = composer3.L();
                if (contentChanged3 || content == J.l_2.a) {
                    SessionManager sessionManager = (SessionManager) this.selectedNames;
                    N2.a_2 callback = (N2.a_2) action;
                    AccountSessionSnapshot accountSessionSnapshot = (AccountSessionSnapshot) this.fastModelInfo;
                    Context context = (Context) this.advancedNames;
                    J.b0_2 selectedModel2 = this.selectedModel;
                    // The local selectedModel here holds defaultModelState, while the last
                    // argument is the selectedModel field, so the two states travel in those
                    // positions.
                    LazyRowContent2 lazyRowContent2 = new LazyRowContent2(list, cardWidthValue, selectedModel, accountSessionSnapshot, callback, mutableState3, applicationScope, sessionManager, context, selectedModel2);
                    composer3.e0(lazyRowContent2);
                    content = lazyRowContent2;
                }
                N2.c_2 contentBlock = (N2.c_2) content;
                composer3.p(false);
                // The list is drawn with the full-width modifier, the shared list state,
                // contentPadding, 12 spacing between items and the cached content block.
                Q1.K_2.d(modifier, listState, contentPadding, arrangement, null, null, false, contentBlock, composer3, 24966, 232);
                return unit;
        }
    }
}
