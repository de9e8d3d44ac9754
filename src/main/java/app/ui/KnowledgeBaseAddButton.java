/*
 * Decides in h which floating button, if any, is shown. When nothing is adding, capturing or
 * refreshing, and the Memory tab is open with the skill library neither loading nor expanded, it
 * shows a SkillFab with a fixed label; its click is a FabClickAction tagged 0 over the clipboard
 * state. Under the same idle checks, an expanded library with the skill FAB collapsed gives an
 * unlabelled SkillFab; its click is a FabClickAction tagged 1 over the toggle state. In every
 * other case only composer.V and composer.p(false) run.
 */
package app.ui;

import android.content.Context;

public final class KnowledgeBaseAddButton implements N2.e_2 {
    public final boolean $isAddingToKnowledgeBase;
    public final boolean $isRefreshingKnowledgeBase;
    public final MainTab $mainTab;
    public final boolean $isLoadingSkillLibrary;
    public final boolean $isSkillLibraryExpanded;
    public final Context $context;
    public final String $source;
    public final J.b0_2 $onClipboardClick$delegate;
    public final boolean $isSkillFabExpanded;
    public final J.b0_2 $onToggleSkillLibrary$delegate;
    public final J.b0_2 $onCaptureBitmap;
    public final J.b0_2 $onCaptureState;

    public KnowledgeBaseAddButton(boolean isAdding, boolean isRefreshing, MainTab mainTab, boolean isLoadingSkillLibrary, boolean isSkillLibraryExpanded, Context context, String source, J.b0_2 onClipboardClick, boolean isSkillFabExpanded, J.b0_2 onToggleSkillLibrary,
            J.b0_2 onCaptureBitmap, J.b0_2 onCaptureState) {
        this.$isAddingToKnowledgeBase = isAdding;
        this.$isRefreshingKnowledgeBase = isRefreshing;
        this.$mainTab = mainTab;
        this.$isLoadingSkillLibrary = isLoadingSkillLibrary;
        this.$isSkillLibraryExpanded = isSkillLibraryExpanded;
        this.$context = context;
        this.$source = source;
        this.$onClipboardClick$delegate = onClipboardClick;
        this.$isSkillFabExpanded = isSkillFabExpanded;
        this.$onToggleSkillLibrary$delegate = onToggleSkillLibrary;
        this.$onCaptureBitmap = onCaptureBitmap;
        this.$onCaptureState = onCaptureState;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        J.p_2 composer = (J.p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            J.V_2 emptyComposerValue = J.l_2.a;
            J.V0_2 captureBitmap = this.$onCaptureBitmap;
            boolean skillLibraryExpanded = this.$isSkillLibraryExpanded;
            boolean refreshing = this.$isRefreshingKnowledgeBase;
            J.b0_2 captureState = this.$onCaptureState;
            boolean adding = this.$isAddingToKnowledgeBase;
            String source = this.$source;
            Context context = this.$context;
            // Idle means not adding, captureBitmap holding false, readEnabled(captureState) false,
            // and not refreshing. The second condition repeats these four checks, so they run
            // again whenever this branch is not taken.
            if (!adding && !(Boolean) captureBitmap.getValue() && !AppActions.readEnabled(captureState) && !refreshing) {
                MainTab memoryTab = MainTab.Memory;
                // This branch returns early, so the second condition is reached only when it is
                // skipped. For example, on the Memory tab with the library expanded this test
                // fails, and the second branch can still apply.
                if (this.$mainTab == memoryTab && !this.$isLoadingSkillLibrary && !skillLibraryExpanded) {
                    composer.V(-237104853);
                    composer.V(-1746271574);
                    // The click action is rebuilt when context, source or the clipboard state
                    // reports a change, or when the cached value is emptyComposerValue. |
                    // evaluates all three checks.
                    boolean changed = composer.h(context) | composer.f(source);
                    J.b0_2 clipboardState = this.$onClipboardClick$delegate;
                    boolean changed2 = changed | composer.f(clipboardState);
                    Object cached = composer.L();
                    if (changed2 || cached == emptyComposerValue) {
                        cached = new FabClickAction(context, source, clipboardState, 0);
                        composer.e0(cached);
                    }
                    N2.a_2 onClick = (N2.a_2) cached;
                    composer.p(false);
                    // 6 and 0 fill the positions where ComposeWrapper2 passes its changed and
                    // default values; the other branch passes 0 and 1 with a null text.
                    AppActions.SkillFab(6, 0, composer, onClick, "\u6dfb\u52a0\u77e5\u8bc6\u5e93\u5185\u5bb9");
                    composer.p(false);
                    return A2.o_2.a;
                }
            }
            // This condition does not look at mainTab, so it can apply on any tab while the
            // library is expanded and the skill FAB is not.
            if (!adding && !(Boolean) captureBitmap.getValue() && !AppActions.readEnabled(captureState) && !refreshing && skillLibraryExpanded && !this.$isSkillFabExpanded) {
                composer.V(-236380414);
                composer.V(-1746271574);
                boolean changed = composer.h(context) | composer.f(source);
                J.b0_2 toggleState = this.$onToggleSkillLibrary$delegate;
                boolean changed2 = changed | composer.f(toggleState);
                Object cached = composer.L();
                if (changed2 || cached == emptyComposerValue) {
                    cached = new FabClickAction(context, source, toggleState, 1);
                    composer.e0(cached);
                }
                N2.a_2 onClick = (N2.a_2) cached;
                composer.p(false);
                AppActions.SkillFab(0, 1, composer, onClick, null);
                composer.p(false);
            } else {
                // Each of the three paths pairs every composer.V call with a composer.p(false)
                // call, each under its own key, including this path that shows nothing.
                composer.V(-235882616);
                composer.p(false);
            }
        }
        return A2.o_2.a;
    }
}
