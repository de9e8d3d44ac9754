package app.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.theme.Colors;

/**
 * The root composables of the main screen (MainActivity's content) and the small pieces they
 * share with the tab bodies.
 */
public final class HomeScreenKt {
    private HomeScreenKt() {
    }

    /**
     * The main screen: the selected tab's body above the bottom tab bar. The selected tab is kept
     * by name, as BottomTabSelect writes it; the Home body shows the setup cards the activity
     * state asks for.
     */
    public static void MainContent(boolean accessibilityEnabled, boolean overlayGranted, boolean batteryIgnored,
            CardDecision2 oemCard, CardDecision sideloadCard, ConfirmationState oemConfirmation,
            ConfirmationState xiaomiConfirmation, String installerPackage, boolean sideloadRestricted,
            boolean accessibilityAttempted, AccessibilitySnapshot accessibilitySnapshot, int historyRefreshCount,
            N2.a_2 onOpenAccessibilitySettings, N2.a_2 onOpenOverlaySettings,
            N2.a_2 onOpenBatteryOptimizationSettings, N2.a_2 onOpenOemSettings, N2.a_2 onConfirmOemSettings,
            N2.a_2 onOpenSideloadUnblock, N2.a_2 onConfirmSideload, N2.a_2 onPrivacyAccepted,
            ExternalMarkdownOpenRequest pendingMarkdown, N2.a_2 onMarkdownHandled, String pendingPage,
            N2.a_2 onPageHandled, J.p_2 composer, int changed) {
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
        J.b0_2 selectedTab = remember(composer, MainTab.Home.name());
        J.b0_2 reselectToken = remember(composer, 0);
        J.b0_2 pendingItem = remember(composer, null);
        J.b0_2 sheetVisible = remember(composer, Boolean.FALSE);
        J.b0_2 keyboardVisible = remember(composer, Boolean.FALSE);
        J.b0_2 pendingSelection = remember(composer, null);
        J.b0_2 panelMode = remember(composer, "Hidden");
        // The state may also hold a page that is not a tab ("Assistant"); then no tab is selected.
        MainTab tab = null;
        for (MainTab entry : MainTab.entries) {
            if (entry.name().equals(selectedTab.getValue())) {
                tab = entry;
            }
        }

        composer.V(-1);
        if (tab == MainTab.Home) {
            boolean healthIssue = accessibilityEnabled && accessibilitySnapshot.systemEnabled
                    && !accessibilitySnapshot.healthy;
            if (!accessibilityEnabled) {
                AppActions.showCaptionedSection(null, "重新开启无障碍权限", "关闭后无法使用帮我说",
                        Colors.warningColor, 0L, 0L, onOpenAccessibilitySettings, null, null, null, null,
                        composer, 0, 0);
            } else if (healthIssue) {
                AppActions.showCaptionedSection(null, "无障碍服务可能已故障",
                        "系统开关还开着，但服务没有心跳，帮我说会失灵。点这里关闭后重新开启", Colors.warningColor, 0L,
                        0L, onOpenAccessibilitySettings, null, null, null, null, composer, 0, 0);
            }
            if (sideloadCard.show) {
                AppActions.showCaptionedSection(null, "解除受限设置", "开启无障碍前需要先在系统里允许受限设置",
                        Colors.warningColor, 0L, 0L, onOpenSideloadUnblock, null, null, null, null, composer, 0, 0);
            }
            if (!overlayGranted) {
                AppActions.showCaptionedSection(null, "开启悬浮窗权限", "允许闪电说的提示浮层显示在其它 App 上方",
                        Colors.infoColor, 0L, 0L, onOpenOverlaySettings, null, null, null, null, composer, 0, 0);
            }
            if (!batteryIgnored) {
                AppActions.showCaptionedSection(null, "允许后台保持活跃", "降低帮我说和录音的启动延迟", Colors.highlight,
                        0L, 0L, onOpenBatteryOptimizationSettings, null, null, null, null, composer, 0, 0);
            }
            if (oemCard.show) {
                AppActions.showCaptionedSection(null, "无障碍后台稳定性", "在系统设置里允许自启动和后台运行",
                        Colors.warningColor, 0L, 0L, null, "去设置", onOpenOemSettings,
                        oemCard.confirmationAllowed ? "已确认，隐藏提醒" : null, onConfirmOemSettings, composer, 0, 0);
            }
        } else if (tab == MainTab.Memory) {
            MemoryTabContent(context, composer);
        } else if (tab == MainTab.Models) {
            ModelsTabContent(context, composer);
        } else if (tab == MainTab.Mine) {
            MineTabContent(context, pendingPage, onPageHandled, pendingMarkdown, onMarkdownHandled, composer);
        } else if ("Assistant".equals(selectedTab.getValue())) {
            AssistantRouteContent(context, selectedTab, composer);
        }
        composer.p(false);

        new OptionListContent(tab, selectedTab, reselectToken, pendingItem, sheetVisible, keyboardVisible,
                pendingSelection, panelMode, context, "main", false).invoke(composer, 0);
    }

