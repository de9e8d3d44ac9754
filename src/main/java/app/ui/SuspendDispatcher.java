/*
 * Packs up to four values and, depending on kind, either renders one of thirteen composables or
 * handles a tracked event. Every kind except 11 is called with a composer and an Integer, casts
 * the four Object fields to that composable's parameter types, and passes a fixed number through
 * J.d_2.Y. Kind 11 is called instead with an event name and a property map, and records the event
 * on the service. The four constructors store their arguments into first to fourth in different
 * orders, so each kind's casts only succeed with the slot layout they expect.
 */
package app.ui;

import cn.britetix.android.BritetixAccessibilityService;

import app.account.MembershipSnapshot;
import app.assistant2.AssistantChatUsage;
import app.assistant2.Option;
import app.floatingball.QuickAction;
import app.memory.DatedDictionaryItem;
import app.memory.UserMemoryDocumentListItem;
import app.memory.UserMemoryDocuments;
import app.memory.UserSkillSettings;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SuspendDispatcher implements N2.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Here the action goes to third, the first A2.c_2 goes to second and the second A2.c_2 goes to
     * fourth.
     */
    public SuspendDispatcher(Object obj, N2.a_2 function0, A2.c_2 c, A2.c_2 c2, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.third = function0;
        this.second = c;
        this.fourth = c2;
    }

    /**
     * Always builds kind 11: the service goes in first, the two strings in second and third, and
     * the timing in fourth.
     */
    public SuspendDispatcher(BritetixAccessibilityService britetixAccessibilityService, String str, String str2, TranscriptionTiming transcriptionTiming) {
        this.kind = 11;
        this.first = britetixAccessibilityService;
        this.second = str;
        this.third = str2;
        this.fourth = transcriptionTiming;
    }

    /**
     * General form that stores the four values in parameter order.
     */
    public SuspendDispatcher(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Here the string goes to second, the action to third and obj2 to fourth.
     */
    public SuspendDispatcher(Object obj, String str, Object obj2, N2.a_2 function0, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = str;
        this.fourth = obj2;
        this.third = function0;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // The four fields are read into locals once, and each case then casts them for its own
        // call.
        kotlin.Unit unit = A2.o_2.a;
        Object obj3 = this.fourth;
        Object obj4 = this.third;
        Object obj5 = this.second;
        Object obj6 = this.first;
        switch (this.kind) {
            case 0:
                J.p_2 composer = (J.p_2) obj;
                ((Integer) obj2).intValue();
                AccessibilityGuideKt.guideCard((DisplayMode) obj6, (GuideCopy4) obj5, (N2.a_2) obj4, (N2.a_2) obj3, composer, J.d_2.Y(1));
                return unit;
            case 1:
                J.p_2 composer2 = (J.p_2) obj;
                ((Integer) obj2).intValue();
                // third is passed before second here, so the N2.c_2 callback sits in second and
                // the action in third.
                AppActions.FeedbackPanel((KeyboardView) obj6, (N2.a_2) obj4, (N2.c_2) obj5, (N2.a_2) obj3, composer2, J.d_2.Y(1));
                return unit;
            case 2:
                J.p_2 composer3 = (J.p_2) obj;
                ((Integer) obj2).intValue();
                AppActions.ModelSettingsScreen((V.q_2) obj6, (MembershipSnapshot) obj5, (N2.a_2) obj4, (N2.c_2) obj3, composer3, J.d_2.Y(3137));
                return unit;
            case 3:
                J.p_2 composer4 = (J.p_2) obj;
                ((Integer) obj2).intValue();
                // fourth holds the second string and is passed before third, which holds the
                // action.
                AppActions.renderInfoRow((i0.f_2) obj6, (String) obj5, (String) obj3, (N2.a_2) obj4, composer4, J.d_2.Y(433));
                return unit;
            case 4:
                J.p_2 composer5 = (J.p_2) obj;
                ((Integer) obj2).intValue();
                AppActions.showModeSelector((String) obj6, (String) obj5, (QuickAction) obj4, (N2.c_2) obj3, composer5, J.d_2.Y(55));
                return unit;
            case 5:
                J.p_2 composer6 = (J.p_2) obj;
                ((Integer) obj2).intValue();
                AppActions.SkillList((List) obj6, (Option) obj5, (N2.a_2) obj4, (N2.c_2) obj3, composer6, J.d_2.Y(385));
                return unit;
            case 6:
                J.p_2 composer7 = (J.p_2) obj;
                ((Integer) obj2).intValue();
                // fourth holds the File and third holds the action, and they are passed in that
                // order.
                AppActions.FileEntryRow((String) obj6, (String) obj5, (File) obj3, (N2.a_2) obj4, composer7, J.d_2.Y(7));
                return unit;
            case 7:
                J.p_2 composer8 = (J.p_2) obj;
                ((Integer) obj2).intValue();
                AppActions.showItemList((V.q_2) obj6, (UserMemoryDocuments) obj5, (UserSkillSettings) obj4, (N2.c_2) obj3, composer8, J.d_2.Y(583));
                return unit;
            case 8:
                J.p_2 composer9 = (J.p_2) obj;
                ((Integer) obj2).intValue();
                // fourth, an N2.c_2 callback, is passed before third, an action.
                AppActions.MemoryList((UserMemoryDocumentListItem) obj6, (String) obj5, (N2.c_2) obj3, (N2.a_2) obj4, composer9, J.d_2.Y(1));
                return unit;
            case 9:
                J.p_2 composer10 = (J.p_2) obj;
                ((Integer) obj2).intValue();
                // third, an action, comes before second, an N2.e_2, in this call.
                AppActions.showAccountDetails((DatedDictionaryItem) obj6, (N2.a_2) obj4, (N2.e_2) obj5, (N2.c_2) obj3, composer10, J.d_2.Y(49));
                return unit;
            case 10:
                J.p_2 composer11 = (J.p_2) obj;
                ((Integer) obj2).intValue();
                AppActions.UsageCard((String) obj6, (String) obj5, (AssistantChatUsage) obj4, (String) obj3, composer11, J.d_2.Y(1));
                return unit;
            case 11:
                // Adds reason and source to the event properties before tracking
                String str = (String) obj;
                Map map = (Map) obj2;
                // reason is taken from second and source from third, which are the two strings the
                // kind-11 constructor stores. recordEvent receives the LinkedHashMap built here,
                // not the caller's map.
                LinkedHashMap e0 = B2.E.e0(map, B2.E.d0(new A2.h_2("reason", (String) obj5), new A2.h_2("source", (String) obj4)));
                ServiceConstants serviceConstants = BritetixAccessibilityService.Companion;
                ((BritetixAccessibilityService) obj6).recordEvent(str, e0, (TranscriptionTiming) obj3);
                return unit;
            case 12:
                J.p_2 composer12 = (J.p_2) obj;
                ((Integer) obj2).intValue();
                AccessibilityGuideKt.overlayGuideScreen((BackgroundRestriction) obj6, (GuideCopy2) obj5, (N2.a_2) obj4, (N2.a_2) obj3, composer12, J.d_2.Y(1));
                return unit;
            // Every kind outside 0 to 12 lands here and renders oemGuideScreen.
            default:
                J.p_2 composer13 = (J.p_2) obj;
                ((Integer) obj2).intValue();
                AccessibilityGuideKt.oemGuideScreen((PermissionType) obj6, (GuideCopy3) obj5, (N2.a_2) obj4, (N2.a_2) obj3, composer13, J.d_2.Y(1));
                return unit;
        }
    }
}
