/*
 * Fills the home settings list in a fixed order. Conditional setup and health cards come first,
 * then promotional banners, voice input mode and usage statistics. The history title follows, then
 * either an empty placeholder or each history group with its items. All inputs are captured once
 * in the constructor, and i reads them while building the list, passing the state holders and
 * click handlers on to the card renderers. Every entry except the per-group item runs goes through
 * t.f_2.a, with a string name and content wrapped in R.a_2.
 */
package app.ui;

import android.content.Context;
import app.account.AccountSessionSnapshot;
import app.account.SessionManager;
import java.util.Iterator;
import java.util.List;

/**
 * 首页设置列表内容：按条件添加各类卡片、推广横幅、使用统计与历史分组。
 */
public final class SettingsHomeContent implements N2.c_2 {
    public final boolean showKeyboardSetupReminder;
    /**
     * Its showAccessibilityChain flag gates every card from accessibility-card through
     * keep-alive-onboarding-card; the keyboard reminder ignores it.
     */
    public final HomeCardScope featureFlags;
    public final CardVisibility cardStates;
    public final boolean showAccessibilityHealth;
    public final AccessibilitySnapshot accessibilityHealth;
    public final CardDecision2 oemStability;
    public final boolean keepAliveEnabled;
    /**
     * Only its emptiness is read, to choose between the history-empty entry and the group loop.
     */
    public final List historyFilters;
    /**
     * The groups actually listed; each element is cast to HomeFeedGroup.
     */
    public final List historyGroups;
    public final Context context;
    public final J.b0_2 keyboardSetupClick;
    /**
     * Shared by the accessibility card and the accessibility health card.
     */
    public final N2.a_2 accessibilityClick;
    public final N2.a_2 sideloadSettingsClick;
    public final CardDecision sideloadState;
    public final N2.a_2 sideloadAction;
    public final N2.a_2 overlayPermissionClick;
    public final N2.a_2 batteryClick;
    public final N2.a_2 oemBackgroundClick;
    public final N2.a_2 oemStabilityClick;
    public final c.i_2 keepAliveState;
    public final J.b0_2 keepAliveClick;
    public final boolean promoBannersEnabled;
    public final J.b0_2 promoBannerState;
    public final AccountSessionSnapshot promoBannerSettings;
    public final N2.a_2 promoBannerAction;
    /**
     * Passed both to the promotional banners and to every group's history item content.
     */
    public final X2.v_2 promoBannerPrefs;
    public final SessionManager promoBannerStore;
    public final J.b0_2 promoBannerFlag;
    public final N2.a_2 promoBannerClick;
    public final J.b0_2 promoVoiceState;
    public final J.b0_2 homeUsageState;
    public final N2.a_2 voiceInputModeClick;
    public final N2.a_2 usageStatsClick;
    public final J.b0_2 usageStatsState;
    public final J.b0_2 historyFilterState;
    public final J.b0_2 historyDeleteState;
    public final J.b0_2 historySelectState;
    public final J.b0_2 historyShareState;
    public final J.b0_2 historyItemState;
    public final J.b0_2 historyExpandState;
    public final J.b0_2 historyDetailState;