    /** The 知识库 tab's body. */
    static void MemoryTabContent(Context context, J.p_2 composer) {
        G.A2_2.b(MainTab.Memory.label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                131070);
    }

    /** The 模型 tab's body. */
    static void ModelsTabContent(Context context, J.p_2 composer) {
        G.A2_2.b(MainTab.Models.label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                131070);
    }

    /** The 我的 tab's body; a pending page (OPEN_PAGE extra) or shared markdown opens its page. */
    static void MineTabContent(Context context, String pendingPage, N2.a_2 onPageHandled,
            ExternalMarkdownOpenRequest pendingMarkdown, N2.a_2 onMarkdownHandled, J.p_2 composer) {
        G.A2_2.b(MainTab.Mine.label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                131070);
    }

    /** The assistant route (a page that is not a tab): the chat. */
    static void AssistantRouteContent(Context context, J.b0_2 selectedTab, J.p_2 composer) {
    }

    /**
     * One bottom-bar item: the tab's label, clickable; the selected one in the primary colour.
     */
    public static void SettingItemRow(MainTab tab, boolean selected, kotlin.jvm.functions.Function0 onClick, Object modifier,
            app.runtime.Composer composer, int changed) {
        androidx.compose.foundation.a_2.e(modifier, true, null, onClick, 0);
        G.A2_2.b(tab.label, null, selected ? Colors.primary : Colors.secondaryText, 0L, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, composer, 0, 0, 131066);
    }

    /**
     * The microphone-permission notice over the main screen while a request is under way; once it
     * is drawn, onDrawn starts the system request.
     */
    public static void DrawRoundedCard(int changed, J.p_2 composer, N2.a_2 onDrawn, V.q_2 modifier,
            boolean visible) {
        if (!visible) {
            return;
        }
        G.r2_2.a(modifier, null, Colors.onPrimary, 0L, 0.0f, 0.0f, null, DialogTextLambda.MIC_PERMISSION_NOTICE,
                composer, 0, 0);
        J.d_2.SideEffect(onDrawn, composer, 0);
    }

    /** The card that asks to lock the app in recent tasks; nothing in the app sets it up to show. */
    public static void showRecentTaskLockCard(int changed, J.p_2 composer) {
    }

    /** A member or login-only model was picked without a login: say so; the selection does not change. */
    public static void showLoginFreeModelToast() {
        AppLog.log("登录后可用");
    }

    /**
     * Before a layer of the main screen closes: focus is cleared and the keyboard hidden. The
     * states and the reason name what was open.
     */
    public static void dismissKeyboard(Context context, a0.g_2 focusManager, v0.L0_2 keyboardController,
            android.view.View view, J.b0_2 tabRoute, J.b0_2 screenRoute, J.b0_2 selectedDocument,
            J.b0_2 selectedSkill, J.b0_2 addMemoryDialogVisible, J.b0_2 addSkillDialogVisible, String reason) {
        focusManager.a(true);
        if (keyboardController != null) {
            keyboardController.hide();
        }
        AppActions.hideKeyboard(view);
    }

