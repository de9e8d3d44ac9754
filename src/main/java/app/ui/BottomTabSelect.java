/*
 * Click handler for one bottom navigation tab. Each call logs the tap, then either switches the
 * selected tab or, when Home is tapped again, asks for a scroll to top, and finally resets screen
 * state for the tab. The selected tab is kept as a MainTab name string in selectedTabState, which
 * it shares with the screen that created this handler. Leaving for any tab other than Memory
 * clears the pending item and selection and marks the sheet and keyboard hidden. The panel mode is
 * set on every call.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.diagnostics.AccessibilityLog;
import app.diagnostics.ExperienceLog;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.ExecutorService;

public final class BottomTabSelect implements Function0 {
    public final Context context;
    public final String page;
    public final MainTab tab;
    public final MutableState selectedTabState;
    public final boolean forceReselect;
    public final MutableState reselectFlag;
    public final MutableState pendingItem;
    public final MutableState sheetVisibleState;
    public final MutableState keyboardVisibleState;
    public final MutableState pendingSelection;
    public final MutableState panelModeState;

    /**
     * The argument order differs from the field order: the seven states come as selected tab,
     * reselect flag, pending item, sheet, keyboard, pending selection and panel mode, followed by
     * context, page and forceReselect.
     */
    public BottomTabSelect(MainTab mainTab, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, Context context, String str, boolean z) {
        this.tab = mainTab;
        this.selectedTabState = mutableState;
        this.forceReselect = z;
        this.reselectFlag = mutableState2;
        this.pendingItem = mutableState3;
        this.sheetVisibleState = mutableState4;
        this.keyboardVisibleState = mutableState5;
        this.pendingSelection = mutableState6;
        this.panelModeState = mutableState7;
        this.context = context;
        this.page = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ExecutorService executorService = ExperienceLog.executor;
        float f = AppActions.cornerRadius;
        // Logged before any state changes, so fromTab records the tab being left; when a tab is
        // tapped again, fromTab and toTab are the same.
        ExperienceLog.enqueueEvent(B2.E.d0(new Pair[]{new Pair("page", this.page), new Pair("component", "bottom_tab"), new Pair("fromTab", (String) this.selectedTabState.getValue()), new Pair("toTab", this.tab.name())}), "app_semantic_click", this.context);
        MainTab mainTab = this.tab;
        // Tabs are compared by name string. For example, if "Home" is selected and Mine is tapped,
        // the names differ, so the switch is logged and the state becomes "Mine".
        if (!Intrinsics.areEqual((String) this.selectedTabState.getValue(), mainTab.name())) {
            ExecutorService executorService2 = AccessibilityLog.executor;
            Pair[] pairArr = new Pair[2];
            pairArr[0] = new Pair("from", (String) this.selectedTabState.getValue());
            pairArr[1] = new Pair("to", mainTab.name());
            AccessibilityLog.logEvent(B2.E.d0(pairArr), "main_tab_select", this.context);
            this.selectedTabState.setValue(mainTab.name());
        } else if (Intrinsics.areEqual((String) this.selectedTabState.getValue(), mainTab.name()) && mainTab == MainTab.Home) {
            AppActions.sendScrollToTopEvent(this.forceReselect, this.context, this.reselectFlag, "bottom_tab_reselect");
        }
        // Memory keeps its pending item, selection, sheet and keyboard state, whether it is just
        // reached or tapped again.
        if (mainTab != MainTab.Memory) {
            this.pendingItem.setValue(null);
            Boolean bool = Boolean.FALSE;
            this.sheetVisibleState.setValue(bool);
            this.keyboardVisibleState.setValue(bool);
            this.pendingSelection.setValue(null);
        }
        // Only the Mine tab shows the panel in Main mode; every other tab hides it.
        this.panelModeState.setValue(mainTab == MainTab.Mine ? "Main" : "Hidden");
        return Unit.INSTANCE;
    }
}