    public SettingsHomeContent(boolean showKeyboardSetupReminder, HomeCardScope featureFlags, CardVisibility cardStates, boolean showAccessibilityHealth, AccessibilitySnapshot accessibilityHealth, CardDecision2 oemStability, boolean keepAliveEnabled, List historyFilters, List historyGroups, Context context, J.b0_2 keyboardSetupClick, N2.a_2 accessibilityClick, N2.a_2 sideloadSettingsClick, CardDecision sideloadState, N2.a_2 sideloadAction, N2.a_2 overlayPermissionClick, N2.a_2 batteryClick, N2.a_2 oemBackgroundClick, N2.a_2 oemStabilityClick, c.i_2 keepAliveState, J.b0_2 keepAliveClick, boolean promoBannersEnabled, J.b0_2 promoBannerState, AccountSessionSnapshot promoBannerSettings, N2.a_2 promoBannerAction, X2.v_2 promoBannerPrefs, SessionManager promoBannerStore, J.b0_2 promoBannerFlag, N2.a_2 promoBannerClick, J.b0_2 promoVoiceState, J.b0_2 homeUsageState, N2.a_2 voiceInputModeClick, N2.a_2 usageStatsClick, J.b0_2 usageStatsState, J.b0_2 historyFilterState, J.b0_2 historyDeleteState, J.b0_2 historySelectState, J.b0_2 historyShareState, J.b0_2 historyItemState, J.b0_2 historyExpandState, J.b0_2 historyDetailState) {
        super();
        this.showKeyboardSetupReminder = showKeyboardSetupReminder;
        this.featureFlags = featureFlags;
        this.cardStates = cardStates;
        this.showAccessibilityHealth = showAccessibilityHealth;
        this.accessibilityHealth = accessibilityHealth;
        this.oemStability = oemStability;
        this.keepAliveEnabled = keepAliveEnabled;
        this.historyFilters = historyFilters;
        this.historyGroups = historyGroups;
        this.context = context;
        this.keyboardSetupClick = keyboardSetupClick;
        this.accessibilityClick = accessibilityClick;
        this.sideloadSettingsClick = sideloadSettingsClick;
        this.sideloadState = sideloadState;
        this.sideloadAction = sideloadAction;
        this.overlayPermissionClick = overlayPermissionClick;
        this.batteryClick = batteryClick;
        this.oemBackgroundClick = oemBackgroundClick;
        this.oemStabilityClick = oemStabilityClick;
        this.keepAliveState = keepAliveState;
        this.keepAliveClick = keepAliveClick;
        this.promoBannersEnabled = promoBannersEnabled;
        this.promoBannerState = promoBannerState;
        this.promoBannerSettings = promoBannerSettings;
        this.promoBannerAction = promoBannerAction;
        this.promoBannerPrefs = promoBannerPrefs;
        this.promoBannerStore = promoBannerStore;
        this.promoBannerFlag = promoBannerFlag;
        this.promoBannerClick = promoBannerClick;
        this.promoVoiceState = promoVoiceState;
        this.homeUsageState = homeUsageState;
        this.voiceInputModeClick = voiceInputModeClick;
        this.usageStatsClick = usageStatsClick;
        this.usageStatsState = usageStatsState;
        this.historyFilterState = historyFilterState;
        this.historyDeleteState = historyDeleteState;
        this.historySelectState = historySelectState;
        this.historyShareState = historyShareState;
        this.historyItemState = historyItemState;
        this.historyExpandState = historyExpandState;
        this.historyDetailState = historyDetailState;
    }