    /** A small label and its value, as a pill. */
    public static void LabelPill(String label, String value, Object modifier, J.p_2 composer, int changed) {
        G.A2_2.b(label, modifier, Colors.secondaryText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0,
                0, 131066);
        G.A2_2.b(value, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }

    /** Eyebrow colour of the promotional banners. */
    public static final long gradientEnd = Colors.primary;

    /** A clickable section: its title over its subtitle. */
    public static void TitledSection(String title, String subtitle, N2.a_2 onClick, J.p_2 composer, int changed) {
        androidx.compose.foundation.a_2.e(V.n_2.a, true, null, onClick, 0);
        G.A2_2.b(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        G.A2_2.b(subtitle, null, Colors.secondaryText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0,
                0, 131066);
    }

    /** The items of a list as chips, one label each. */
    public static void chipGrid(java.util.List items, J.p_2 composer, int changed) {
        for (Object item : items) {
            G.A2_2.b(String.valueOf(item), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                    131070);
        }
    }

    /** One chat message: its text, and its error when it failed. */
    public static void showItemDetail(app.assistant2.ChatMessage message, J.p_2 composer, int changed) {
        G.A2_2.b(message.markdown, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        if (message.error != null) {
            G.A2_2.b(message.error, null, Colors.danger, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                    131066);
        }
    }

    /*
     * The floating-ball preview and the entry-mode tip: only their AnimatedVisibility/CardBlock
     * lambdas (ContentSectionLambda cases 5 and 8) are in the first commit, and nothing builds
     * those; the bodies are not known.
     */
    public static void StatusBadge(app.floatingball.FloatingBallSettings settings, J.p_2 composer, int changed) {
    }

    public static void UsageTipSection(AppEntryMode mode, J.p_2 composer, int changed) {
    }

    /**
     * The own-product input overlay signal (DisposeAction posts it when the screen leaves): the
     * running accessibility service takes it on its main thread (AccessibilityStateReporter kind 1).
     */
    public static void postOverlaySignal(Context context, String reason, boolean allowed) {
        cn.britetix.android.BritetixAccessibilityService service = cn.britetix.android.BritetixAccessibilityService.instance;
        if (service != null) {
            service.mainHandler.post(new AccessibilityStateReporter(service, allowed, reason));
        }
    }

    /** A service status as a colour: green when enabled, red when disabled, amber when unknown. */
    public static long toStatusColor(ServiceStatus status) {
        switch (status) {
            case Enabled:
                return Colors.added;
            case Disabled:
                return Colors.danger;
            case Unknown:
                return Colors.warning;
            default:
                return Colors.muted;
        }
    }

    /** The account's avatar; images are not loaded here, so the placeholder icon stands in. */
    public static void avatar(String url, i0.f_2 placeholder, long tint, Object modifier, J.p_2 composer, int changed) {
        G.l0_2.b(placeholder, null, modifier, tint, composer, 0, 0);
    }

    public static void markdownText(String markdown, J.p_2 composer, int changed) {
        AppActions.MarkdownText(markdown, composer, changed);
    }

    /** A booster pack's title: its name. */
    public static String boosterTitle(app.account.BoosterProduct product) {
        return product.name;
    }

    /** Without a unit label, a booster pack's subtitle is its unit value. */
    public static String boosterSubtitle(app.account.BoosterProduct product) {
        return java.math.BigDecimal.valueOf(product.unitValue).stripTrailingZeros().toPlainString();
    }

    /** One release in the changelog: its title and date, clickable. */
    public static void releaseNoteRow(ReleaseNoteEntry entry, boolean isFirst, N2.a_2 onClick, J.p_2 composer, int changed) {
        androidx.compose.foundation.a_2.e(V.n_2.a, true, null, onClick, 0);
        G.A2_2.b(entry.title, null, 0L, 0L, isFirst ? I0.j_2.j : null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0,
                0, 131070);
        G.A2_2.b(entry.date, null, Colors.secondaryText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                131066);
    }

    /** One line of a release's details. */
    public static void releaseNoteDetail(String detail, J.p_2 composer, int changed) {
        G.A2_2.b(detail, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }

    /*
     * A press-to-record button and a memory card: only their restart lambdas (ActionLambda kinds
     * 0 and 1) are in the first commit, and nothing builds those. The button runs onPress while
     * enabled; the rest of both bodies is not known.
     */
    public static void recordPressButton(boolean enabled, GestureType gesture, N2.a_2 onPress, J.p_2 composer, int changed) {
        androidx.compose.foundation.a_2.e(V.n_2.a, enabled, null, onPress, 0);
    }

    public static void showMemoryCard(boolean visible, N2.a_2 onOpen, N2.a_2 onDismiss, J.p_2 composer, int changed) {
    }

    /*
     * Argument-less composables of the main screen whose restart lambdas (ContinuationDispatcher
     * cases 15-29) are all that is left of them; their bodies and callers are not in the first
     * commit.
     */
    public static void FeedbackIcon(int changed, J.p_2 composer) {
    }

    public static void showSectionList(int changed, J.p_2 composer) {
    }

    public static void LogSubmitScreen(int changed, J.p_2 composer) {
    }

    public static void PlaceholderScreen(int changed, J.p_2 composer) {
    }

    public static void TrialIntroCard(int changed, J.p_2 composer) {
    }

    public static void HapticsSettings(int changed, J.p_2 composer) {
    }

    public static void drawSpacer(int changed, J.p_2 composer) {
    }

    public static void drawSeparator(int changed, J.p_2 composer) {
    }

    public static void EmptyStateContent(int changed, J.p_2 composer) {
    }

    /*
     * Dialogs and cards whose restart lambdas (SettingItemRowLambda kinds 1-4) are all that is
     * left of them; their bodies and callers are not in the first commit.
     */
    public static void showPlanDialog(UpdateAvailable update, boolean visible, N2.a_2 onConfirm, N2.a_2 onDismiss,
            J.p_2 composer, int changed) {
        // The update dialog; the flag is whether the update is being installed.
        UpdatePromptPage.UpdateDialog(update, visible, onConfirm, onDismiss, composer);
    }

    public static void renderAccountCard(app.account.AccountSessionSnapshot session, boolean loggedIn, N2.a_2 onConfirm,
            N2.a_2 onDismiss, J.p_2 composer, int changed) {
    }

    public static void ConsentContent(boolean checked, N2.c_2 onChange, N2.a_2 onConfirm, N2.a_2 onDismiss,
            J.p_2 composer, int changed) {
    }

    public static void AttachButton(i0.f_2 icon, String label, N2.a_2 onClick, boolean enabled, J.p_2 composer,
            int changed) {
    }

    /** The demo's sound wave and the processing progress: drawing and animation only, which draw nothing here. */
    public static void showDemoWave(V.q_2 modifier, J.p_2 composer, int changed) {
    }

    public static void ProcessingProgress(V.q_2 modifier, J.p_2 composer, int changed) {
    }

    /** The box SettingsSheetContent kind 4 draws under each item; its body is in no file of the first commit. */
    public static void paddedBox(Object modifier, J.p_2 composer, int changed, int defaults) {
    }

    /**
     * The episode's learning status in words; dictionaryMatch adds that its words are already in
     * the dictionary (guess: the wording; the codes are the ones EpisodeStore and
     * VoiceEditCommitter write).
     */
    public static String statusLabel(app.memory2.TotalRecallEpisode episode, boolean dictionaryMatch) {
        String status = episode.learningStatus;
        String label;
        if (status.equals("applied")) {
            label = "已学习";
        } else if (status.equals("skipped_duplicate")) {
            label = "已存在，无需重复学习";
        } else if (status.startsWith("pending")) {
            label = "学习中";
        } else if (status.equals("unknown")) {
            label = "未知";
        } else {
            label = status;
        }
        return dictionaryMatch ? label.concat("（已命中词典）") : label;
    }

    private static J.b0_2 remember(J.p_2 composer, Object initial) {
        Object value = composer.L();
        if (value == J.l_2.a) {
            value = J.d_2.M(initial, J.V_2.g);
            composer.e0(value);
        }
        return (J.b0_2) value;
    }

    /** The same reload as AppActions.loadSettings, under the name some callers use. */
    public static void loadSettings(Context context, J.b0_2 s1, J.b0_2 s2, J.b0_2 s3, J.b0_2 s4, J.b0_2 s5,
            J.b0_2 s6, J.b0_2 s7, J.b0_2 s8, J.b0_2 s9, J.b0_2 s10, J.b0_2 s11, J.b0_2 s12) {
        AppActions.loadSettings(context, s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12);
    }

    /** Whether a provider row counts as set up (AppActions.isItemSelected). */
    public static boolean isItemSelected(J.b0_2 memberAccess, provider.ModelProvider provider, java.util.Set connectedIds) {
        return AppActions.isItemSelected(memberAccess, provider, connectedIds);
    }

    /** One provider row (AppActions.EntryItem). */
    public static void showItemDetail(provider.ModelProvider provider, boolean selected, boolean connected,
            boolean memberAccess, N2.a_2 onClick, J.p_2 composer, int changed) {
        AppActions.EntryItem(provider, selected, connected, memberAccess, onClick, composer, changed);
    }

    /** Whether a text provider is a bridge (codex_bridge, local_codex): picking one opens the assistant. */
    public static boolean isBridgeProvider(String id) {
        return app.bluetooth.TransferConfig.bridgeProviders.contains(id);
    }

    /*
     * Composables whose restart lambdas (ScreenWrapper, PreviewWrapper) are all that is left of
     * them; their bodies and callers are not in the first commit.
     */
    public static void ProviderSettings(app.account.AccountSessionSnapshot session, app.account.SessionManager sessionManager,
            N2.a_2 onAction, N2.a_2 onDismiss, N2.a_2 onConfirm, N2.a_2 onCancel, J.p_2 composer, int changed) {
    }

    public static void CenteredColumn(V.q_2 modifier, J.p_2 composer, int changed) {
    }

    public static void UsageProgressBar(app.history.TranscriptionStorageStats stats, int padding, J.p_2 composer, int changed) {
    }

    /**
     * The WeChat app's answer to a login request, as WXEntryActivity stored it. page holds the gift
     * kind the login was started for (AccountActions keeps its name there). A success whose state is
     * the one AccountActions stored before sendReq exchanges the code (wechatLoginAction, which ends
     * the login); a failure, or a state that is not ours, ends the login here with a message.
     * GUESS: wechatPendingResult is only read by the screen.
     */
    public static void handleWechatAuthResult(Context context, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState wechatPendingResult, androidx.compose.runtime.MutableState page,
            androidx.compose.runtime.MutableState loginStatus, androidx.compose.runtime.MutableState loginMessage, androidx.compose.runtime.MutableState loading, androidx.compose.runtime.MutableState authState,
            app.account.SessionManager repository, androidx.compose.runtime.MutableState pendingWechatLogin, androidx.compose.runtime.MutableState privacyConsentAccepted,
            app.account.AuthInput input) {
        GiftKind giftKind = AppActions.readCategory(page);
        android.content.SharedPreferences prefs = context.getApplicationContext().getSharedPreferences("account_session", 0);
        String expectedState = prefs.getString("wechat_auth_state", null);
        String message = null;
        if (input instanceof app.account.Failure) {
            message = ((app.account.Failure) input).message;
        } else if (expectedState == null || !expectedState.equals(((app.account.Success) input).state)) {
            message = "微信登录校验失败，请重新登录";
        }
        prefs.edit().remove("wechat_auth_state").apply();
        if (message != null) {
            loading.setValue(Boolean.FALSE);
            if (giftKind == GiftKind.TrialGift) {
                AppActions.applyLoginState(loginStatus, loginMessage, LoginEvent.WechatAuthFailed);
            }
            page.setValue("General");
            AppLog.log(message);
            return;
        }
        loading.setValue(Boolean.TRUE);
        if (giftKind == GiftKind.TrialGift) {
            AppActions.applyLoginState(loginStatus, loginMessage, LoginEvent.WechatCodeExchangeStarted);
        }
        X2.x_2.r(scope, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (coroutineScope, continuation) ->
                WechatLoginActionKt.wechatLoginAction(repository, giftKind, input, authState,
                        loading, loginStatus,
                        loginMessage, page,
                        pendingWechatLogin,
                        privacyConsentAccepted, (kotlin.coroutines.Continuation) continuation), 3);
    }

    /**
     * The trial-gift login in progress, from the two states AppActions.applyLoginState keeps: the
     * phase by name (Idle when unset or unknown) and when it began.
     */
    public static TrialGiftLoginPendingState readSelection(androidx.compose.runtime.MutableState phaseState,
            androidx.compose.runtime.MutableState startedAtState) {
        LoginState phase = LoginState.Idle;
        for (LoginState entry : LoginState.values()) {
            if (entry.name().equals(phaseState.getValue())) {
                phase = entry;
            }
        }
        Object startedAt = startedAtState.getValue();
        return new TrialGiftLoginPendingState(phase, startedAt instanceof Number ? ((Number) startedAt).longValue() : 0L);
    }

    /**
     * A membership plan card: the plan's title, price, buy button and features (FeedbackComposable
     * kind 1). busy disables the buy button while a checkout for this plan is under way.
     */
    public static void ProBadgeCard(MembershipPlanCardModel plan, float spacing, boolean busy, N2.c_2 onCycleChange,
            N2.a_2 onUpgrade, J.p_2 composer, int changed) {
        new FeedbackComposable(busy, plan, onUpgrade, plan.isCurrentPlan, onCycleChange).f(null, composer, 0);
    }

    /*
     * The rest of the floating-ball preview (ActionDialogs kinds 0, 2 and 3 beside StatusBadge):
     * drawing only, which the stand-in layer does not show.
     */
    public static void SourceSection(app.floatingball.FloatingBallSettings settings, J.p_2 composer, int changed) {
    }

    public static void IconBackground(app.floatingball.FloatingBallSettings settings, J.p_2 composer, int changed) {
    }

    public static void renderGradientBackground(app.floatingball.FloatingBallSettings settings, J.p_2 composer, int changed) {
    }

    /** Volcengine's access mode picker: API Key, Agent Plan or the legacy keys; a click picks one. */
    public static void showModeSelector(String mode, N2.c_2 onSelect, J.p_2 composer, int changed) {
        modeOptions(mode, new String[]{"api_key", "agent_plan", "legacy"}, new String[]{"API Key", "Agent Plan", "旧版密钥"},
                onSelect, composer);
    }

    /** MiMo's access mode picker: the API or the token plan; a click picks one. */
    public static void AccessModeSelector(String mode, N2.c_2 onSelect, J.p_2 composer, int changed) {
        modeOptions(mode, new String[]{"api", "token_plan"}, new String[]{"API", "Token Plan"}, onSelect, composer);
    }

    private static void modeOptions(String mode, String[] ids, String[] labels, N2.c_2 onSelect, J.p_2 composer) {
        for (int i = 0; i < ids.length; i++) {
            String id = ids[i];
            N2.a_2 pick = () -> onSelect.i(id);
            androidx.compose.foundation.a_2.e(V.n_2.a, true, null, pick, 0);
            G.A2_2.b(labels[i], null, id.equals(mode) ? Colors.primary : Colors.secondaryText, 0L, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, composer, 0, 0, 131066);
        }
    }

    /** A promotional banner on the home page (AppActions.PromotionalBannerItem); tappable when clickable. */
    public static void PromotionalBannerCard(androidx.compose.foundation.lazy.a_2 itemScope, PromotionalBanner banner,
            boolean clickable, N2.a_2 onClick, J.p_2 composer, int changed) {
        AppActions.PromotionalBannerItem(itemScope, banner, clickable, clickable ? onClick : null, composer, changed);
    }

    /** A table cell's text with its **bold** runs marked bold and the markers taken out. */
    public static D0.f_2 parseBoldMarkdown(String markdown, J.p_2 composer) {
        StringBuilder text = new StringBuilder();
        java.util.ArrayList<D0.d_2> spans = new java.util.ArrayList<>();
        String[] parts = markdown.split("\\*\\*", -1);
        for (int i = 0; i < parts.length; i++) {
            int start = text.length();
            // An odd part lies between two markers; a last part after an unclosed marker stays plain.
            boolean bold = i % 2 == 1 && i < parts.length - 1;
            if (i % 2 == 1 && !bold) {
                text.append("**");
            }
            text.append(parts[i]);
            if (bold && text.length() > start) {
                spans.add(new D0.d_2(new D0.D(null, 0L, I0.j_2.j, null, null, null, null, 0L, null, null, null, 0L, null,
                        null, null, null), start, text.length(), ""));
            }
        }
        return new D0.f_2(text.toString(), spans);
    }

    /** A price with two decimals, trailing zeros trimmed (AgentCardContent: 19.90 reads "19.9"). */
    public static String formatDecimal(double value) {
        return app.collections.SpeechApiKt.formatDecimal(value, 2);
    }

    /** Saves a custom memory document's title, description and role (MemoryDocumentSaver): AppActions.addCandidateAndRecord. */
    public static void saveCustomMemoryDocumentMetadata(app.memory.UserMemoryRepository store, J.b0_2 documentsState,
            android.content.Context context, X2.v_2 scope, g3.a_2 mutex, app.memory.CustomMemoryDocument document,
            String title, String description, String role) {
        AppActions.addCandidateAndRecord(store, documentsState, context, scope, mutex, document, title, description, role);
    }
}
