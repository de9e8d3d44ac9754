/*
 * Either records a page-enter event and returns a PageLeaveTracker, or fills a lazy column with a
 * title, an optional empty item and, for each provider, a header, its model rows and a spacer. The
 * same fields hold different types in each kind, so a mismatched construction fails at the casts.
 */
package app.ui;

import android.content.Context;
import android.os.SystemClock;

import app.diagnostics.ExperienceLog;
import provider.ModelProvider;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * One class with two behaviours chosen by kind. Kind 0 reads context as a Context and currentTab
 * as a MainTab. The other kind reads context as a provider List and currentTab as a String.
 */
public final class ScreenEffectLambda implements N2.c_2 {
    public final int kind;
    public final Object context;
    public final String page;
    /**
     * In kind 0 this is a MainTab; in other kinds it is a String forwarded to each
     * AssistantListItem.
     */
    public final Object currentTab;
    /**
     * In kind 0 this is a SettingsPage; in other kinds it is a String.
     */
    public final Object currentMinePage;
    /**
     * In kind 0 this is a J.b0_2 read with AppActions.readFlag; in other kinds it is an N2.e_2
     * given to each item.
     */
    public final Object showAddMemoryDialog;
    /**
     * In kind 0 this is a J.b0_2 read with readBooleanState; in other kinds it is an N2.a_2.
     */
    public final Object showAddSkillDialog;
    public final boolean pageScrollable;

    public ScreenEffectLambda(Object context, String page, Object currentTab, Object currentMinePage, boolean pageScrollable, Object showAddMemoryDialog, Object showAddSkillDialog, int kind) {
        this.kind = kind;
        this.context = context;
        this.page = page;
        this.currentTab = currentTab;
        this.currentMinePage = currentMinePage;
        this.pageScrollable = pageScrollable;
        this.showAddMemoryDialog = showAddMemoryDialog;
        this.showAddSkillDialog = showAddSkillDialog;
    }

    @Override
    public final Object i(Object obj) {
        int i = this.kind;
        switch (i) {
            case 0: {
                O2.i_2.e("$this$DisposableEffect", (J.H_2) obj);
                // The start time uses elapsedRealtime, which keeps counting through sleep. It is
                // given to the tracker along with page, tab and screen.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                ExecutorService executorService = ExperienceLog.executor;
                A2.h_2[] diagnosticAttributeArr = new A2.h_2[6];
                String str = this.page;
                diagnosticAttributeArr[0] = new A2.h_2("page", str);
                boolean z = this.pageScrollable;
                MainTab tab3 = (MainTab) this.currentTab;
                diagnosticAttributeArr[1] = new A2.h_2("currentTab", tab3.name());
                SettingsPage screen = (SettingsPage) this.currentMinePage;
                diagnosticAttributeArr[2] = new A2.h_2("currentMinePage", screen.name());
                diagnosticAttributeArr[3] = new A2.h_2("pageScrollable", Boolean.valueOf(z));
                // The two dialog states are read with two different helpers, readFlag and
                // readBooleanState.
                diagnosticAttributeArr[4] = new A2.h_2("showAddMemoryDialog", AppActions.readFlag((J.b0_2) this.showAddMemoryDialog));
                diagnosticAttributeArr[5] = new A2.h_2("showAddSkillDialog", AppActions.readBooleanState((J.b0_2) this.showAddSkillDialog));
                Context context = (Context) this.context;
                ExperienceLog.enqueueEvent(B2.E.d0(diagnosticAttributeArr), "app_page_enter", context);
                // Every call enqueues the enter event first and then returns a new tracker.
                return new PageLeaveTracker(context, str, elapsedRealtime, tab3, screen);
            }
            default: {
                t.f_2 LazyColumn = (t.f_2) obj;
                O2.i_2.e("$this$LazyColumn", LazyColumn);
                // A title item is always added first, keyed title.
                t.f_2.a(LazyColumn, "title", new R.a_2(-1476733933, new ScreenContent3(5, this.page), true), 2);
                List providers = (List) this.context;
                // When the provider list is empty, only the empty item follows the title, and the
                // loop below adds nothing.
                if (providers.isEmpty()) {
                    t.f_2.a(LazyColumn, "empty", DescriptorTable.emptyContent, 2);
                }
                Iterator it = providers.iterator();
                while (it.hasNext()) {
                    ModelProvider model = (ModelProvider) it.next();
                    // A provider whose id equals none gets no header item but still gets its model
                    // rows and a spacer. For example, ids none and a give rows for none, a header
                    // for a, then rows for a, with a spacer after each provider.
                    if (!O2.i_2.a(model.id, "none")) {
                        String key = U0.a_2.h("provider-", model.id);
                        ContentSectionLambda block = new ContentSectionLambda(7, model);
                        t.f_2.a(LazyColumn, key, new R.a_2(-391144491, block, true), 2);
                    }
                    DispatchFunction dispatchFunction = new DispatchFunction(6, model);
                    List models = model.models;
                    // The row count passed to b is the size of models at the moment the column is
                    // built.
                    int size = models.size();
                    A.w_2 listKeyLambda = new A.w_2(6, dispatchFunction, models);
                    ListItemAccessor listItemAccessor = new ListItemAccessor(5, models);
                    AssistantListItem itemContent = new AssistantListItem(models, model, (String) this.currentTab, (String) this.currentMinePage, this.pageScrollable, (N2.e_2) this.showAddMemoryDialog, (N2.a_2) this.showAddSkillDialog);
                    LazyColumn.b(size, listKeyLambda, listItemAccessor, new R.a_2(-632812321, itemContent, true));
                    t.f_2.a(LazyColumn, U0.a_2.h("provider-spacer-", model.id), DescriptorTable.spacerContent, 2);
                }
                return A2.o_2.a;
            }
        }
    }
}