    @Override
    public final Object i(Object scopeArg) {
        t.f_2 scope = (t.f_2) scopeArg;

        if (this.showKeyboardSetupReminder) {
            // Shown on showKeyboardSetupReminder alone. keyboardSetupClick is cast to
            // app.runtime.MutableState, so the holder given to the constructor must be of that
            // type.
            t.f_2.a(scope, "keyboard-setup-reminder-card", new R.a_2(363219914, new SettingsBlockContent(this.context, (app.runtime.MutableState) this.keyboardSetupClick, 0), true), 2);
        }

        if (this.featureFlags.showAccessibilityChain && this.cardStates.showAccessibilityCard) {
            t.f_2.a(scope, "accessibility-card", new R.a_2(-507270847, new SettingsContentLambda(this.accessibilityClick, 3), true), 2);
        }

        if (this.featureFlags.showAccessibilityChain && this.cardStates.showRestrictedCard) {
            t.f_2.a(scope, "sideload-restricted-settings-card", new R.a_2(-1282366398, new CardRenderer(this.sideloadSettingsClick, this.sideloadState, this.sideloadAction), true), 2);
        }

        // Needs the chain flag, showAccessibilityHealth, accessibilityHealth.systemEnabled true
        // and healthy false. For example, systemEnabled true with healthy false shows the card,
        // while systemEnabled false hides it whatever healthy says.
        if (this.featureFlags.showAccessibilityChain && this.showAccessibilityHealth) {
            if (accessibilityHealth.systemEnabled && !accessibilityHealth.healthy) {
                t.f_2.a(scope, "accessibility-health-card", new R.a_2(-2057461949,
                        (new SettingsContentLambda(
                                this.accessibilityClick,
                                4
                        )), true), 2);
            }
        }

        if (this.featureFlags.showAccessibilityChain && this.cardStates.showOverlayCard) {
            t.f_2.a(scope, "overlay-permission-card", new R.a_2(1462409796, new SettingsContentLambda(this.overlayPermissionClick, 5), true), 2);
        }

        if (this.featureFlags.showAccessibilityChain && this.cardStates.showBatteryCard) {
            t.f_2.a(scope, "battery-card", new R.a_2(687314245, new SettingsContentLambda(this.batteryClick, 6), true), 2);
        }

        if (this.featureFlags.showAccessibilityChain && this.oemStability.show) {
            // oemStability is both the show condition and the first value given to its renderer.
            t.f_2.a(scope, "oem-background-stability-card", new R.a_2(-87781306, new ComposeBlockRenderer((Object) this.oemStability, (Object) this.oemBackgroundClick, (Object) this.oemStabilityClick, 6), true), 2);
        }

        // Needs all three of the chain flag, cardStates.showKeepAliveCard and keepAliveEnabled.
        if (this.featureFlags.showAccessibilityChain && this.cardStates.showKeepAliveCard && this.keepAliveEnabled) {
            t.f_2.a(scope, "keep-alive-onboarding-card", new R.a_2(-862876857, new ComposeBlockRenderer((Object) this.context, (Object) this.keepAliveState, (Object) this.keepAliveClick, 7), true), 2);
        }


        // From here on entries are added unconditionally, so the banners, voice input mode and
        // usage stats entries appear even when every card above is hidden.
        t.f_2.a(scope, "promotional-banners", new R.a_2(-439857809, new ProviderAsrItem(this.promoBannersEnabled, this.promoBannerState, this.promoBannerSettings, this.promoBannerAction, this.promoBannerPrefs, this.promoBannerStore, this.promoBannerFlag, this.context, this.promoBannerClick, this.promoVoiceState, this.homeUsageState), true), 2);
        t.f_2.a(scope, "home-voice-input-mode", new R.a_2(829150630, new SettingsContentLambda(this.voiceInputModeClick, 2), true), 2);
        t.f_2.a(scope, "home-usage-stats", new R.a_2(54055079, new CardRenderer(3, this.usageStatsClick, this.usageStatsState), true), 2);

        // The history title is always added, before either history branch.
        t.f_2.a(scope, "history-title", DescriptorTable.historyTitle, 2);

        // The branch tests historyFilters while the loop walks historyGroups. A non-empty
        // historyFilters with an empty historyGroups yields only the title, and an empty
        // historyFilters yields history-empty whatever historyGroups holds.
        if (this.historyFilters.isEmpty()) {
            t.f_2.a(scope, "history-empty", DescriptorTable.historyEmpty, 2);
        } else {
            int groupIndex = 0;
            Iterator groupIterator = this.historyGroups.iterator();

            while (groupIterator.hasNext()) {
                Object group = groupIterator.next();
                // index is the zero-based position of the current group, passed to its header;
                // groupIndex is advanced before the group is handled.
                int index = groupIndex;
                groupIndex = groupIndex + 1;

                // index can only be negative after groupIndex overflows past Integer.MAX_VALUE. In
                // that case this branch ends the loop by throwing: throw null raises a
                // NullPointerException if B2.q_2.W has not thrown first.
                if (index < 0) {
                    B2.q_2.W();
                    throw null;
                }

                HomeFeedGroup homeFeedGroup = (HomeFeedGroup) group;

                // The header name is built only from the history-group- prefix and
                // homeFeedGroup.label.
                t.f_2.a(scope, U0.a_2.h("history-group-", homeFeedGroup.label), new R.a_2(-1069530668,
                        (new SpacedItemContent(
                                index,
                                homeFeedGroup
                        )), true), 2);

                // A new ContinuationDispatcher is made for each group and handed, with groupItems,
                // to the per-item helper.
                ContinuationDispatcher itemKey = new ContinuationDispatcher(22);
                List groupItems = homeFeedGroup.items;

                // The item count and both helpers read the same groupItems list, so they stay in
                // step. Every history state holder and promoBannerPrefs are passed to each group's
                // item content.
                scope.b(groupItems.size(), new A.w_2(
                        3,
                        itemKey,
                        groupItems
                ), new ListItemAccessor(
                        2,
                        groupItems
                ), new R.a_2(-1091073711, (new LazyItemContent4(
                        groupItems,
                        this.context,
                        this.historyFilterState,
                        this.promoBannerPrefs,
                        this.historyDeleteState,
                        this.historySelectState,
                        this.historyShareState,
                        this.historyItemState,
                        this.historyExpandState,
                        this.historyDetailState
                )), true));
            }
        }

        // Returns A2.o_2.a after all entries have been added.
        return A2.o_2.a;
    }
}
