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
        // The assistant chat's turn manager lives as long as the main screen, so a turn outlasts a
        // visit to another tab and the chat re-attaches to it (AssistantRouteContent).
        Object assistantManager = composer.L();
        if (assistantManager == J.l_2.a) {
            assistantManager = app.account2.AppHelpersKt.activeState.invoke(context);
            composer.e0(assistantManager);
        }
        // An OPEN_PAGE extra opens its page: "home" and "assistant" (the route), or a tab by its name
        // or label; any other page is one of 我的's pages, which MineTabContent opens and marks handled.
        J.d_2.LaunchedEffect(pendingPage,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> {
            if (pendingPage != null) {
                String route = pendingPage.equalsIgnoreCase("assistant") ? "Assistant" : MainTab.Mine.name();
                for (MainTab entry : MainTab.entries) {
                    if (entry.name().equalsIgnoreCase(pendingPage) || entry.label.equals(pendingPage)) {
                        route = entry.name();
                    }
                }
                selectedTab.setValue(route);
                if (!route.equals(MainTab.Mine.name()) || pendingPage.equalsIgnoreCase(MainTab.Mine.name())
                        || pendingPage.equals(MainTab.Mine.label)) {
                    onPageHandled.a();
                }
            }
            return A2.o_2.a;
        }, composer, 0);
        // The messages the pages hand to AppLog show as toasts while this screen is composed.
        J.d_2.LaunchedEffect(AppLog.scope, new MessageToasts(context), composer, 0);
        // A file shared to the app opens 我的, where its import page shows until it is handled.
        J.d_2.LaunchedEffect(pendingMarkdown,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> {
            if (pendingMarkdown != null) {
                selectedTab.setValue(MainTab.Mine.name());
            }
            return A2.o_2.a;
        }, composer, 0);
        // The state may also hold a page that is not a tab ("Assistant"); then no tab is selected.
        MainTab tab = null;
        for (MainTab entry : MainTab.entries) {
            if (entry.name().equals(selectedTab.getValue())) {
                tab = entry;
            }
        }

        composer.V(-1);
        if (tab == MainTab.Home) {
            HomeTabContent(context, accessibilityEnabled, overlayGranted, batteryIgnored, oemCard, sideloadCard,
                    accessibilitySnapshot, historyRefreshCount, onOpenAccessibilitySettings, onOpenOverlaySettings,
                    onOpenBatteryOptimizationSettings, onOpenOemSettings, onConfirmOemSettings, onOpenSideloadUnblock,
                    onConfirmSideload, new SettingsResetAction((androidx.compose.runtime.MutableState) selectedTab,
                            (androidx.compose.runtime.MutableState) panelMode, 7), composer);
            UsageCard(context, historyRefreshCount, composer);
        } else if (tab == MainTab.Memory) {
            MemoryTabContent(context, composer);
        } else if (tab == MainTab.Models) {
            ModelsTabContent(context, composer);
        } else if (tab == MainTab.Mine) {
            MineTabContent(context, selectedTab, panelMode, pendingPage, onPageHandled, pendingMarkdown, onMarkdownHandled,
                    accessibilityEnabled, overlayGranted, batteryIgnored, oemCard, sideloadCard, oemConfirmation,
                    xiaomiConfirmation, installerPackage, sideloadRestricted, accessibilitySnapshot, historyRefreshCount,
                    onOpenAccessibilitySettings, onOpenOverlaySettings, onOpenBatteryOptimizationSettings,
                    onOpenOemSettings, onConfirmOemSettings, onOpenSideloadUnblock, onConfirmSideload, composer);
        } else if ("Assistant".equals(selectedTab.getValue())) {
            // The system back leaves the assistant for Home (BackPressHandler's assistant step).
            uikit.BackPressHandler.handle(true, (N2.a_2) () -> {
                selectedTab.setValue(MainTab.Home.name());
                return A2.o_2.a;
            }, (androidx.compose.runtime.ComposerImpl) composer, 0, 0);
            AssistantRouteContent((app.assistant2.AssistantTurnManager) assistantManager, composer);
        }
        composer.p(false);

        new OptionListContent(tab, selectedTab, reselectToken, pendingItem, sheetVisible, keyboardVisible,
                pendingSelection, panelMode, context, "main", false).invoke(composer, 0);

        // Without the current policy's consent, the consent sheet shows over the main screen: 同意
        // stores it and runs onPrivacyAccepted (no login is waiting on it), 不同意 leaves the app.
        // The links write the document's page into legalPage; the documents' texts are in no file
        // of the first commit, so the sheet stays on the consent.
        composer.V(1938462051);
        android.content.SharedPreferences consent = context.getApplicationContext().getSharedPreferences("privacy_consent", 0);
        J.b0_2 consentVisible = remember(composer, !("2026-07-11".equals(consent.getString("accepted_policy_version", null))
                && consent.getLong("accepted_at_ms", 0L) > 0L));
        J.b0_2 loginStage = remember(composer, null);
        J.b0_2 legalPage = remember(composer, null);
        if ((Boolean) consentVisible.getValue()) {
            new ConsentSheetContent(null, legalPage, new SettingsActionRunner(context, 15),
                    new AppActions(context, onPrivacyAccepted, consentVisible, loginStage)).invoke(composer, 0);
        }
        composer.p(false);
    }

    /**
     * The usage card on Home: today's and the total audio duration of the written dictations
     * (VoiceUsageDetail through loadStateFlow) and their input units (VoiceInputSummary), read from
     * the history store again whenever the history changes (historyRefreshCount).
     */
    static void UsageCard(Context context, int historyRefreshCount, J.p_2 composer) {
        composer.V(1275634213);
        J.b0_2 detailState = remember(composer, null);
        J.b0_2 statsState = remember(composer, app.history.TranscriptionUsageStats.EMPTY);
        J.d_2.LaunchedEffect(historyRefreshCount, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> {
            statsState.setValue(new app.history.VoiceInputSummary(context, null).l(A2.o_2.a));
            return LoadStateFlowKt.loadStateFlow(context, detailState, (kotlin.coroutines.Continuation) continuation);
        }, composer, 0);
        app.history.TranscriptionUsageDetailSnapshot detail = (app.history.TranscriptionUsageDetailSnapshot) detailState.getValue();
        java.util.List daily = detail != null ? (java.util.List) detail.daily : java.util.Collections.emptyList();
        // The daily list ends with today.
        long todayMs = daily.isEmpty() ? 0L : ((app.history.TranscriptionDailyUsage) daily.get(daily.size() - 1)).audioDurationMs;
        long totalMs = detail != null ? detail.totalAudioDurationMs : 0L;
        int inputUnits = ((app.history.TranscriptionUsageStats) statsState.getValue()).totalInputUnits;
        G.r2_2.a(null, null, Colors.onPrimary, 0L, 0.0f, 0.0f, null,
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, changed) -> {
                    G.A2_2.b("今日语音 " + AppActions.formatDuration(todayMs), null, 0L, 0L, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, c, 0, 0, 131070);
                    G.A2_2.b("累计语音 " + AppActions.formatDuration(totalMs), null, 0L, 0L, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, c, 0, 0, 131070);
                    G.A2_2.b("累计输入 " + inputUnits + " 字", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, c, 0, 0, 131070);
                    return A2.o_2.a;
                }, composer, 0, 0);
        composer.p(false);
    }

    /**
     * The floating ball's settings panel, for the 我的 tab's settings page: the ball's switches
     * (FloatingBallCard: shown; shrink), its size, opacity and corner levels (SettingsUpdate kinds
     * 1-3 on sliders over the options' levels 1-5), the recovery and resident balls (CardContent2
     * kinds 0 and 1), haptics (HapticsSettings), enhanced keep-alive (CleanupCardContent kind 0) and
     * 恢复默认 (DeferredAction kind 0: the default settings), each saved to the floating-ball settings
     * that the accessibility service and the keep-alive service read. Switching keep-alive on asks
     * first (BlockFunction kind 1 opens the prompt: DescriptorTable entry146-149, 开启增强保活？);
     * 开启 runs enableAggressiveKeepAlive (PermissionAction), which asks for the notification
     * permission when it is missing (the answer: SettingsUpdate kind 0).
     */
    public static void FloatingBallSettingsPanel(Context context, J.p_2 composer) {
        composer.V(-1609383214);
        app.floatingball.FloatingBallSettingsStore store = new app.floatingball.FloatingBallSettingsStore(context);
        J.b0_2 settings = remember(composer, store.loadSettings());
        J.b0_2 keepAlivePrompt = remember(composer, Boolean.FALSE);
        c.a_2 holder = (c.a_2) rememberObject(composer, () -> new c.a_2());
        Object launcher = composer.L();
        if (launcher == J.l_2.a) {
            launcher = new c.i_2(holder);
            composer.e0(launcher);
        }
        J.d_2.DisposableEffect(holder, (kotlin.jvm.functions.Function1<Object, Object>) effectScope -> {
            holder.a = ((b.l_2) context).getActivityResultRegistry().register(java.util.UUID.randomUUID().toString(),
                    new app.contracts.RequestPermissionContract(false),
                    result -> new SettingsUpdate(context, settings, store).i(result));
            return new androidx.compose.runtime.DisposableEffectResult() {
                @Override
                public void dispose() {
                    holder.a.unregister();
                }
            };
        }, composer, 0);
        new FloatingBallCard(1, (androidx.compose.runtime.MutableState) settings, store, context).invoke(new layout.CardScope(), composer, 0);
        app.floatingball.FloatingBallSettings current = (app.floatingball.FloatingBallSettings) settings.getValue();
        SliderSetting("大小", null, app.floatingball.FloatingBallSettings.sizeOptionsDp.indexOf(current.normalSizeDp) + 1,
                new T2.a_2(1f, 5f), app.floatingball.FloatingBallSettings.sizeOptionsDp, new SettingsUpdate(1, settings, store, context),
                null, composer, 0, 0);
        SliderSetting("透明度", null, app.floatingball.FloatingBallSettings.opacityOptions.indexOf(current.opacity) + 1,
                new T2.a_2(1f, 5f), app.floatingball.FloatingBallSettings.opacityOptions, new SettingsUpdate(2, settings, store, context),
                null, composer, 0, 0);
        SliderSetting("圆角", null, current.cornerRadiusLevel, new T2.a_2(1f, 5f),
                app.floatingball.FloatingBallSettings.cornerRadiusOptions, new SettingsUpdate(3, settings, store, context), null,
                composer, 0, 0);
        new FloatingBallCard(0, (androidx.compose.runtime.MutableState) settings, store, context).invoke(new layout.CardScope(), composer, 0);
        new CardContent2(null, context, store, settings, 0).invoke(new layout.CardScope(), composer, 0);
        new CardContent2(null, context, store, settings, 1).invoke(new layout.CardScope(), composer, 0);
        HapticsSettings(0, composer);
        new CleanupCardContent(null, context, store, settings, keepAlivePrompt).f(new layout.CardScope(), composer, 0);
        G.w0.h(new DeferredAction(context, store, settings, 0), null, false, null, null, null, DescriptorTable.entry151,
                composer, 805306368, 510);
        if ((Boolean) keepAlivePrompt.getValue()) {
            DescriptorTable.entry148.h(composer, 0);
            DescriptorTable.entry149.h(composer, 0);
            G.w0.h(new PermissionAction(context, (c.i_2) launcher, keepAlivePrompt, settings, store), null, false, null,
                    null, null, DescriptorTable.entry146, composer, 805306368, 510);
            G.w0.h(new StateSetterAction(keepAlivePrompt, 0), null, false, null, null, null, DescriptorTable.entry147,
                    composer, 805306368, 510);
        }
        composer.p(false);
    }

    /**
     * The 首页 tab's body (SettingsHomeContent in a lazy list): the setup cards the activity state
     * asks for, the banner, the voice-input mode card (onOpenVoiceInputMode: 我的's 语音输入方式) and
     * the usage card, then the history records by day
     * (LazyItemContent4: expand, copy, delete, 重新转写). The records load (LoadPagesFlow) when the
     * tab shows and again whenever the activity's history counter or the tab's own counter (after a
     * delete or a re-transcription) moves. A record picked for deletion asks first; a record's
     * details show in its sheet.
     */
    static void HomeTabContent(Context context, boolean accessibilityEnabled, boolean overlayGranted,
            boolean batteryIgnored, CardDecision2 oemCard, CardDecision sideloadCard,
            AccessibilitySnapshot accessibilitySnapshot, int historyRefreshCount, N2.a_2 onOpenAccessibilitySettings,
            N2.a_2 onOpenOverlaySettings, N2.a_2 onOpenBatteryOptimizationSettings, N2.a_2 onOpenOemSettings,
            N2.a_2 onConfirmOemSettings, N2.a_2 onOpenSideloadUnblock, N2.a_2 onConfirmSideload,
            N2.a_2 onOpenVoiceInputMode, J.p_2 composer) {
        composer.V(-1069530000);
        X2.v_2 scope = X2.v_2.of(J.d_2.rememberCoroutineScope(composer));
        J.b0_2 records = remember(composer, java.util.Collections.emptyList());
        J.b0_2 usageStats = remember(composer, null);
        J.b0_2 labSettings = remember(composer, null);
        J.b0_2 pageSize = remember(composer, 30);
        J.b0_2 remoteRecords = remember(composer, java.util.Collections.emptyList());
        J.b0_2 refreshCount = remember(composer, 0);
        J.b0_2 expandedIds = remember(composer, java.util.Collections.emptySet());
        J.b0_2 transcribingIds = remember(composer, java.util.Collections.emptySet());
        J.b0_2 pendingDelete = remember(composer, null);
        J.b0_2 detailRecord = remember(composer, null);
        J.b0_2 expandedEpisodeIds = remember(composer, java.util.Collections.emptySet());
        J.b0_2 starredEpisodeIds = remember(composer, java.util.Collections.emptySet());
        J.b0_2 bannerLoading = remember(composer, Boolean.FALSE);
        J.b0_2 giftStatus = remember(composer, null);
        J.b0_2 usageState = remember(composer, null);
        J.d_2.LaunchedEffect(historyRefreshCount, refreshCount.getValue(),
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (effectScope, continuation) ->
                        new LoadPagesFlow(context, false, labSettings, pageSize, records, usageStats, remoteRecords)
                                .run((kotlin.coroutines.Continuation) continuation), composer, 0);

        // The records by day, newest first as the history holds them: 今天, 昨天, then the date.
        java.util.LinkedHashMap<String, java.util.List> byDay = new java.util.LinkedHashMap<>();
        java.time.LocalDate today = java.time.LocalDate.now();
        for (Object item : (java.util.List) records.getValue()) {
            app.history.TranscriptionRecord record = (app.history.TranscriptionRecord) item;
            String label = app.memory.DictionaryMarkdown.relativeDateLabel(
                    app.memory.DictionaryMarkdown.dateStringFromMillis(record.createdAtMs), today, today.minusDays(1));
            byDay.computeIfAbsent(label, key -> new java.util.ArrayList()).add(new Transcription(record));
        }
        java.util.ArrayList groups = new java.util.ArrayList();
        for (java.util.Map.Entry<String, java.util.List> entry : byDay.entrySet()) {
            groups.add(new HomeFeedGroup(entry.getKey(), entry.getValue()));
        }
        app.account.SessionManager sessionManager = (app.account.SessionManager) rememberObject(composer,
                () -> new app.account.SessionManager(context));
        boolean healthCheck = accessibilityEnabled && accessibilitySnapshot.systemEnabled;
        // A signed-in account's trial-gift status (TrialGiftStatusLoader) feeds the banner; its tap
        // claims the gift (MemoryActionRunner mode 1 → RewardClaimer). bannerLoading guards the tap
        // while the status loads or a claim runs.
        app.account.AccountSessionSnapshot account = sessionManager.getSession();
        J.b0_2 giftGeneration = remember(composer, 0);
        J.b0_2 claimRetry = remember(composer, Boolean.FALSE);
        J.d_2.LaunchedEffect(account.hasToken, (kotlin.jvm.functions.Function2<Object, Object, Object>) (effectScope, continuation) -> {
            if (!account.hasToken) {
                giftStatus.setValue(null);
                return A2.o_2.a;
            }
            bannerLoading.setValue(Boolean.TRUE);
            return new TrialGiftStatusLoader((Integer) giftGeneration.getValue(), context, account, sessionManager,
                    (androidx.compose.runtime.MutableState) giftGeneration, (androidx.compose.runtime.MutableState) giftStatus,
                    (androidx.compose.runtime.MutableState) bannerLoading).run((kotlin.coroutines.Continuation) continuation);
        }, composer, 0);
        // The banner shows to a signed-in account only, so the no-token callback has nothing to do.
        N2.a_2 noToken = () -> A2.o_2.a;
        N2.a_2 onClaimed = () -> A2.o_2.a;
        SettingsHomeContent content = new SettingsHomeContent(false, new HomeCardScope(false, true),
                new CardVisibility(!accessibilityEnabled, !overlayGranted, sideloadCard.show, !batteryIgnored, false),
                healthCheck, accessibilitySnapshot, oemCard, false, (java.util.List) records.getValue(), groups, context,
                null, onOpenAccessibilitySettings, onOpenSideloadUnblock, sideloadCard, onConfirmSideload,
                onOpenOverlaySettings, onOpenBatteryOptimizationSettings, onOpenOemSettings, onConfirmOemSettings, null,
                null, true, bannerLoading, account, noToken, scope, sessionManager, giftStatus, onClaimed,
                claimRetry, usageState, onOpenVoiceInputMode, null, null, expandedIds, expandedEpisodeIds, transcribingIds, pendingDelete,
                refreshCount, detailRecord, starredEpisodeIds);
        androidx.compose.foundation.lazy.LazyListIntervalContent.compose(content, composer);

        // 查看详情 shows the record's detail sheet (ScreenContent2 kind 12) until its close button.
        app.history.TranscriptionRecord detail = (app.history.TranscriptionRecord) detailRecord.getValue();
        if (detail != null) {
            uikit.BackPressHandler.handle(true, new StateSetterAction3(detailRecord, 1), (androidx.compose.runtime.ComposerImpl) composer, 0, 0);
            new ScreenContent2(12, detail, new StateSetterAction3(detailRecord, 1)).h(composer, 0);
        }
        app.history.TranscriptionRecord toDelete = (app.history.TranscriptionRecord) pendingDelete.getValue();
        if (toDelete != null) {
            DialogActionLambda.DELETE_RECORD_TITLE.h(composer, 0);
            DialogTextLambda.DELETE_RECORD_WARNING.h(composer, 0);
            N2.a_2 confirm = () -> {
                pendingDelete.setValue(null);
                X2.x_2.r(scope, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (deleteScope, continuation) ->
                        RecordDeleteActionKt.recordDeleteAction(context, toDelete, refreshCount,
                                (kotlin.coroutines.Continuation) continuation), 3);
                return A2.o_2.a;
            };
            N2.a_2 cancel = () -> {
                pendingDelete.setValue(null);
                return A2.o_2.a;
            };
            uikit.BackPressHandler.handle(true, cancel, (androidx.compose.runtime.ComposerImpl) composer, 0, 0);
            G.w0.b(confirm, null, true, null, null, null, null, null, (N2.f_2) (row, c, ch) -> {
                G.A2_2.b("确认删除", null, Colors.danger, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0,
                        131066);
                return A2.o_2.a;
            }, composer, 0, 0);
            G.w0.b(cancel, null, true, null, null, null, null, null, (N2.f_2) (row, c, ch) -> {
                G.A2_2.b("取消", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
                return A2.o_2.a;
            }, composer, 0, 0);
        }
        composer.p(false);
    }

    /** The 知识库 tab's body: the memory screen. */
    static void MemoryTabContent(Context context, J.p_2 composer) {
        MemoryScreen.MemoryScreen(context, composer);
    }

    /**
     * The 模型 tab's body (ProviderListBuilder in a lazy list): the default models, the speech
     * providers (built-in and the user's own) with the add row, then the text providers, the member
     * provider only with member access. The model settings load when the tab shows and again when
     * a provider's editor closes; a row's click picks the editor's mode and provider.
     */
    static void ModelsTabContent(Context context, J.p_2 composer) {
        composer.V(-1405739000);
        J.b0_2 memberAccess = remember(composer, Boolean.FALSE);
        J.b0_2 memberAccessKind = remember(composer, null);
        J.b0_2 asrProvider = remember(composer, "");
        J.b0_2 asrModel = remember(composer, "");
        J.b0_2 textProvider = remember(composer, "");
        J.b0_2 textModel = remember(composer, "");
        J.b0_2 assistantProvider = remember(composer, "");
        J.b0_2 assistantModel = remember(composer, "");
        J.b0_2 customAsrProviders = remember(composer, java.util.Collections.emptyList());
        J.b0_2 connectedAsr = remember(composer, "");
        J.b0_2 connectedText = remember(composer, "");
        J.b0_2 chatSelection = remember(composer, null);
        J.b0_2 route = remember(composer, null);
        J.b0_2 editorMode = remember(composer, null);
        J.b0_2 editorProvider = remember(composer, null);
        J.d_2.LaunchedEffect(editorProvider.getValue(),
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> {
            AppActions.loadSettings(context, memberAccess, memberAccessKind, asrProvider, asrModel, textProvider, textModel,
                    assistantProvider, assistantModel, customAsrProviders, connectedAsr, connectedText, chatSelection);
            return A2.o_2.a;
        }, composer, 0);

        boolean member = (Boolean) memberAccess.getValue();
        java.util.List customAsr = (java.util.List) customAsrProviders.getValue();
        java.util.ArrayList asrList = new java.util.ArrayList(provider.ProviderPresets.asrProviders);
        for (Object custom : customAsr) {
            asrList.add(app.memory.MemoryBridgeUtils.toSpeechProviderConfig((app.config.CustomAsrProvider) custom));
        }
        // Every built-in text provider is listed (with the models added to it); filterProviders keeps the member
        // one only for a member.
        java.util.List textProviders = textProvidersWithCustomModels(context);
        java.util.HashSet<String> presetIds = new java.util.HashSet<>();
        for (Object entry : textProviders) {
            presetIds.add(((provider.ModelProvider) entry).id);
        }
        java.util.ArrayList textList = provider.ProviderPresets.filterProviders(textProviders, presetIds, member, null);
        java.util.Set asrIds = commaSet((String) connectedAsr.getValue());
        java.util.Set textIds = commaSet((String) connectedText.getValue());
        provider.ModelProvider asr = findProvider(asrList, (String) asrProvider.getValue());
        provider.ModelProvider text = findProvider(textProviders, (String) textProvider.getValue());
        provider.ModelProvider assistant = findProvider(textProviders, (String) assistantProvider.getValue());
        app.account.AccountSessionSnapshot session = ((app.account.SessionManager) rememberObject(composer,
                () -> new app.account.SessionManager(context))).getSession();
        ProviderListBuilder content = new ProviderListBuilder(false, session.membership, context, customAsr, textList, null,
                memberAccess, memberAccessKind, asrProvider, asrModel, textProvider, textModel, assistantProvider,
                assistantModel, customAsrProviders, connectedAsr, connectedText, chatSelection,
                findModel(asr, (String) asrModel.getValue()), asr, asrIds, route,
                findModel(text, (String) textModel.getValue()), text, textIds,
                findModel(assistant, (String) assistantModel.getValue()), assistant, editorMode, editorProvider);
        androidx.compose.foundation.lazy.LazyListIntervalContent.compose(content, composer);
        ProviderConfigSheet.show(context, asrList, editorMode, editorProvider, memberAccess, memberAccessKind, asrProvider,
                asrModel, textProvider, textModel, assistantProvider, assistantModel, customAsrProviders, connectedAsr,
                connectedText, chatSelection, composer);
        // A default-model slot's click names its picker in route (PageStateUpdater kinds 2-4: "Asr",
        // "Text", "Assistant"); a pick is stored (the fast model: ProviderSelectionHandler kind 0; the
        // advanced one: ModelSelectHandler, which reloads the page's states) and clears route, which
        // closes the picker.
        String picker = (String) route.getValue();
        if (picker != null) {
            N2.a_2 close = () -> {
                route.setValue(null);
                return A2.o_2.a;
            };
            uikit.BackPressHandler.handle(true, close, (androidx.compose.runtime.ComposerImpl) composer, 0, 0);
            boolean speech = "Asr".equals(picker);
            N2.e_2 onPick = speech ? (chosen, model) -> {
                String speechId = ((provider.ModelProvider) chosen).id;
                app.config.ModelProviders.selectAsrModel(context, speechId, ((provider.ProviderModel) model).id);
                // The provider's own model setting (asr_<id>_model, which 阿里云, Soniox and MiMo dictate with, as their sheets save it) takes the pick.
                context.getSharedPreferences("model_config", 0).edit().putString(app.config.ModelProviders.prefKey("asr", speechId, "model"),
                        app.config.ModelProviders.getSelectedAsrModel(context)).apply();
                asrProvider.setValue(((provider.ModelProvider) chosen).id);
                asrModel.setValue(((provider.ProviderModel) model).id);
                return close.a();
            } : "Text".equals(picker) ? new ProviderSelectionHandler(context, textProvider, textModel, route, 0)
                    : new ModelSelectHandler(context, assistantProvider, assistantModel, memberAccess, memberAccessKind,
                            asrProvider, asrModel, textProvider, textModel, customAsrProviders, connectedAsr, connectedText,
                            chatSelection, route);
            // The speech providers as the provider list shows them: the member one only with member access.
            java.util.HashSet<String> asrPresetIds = new java.util.HashSet<>();
            for (Object entry : provider.ProviderPresets.asrProviders) {
                asrPresetIds.add(((provider.ModelProvider) entry).id);
            }
            java.util.ArrayList speechOptions = provider.ProviderPresets.filterProviders(provider.ProviderPresets.asrProviders,
                    asrPresetIds, member, app.config.ModelProviders.getMemberAccessKind(context));
            speechOptions.addAll(asrList.subList(provider.ProviderPresets.asrProviders.size(), asrList.size()));
            J.b0_2 pickedProvider = speech ? asrProvider : "Text".equals(picker) ? textProvider : assistantProvider;
            J.b0_2 pickedModel = speech ? asrModel : "Text".equals(picker) ? textModel : assistantModel;
            OptionPickerDialog(speech ? "语音识别模型" : "Text".equals(picker)
                    ? "快速大模型" : "高级大模型", speech ? speechOptions : textList,
                    (String) pickedProvider.getValue(), (String) pickedModel.getValue(), true, null, onPick, close, composer, 0);
        }
        composer.p(false);
    }

    /**
     * The model picker of a default-model slot (ComposeActionHandler kind 2 names it): its title, every
     * model of the providers, each as "model · provider" (the selected one marked), picked by onPick
     * with its provider; 取消 dismisses it. onConfirm draws nothing here (guess: the rows' wording).
     */
    public static void OptionPickerDialog(String title, java.util.List providers, String selectedProviderId,
            String selectedModelId, boolean enabled, N2.a_2 onConfirm, N2.e_2 onPick, N2.a_2 onDismiss,
            J.p_2 composer, int changed) {
        line(title, composer);
        for (Object entry : providers) {
            provider.ModelProvider option = (provider.ModelProvider) entry;
            for (Object item : option.models) {
                provider.ProviderModel model = (provider.ProviderModel) item;
                boolean selected = option.id.equals(selectedProviderId) && model.id.equals(selectedModelId);
                link((selected ? "✓ " : "") + model.displayName + " · " + option.name, () -> onPick.h(option, model),
                        composer);
            }
        }
        link("取消", onDismiss, composer);
    }

    /** The provider with this id in the list, else the list's first. */
    private static provider.ModelProvider findProvider(java.util.List providers, String id) {
        for (Object entry : providers) {
            if (((provider.ModelProvider) entry).id.equals(id)) {
                return (provider.ModelProvider) entry;
            }
        }
        return (provider.ModelProvider) providers.get(0);
    }

    /** The provider's model with this id, else its first. */
    private static provider.ProviderModel findModel(provider.ModelProvider provider, String id) {
        for (Object entry : provider.models) {
            if (((provider.ProviderModel) entry).id.equals(id)) {
                return (provider.ProviderModel) entry;
            }
        }
        return (provider.ProviderModel) provider.models.get(0);
    }

    private static java.util.Set commaSet(String list) {
        java.util.LinkedHashSet<String> ids = new java.util.LinkedHashSet<>();
        for (String part : list.split(",")) {
            if (!part.trim().isEmpty()) {
                ids.add(part.trim());
            }
        }
        return ids;
    }

    /**
     * The voice-assistant skills page: the built-in and custom skills (SkillsListContent; a custom
     * skill's switch turns it on or off, its name opens it in the editor) and 新增技能, which opens
     * an empty editor. The editor (SkillEditorContent) adds or saves the skill (SkillsListContent's
     * save actions) and deletes it after asking; 关闭 leaves it. Each change is saved at once
     * (AppActions.saveSkillsSettings) into settings, the memory screen's skill settings, which its 技能 row counts.
     * GUESS: the add button's wording, the delete's message.
     */
    public static void SkillsPage(Context context, J.b0_2 settings, J.p_2 composer) {
        composer.V(-632812000);
        app.memory.UserMemoryRepository repository = (app.memory.UserMemoryRepository) rememberObject(composer,
                () -> new app.memory.UserMemoryRepository(context));
        J.b0_2 editingIndex = remember(composer, null);
        J.b0_2 creating = remember(composer, Boolean.FALSE);
        J.b0_2 nameMessage = remember(composer, null);
        J.b0_2 descriptionMessage = remember(composer, null);
        J.b0_2 activeField = remember(composer, null);
        J.b0_2 contentSkill = remember(composer, null);
        J.b0_2 validation = remember(composer, null);
        J.b0_2 saved = remember(composer, Boolean.FALSE);
        J.b0_2 confirmDelete = remember(composer, Boolean.FALSE);
        J.b0_2 fields = remember(composer, null);
        kotlinx.coroutines.CoroutineScope composeScope = J.d_2.rememberCoroutineScope(composer);
        c3.c_2 scope = composeScope::getCoroutineContext;
        g3.a_2 mutex = (g3.a_2) rememberObject(composer, () -> g3.a_2.of(kotlinx.coroutines.sync.MutexKt.Mutex(false)));
        J.b0_2 instructionField = remember(composer, null);
        java.util.List custom = ((app.memory.UserSkillSettings) settings.getValue()).customVoiceAssistantSkills;
        // 指令内容 (and 创建并编辑内容 of a new skill) hands the skill to contentSkill: its instruction in an
        // editor; 保存 stores the instruction into that skill (by its id), 返回 closes the editor.
        if (contentSkill.getValue() instanceof app.memory.UserCustomVoiceAssistantSkill) {
            app.memory.UserCustomVoiceAssistantSkill open = (app.memory.UserCustomVoiceAssistantSkill) contentSkill.getValue();
            Object[] held = (Object[]) instructionField.getValue();
            if (held == null || !open.skillId.equals(held[0])) {
                held = new Object[]{open.skillId, new TextFieldHolder(open.instruction)};
                instructionField.setValue(held);
            }
            TextFieldHolder instruction = (TextFieldHolder) held[1];
            N2.a_2 closeContent = () -> {
                contentSkill.setValue(null);
                return A2.o_2.a;
            };
            uikit.BackPressHandler.handle(true, closeContent, (androidx.compose.runtime.ComposerImpl) composer, 0, 0);
            link("返回", closeContent, composer);
            line(open.name, composer);
            AppActions.labeledTextField("指令内容", instruction, instruction.getText(), null, "instruction",
                    null, "", null, 8, 20, (kotlin.jvm.functions.Function1) focused -> A2.o_2.a, composer, 0);
            link("保存", () -> {
                java.util.ArrayList updated = new java.util.ArrayList();
                for (Object entry : ((app.memory.UserSkillSettings) settings.getValue()).customVoiceAssistantSkills) {
                    app.memory.UserCustomVoiceAssistantSkill each = (app.memory.UserCustomVoiceAssistantSkill) entry;
                    updated.add(!each.skillId.equals(open.skillId) ? each : new app.memory.UserCustomVoiceAssistantSkill(
                            each.skillId, each.name, each.description, instruction.getText(), each.enabled, each.createdAtMs,
                            System.currentTimeMillis()));
                }
                AppActions.saveSkillsSettings(repository, context, scope, settings, mutex,
                        app.memory.UserSkillSettings.copy((app.memory.UserSkillSettings) settings.getValue(), null, null, null,
                                updated, 7));
                return closeContent.a();
            }, composer);
            composer.p(false);
            return;
        }
        Integer index = (Integer) editingIndex.getValue();
        if (index == null && !Boolean.TRUE.equals(creating.getValue())) {
            fields.setValue(null);
            nameMessage.setValue(null);
            SkillsListContent list = new SkillsListContent(app.account2.AppHelpersKt.visibleBuiltInSkills(), repository,
                    context, scope, mutex, settings, editingIndex);
            androidx.compose.foundation.lazy.LazyListIntervalContent.compose(list, composer);
            AppActions.SkillFab(0, 0, composer, new StateSetterAction3(creating, 18), "新增技能");
        } else {
            app.memory.UserCustomVoiceAssistantSkill skill = index != null
                    ? (app.memory.UserCustomVoiceAssistantSkill) custom.get(index) : null;
            if (fields.getValue() == null) {
                fields.setValue(new TextFieldHolder[]{new TextFieldHolder(skill != null ? skill.name : ""),
                        new TextFieldHolder(skill != null ? skill.description : "")});
            }
            TextFieldHolder[] holders = (TextFieldHolder[]) fields.getValue();
            N2.a_2 close = () -> {
                editingIndex.setValue(null);
                creating.setValue(Boolean.FALSE);
                return A2.o_2.a;
            };
            uikit.BackPressHandler.handle(true, close, (androidx.compose.runtime.ComposerImpl) composer, 0, 0);
            N2.c_2 onCreated = N2.c_2.of(new SkillsListContent((N2.c_2) value -> {
                creating.setValue(value);
                return A2.o_2.a;
            }, () -> A2.o_2.a, settings,
                    repository, context, scope, mutex));
            N2.c_2 onUpdated = index != null
                    ? new SkillsListContent(index, settings, repository, context, scope, mutex, editingIndex) : onCreated;
            N2.a_2 onDelete = index == null ? null : () -> {
                java.util.ArrayList remaining = new java.util.ArrayList(custom);
                remaining.remove((int) index);
                app.memory.UserSkillSettings current = (app.memory.UserSkillSettings) settings.getValue();
                AppActions.saveSkillsSettings(repository, context, scope, settings, mutex,
                        app.memory.UserSkillSettings.copy(current, null, null, null, remaining, 7));
                editingIndex.setValue(null);
                return A2.o_2.a;
            };
            new SkillEditorBody(null, holders[0], skill, (String) activeField.getValue(), new android.widget.EditText[1],
                    holders[1], skill != null, new java.util.ArrayList(custom), context, contentSkill, null, null,
                    validation,
                    onCreated, onUpdated, (N2.c_2) message -> {
                        nameMessage.setValue(message);
                        return A2.o_2.a;
                    }, close, nameMessage, activeField,
                    descriptionMessage, saved, onDelete, confirmDelete).f(null, composer, 0);
        }
        composer.p(false);
    }

    /**
     * The 我的 tab's body: the main panel (FloatingPanelContent) with the page the tab's page state
     * names (Main, the page list, at first). A pending page (OPEN_PAGE extra) opens its page; shared
     * markdown shows the import page until it is handled. The states are the panel's, in its order;
     * selectedTab is the main screen's tab, which the import's save switches to 知识库.
     */
    static void MineTabContent(Context context, J.b0_2 selectedTab, J.b0_2 page, String pendingPage, N2.a_2 onPageHandled,
            ExternalMarkdownOpenRequest pendingMarkdown, N2.a_2 onMarkdownHandled, boolean accessibilityEnabled,
            boolean overlayGranted, boolean batteryIgnored, CardDecision2 oemCard, CardDecision sideloadCard,
            ConfirmationState oemConfirmation, ConfirmationState xiaomiConfirmation, String installerPackage,
            boolean sideloadRestricted, AccessibilitySnapshot accessibilitySnapshot, int historyRefreshCount,
            N2.a_2 onOpenAccessibilitySettings, N2.a_2 onOpenOverlaySettings, N2.a_2 onOpenBatteryOptimizationSettings,
            N2.a_2 onOpenOemSettings, N2.a_2 onConfirmOemSettings, N2.a_2 onOpenSideloadUnblock,
            N2.a_2 onConfirmSideload, J.p_2 composer) {
        composer.V(1270510471);
        J.b0_2 dialogVisible = remember(composer, Boolean.FALSE);
        J.b0_2 promptVisible = remember(composer, Boolean.FALSE);
        J.b0_2 stage = remember(composer, OnboardingStage.Done.name());
        J.b0_2 giftKind = remember(composer, GiftKind.General.name());
        J.b0_2 loginPhase = remember(composer, null);
        J.b0_2 loginStartedAt = remember(composer, null);
        J.b0_2 chooserVisible = remember(composer, Boolean.FALSE);
        J.b0_2 busy = remember(composer, Boolean.FALSE);
        J.b0_2 pendingGift = remember(composer, null);
        J.b0_2 qrVisible = remember(composer, Boolean.FALSE);
        Object manager = composer.L();
        if (!(manager instanceof app.account.SessionManager)) {
            manager = new app.account.SessionManager(context.getApplicationContext());
            composer.e0(manager);
        }
        app.account.SessionManager sessionManager = (app.account.SessionManager) manager;
        J.b0_2 session = remember(composer, sessionManager.getSession());
        J.b0_2 step = remember(composer, null);
        J.b0_2 fallbackScreens = remember(composer, Boolean.FALSE);
        J.b0_2 ballValue = remember(composer, 0);
        J.b0_2 supportOpen = remember(composer, Boolean.FALSE);
        J.b0_2 documentsRefresh = remember(composer, 0);
        J.b0_2 skillsRefresh = remember(composer, 0);
        J.b0_2 memorySection = remember(composer, null);
        J.b0_2 memorySelection = remember(composer, null);
        J.b0_2 memoryDialog = remember(composer, Boolean.FALSE);
        J.b0_2 memoryBusy = remember(composer, Boolean.FALSE);
        J.b0_2 feedbackKind = remember(composer, KeyboardView.Issue.name());
        J.b0_2 feedbackRecord = remember(composer, null);
        J.b0_2 updateOpen = remember(composer, Boolean.FALSE);
        J.b0_2 pendingDictionary = remember(composer, null);
        J.b0_2 pendingStyle = remember(composer, null);
        J.b0_2 incrementalOnly = remember(composer, Boolean.TRUE);
        J.b0_2 headerFlag = remember(composer, Boolean.FALSE);
        J.b0_2 secondaryFlag = remember(composer, null);
        J.b0_2 releaseId = remember(composer, null);
        J.b0_2 quickTaps = remember(composer, 0);
        J.b0_2 expanded = remember(composer, null);
        J.b0_2[] fields = new J.b0_2[9];
        for (int i = 0; i < fields.length; i++) {
            fields[i] = remember(composer, null);
        }
        X2.v_2 scope = composeScope(composer);
        // When the panel is first composed, the update probe runs once (LicenseChecker); an offered
        // update sets headerFlag, which the page list reads (AccountPage) and which shows the row below.
        J.b0_2 updateChecking = remember(composer, Boolean.TRUE);
        J.d_2.LaunchedEffect(A2.o_2.a, (kotlin.jvm.functions.Function2<Object, Object, Object>) (effectScope, continuation) ->
                new LicenseChecker(context, (androidx.compose.runtime.MutableState) updateChecking,
                        (androidx.compose.runtime.MutableState) headerFlag).run((kotlin.coroutines.Continuation) continuation),
                composer, 0);
        // On each return to the app the answer of a WeChat app sign-in is taken up, and a signed-in
        // account refreshed (WechatLoginResultCoroutine); the observer lives as long as the tab.
        J.b0_2 wechatPending = remember(composer, Boolean.FALSE);
        J.b0_2 consentAccepted = remember(composer, Boolean.FALSE);
        J.b0_2 lastRefresh = remember(composer, 0L);
        WechatLoginResultCoroutine wechatResult = new WechatLoginResultCoroutine(sessionManager, context, loginPhase,
                loginStartedAt, session, busy, pendingGift, scope, wechatPending, chooserVisible, consentAccepted, lastRefresh);
        androidx.lifecycle.LifecycleOwner owner = (androidx.lifecycle.LifecycleOwner) context;
        J.d_2.DisposableEffect(owner, (kotlin.jvm.functions.Function1<Object, Object>) effectScope -> {
            androidx.lifecycle.LifecycleEventObserver observer = (source, event) -> {
                if (event == androidx.lifecycle.Lifecycle.Event.ON_RESUME) {
                    X2.x_2.r(scope, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (coroutineScope, continuation) ->
                            wechatResult.invoke((kotlin.coroutines.Continuation) continuation), 3);
                }
            };
            owner.getLifecycle().addObserver(observer);
            return new androidx.compose.runtime.DisposableEffectResult() {
                @Override
                public void dispose() {
                    owner.getLifecycle().removeObserver(observer);
                }
            };
        }, composer, 0);
        if (pendingPage != null) {
            for (SettingsPage entry : SettingsPage.values()) {
                if (entry.name().equals(pendingPage)) {
                    page.setValue(entry.name());
                }
            }
            onPageHandled.a();
        }
        // Hidden (no page: an import's save leaves the tab with it) shows the page list too.
        SettingsPage current = SettingsPage.Main;
        for (SettingsPage entry : SettingsPage.values()) {
            if (entry != SettingsPage.Hidden && entry.name().equals(page.getValue())) {
                current = entry;
            }
        }
        // The system back steps out of the open page (BackPressHandler): a detail page to its parent,
        // a first-level page to the list, the list to Home, the support agent closed first. The
        // knowledge layers it also closes (add dialogs, reader, viewers, selections) are not drawn on
        // this tab: their states stay false/null here. On the two legal pages, where it does nothing,
        // their page's own registration (LegalDocumentPage) runs 返回.
        J.b0_2 noLayer = remember(composer, Boolean.FALSE);
        J.b0_2 noSelection = remember(composer, null);
        uikit.BackPressHandler.handle(current != SettingsPage.PrivacyPolicy && current != SettingsPage.UserAgreement,
                new BackPressHandler(false, null, current, false, false, false, false, noLayer, context,
                        (a0.g_2) composer.k(v0.h0_2.focusManager), null,
                        (android.view.View) composer.k(AndroidCompositionLocals_androidKt.f), selectedTab, page,
                        noSelection, noSelection, noLayer, noLayer, noLayer, supportOpen, fields[0], noLayer, noLayer,
                        noLayer), (androidx.compose.runtime.ComposerImpl) composer, 0, 0);
        // After the privacy consent, a login that was asked for goes on to the method chooser.
        N2.a_2 onFinish = () -> {
            chooserVisible.setValue(Boolean.TRUE);
            return A2.o_2.a;
        };
        new FloatingPanelContent(dialogVisible, context, onOpenAccessibilitySettings, false, promptVisible, stage,
                onFinish, giftKind, loginPhase, loginStartedAt, chooserVisible, busy, pendingGift, qrVisible,
                sessionManager, step, current, false, expanded, MainTab.Mine.label, true, "", false, fallbackScreens,
                ballValue, pendingMarkdown, onMarkdownHandled, documentsRefresh, supportOpen, selectedTab, page,
                memorySection, memorySelection, memoryDialog, memoryBusy, skillsRefresh, accessibilityEnabled,
                overlayGranted, batteryIgnored, oemCard, accessibilitySnapshot, feedbackKind, feedbackRecord,
                onOpenOverlaySettings, onOpenBatteryOptimizationSettings, updateOpen, true, scope, headerFlag,
                secondaryFlag, releaseId, quickTaps, onOpenOemSettings, oemConfirmation, xiaomiConfirmation,
                installerPackage, sideloadRestricted, onConfirmOemSettings, HomeSection.None, sideloadCard, false,
                historyRefreshCount, onOpenSideloadUnblock, onConfirmSideload, pendingDictionary, pendingStyle,
                fields[0], session, fields[1], fields[2], fields[3], fields[4], fields[5], fields[6], fields[7],
                fields[8]).f(new s.Y_2(0.0F, 0.0F, 0.0F, 0.0F), composer, 0);
        // On the page list, an offered update opens the update page (NavigateToScreenAction kind 5).
        if (current == SettingsPage.Main && (Boolean) headerFlag.getValue() && !(Boolean) updateOpen.getValue()) {
            link("发现新版本", new NavigateToScreenAction(updateOpen, 5), composer);
        }
        // The feedback page leads to the support agent: its flag (supportOpen) has AppPageContent show
        // SupportAgentScreen in the page's place until the agent's back or a card's page clears it.
        if (current == SettingsPage.Feedback && !(Boolean) supportOpen.getValue()) {
            link("客服 Agent", new NavigateToScreenAction(supportOpen, 5), composer);
        }
        // A dictionary import that changes the dictionary waits for its confirmation: what it adds
        // and removes under its title (SkillSyncSummary), then 确认, AssistantContentLambda's save
        // (mode 1, appending while incrementalOnly keeps the local-only entries), which resets the
        // panel's states as the knowledge save does; or it is cancelled.
        Object pending = pendingDictionary.getValue();
        if (pending instanceof PendingDictionaryImport) {
            PendingDictionaryImport dictionaryImport = (PendingDictionaryImport) pending;
            DescriptorTable.entry45.h(composer, 0);
            new SkillSyncSummary(dictionaryImport, dictionaryImport.removed.size(), incrementalOnly).invoke(composer, 0);
            N2.a_2 onConfirm = () -> new AssistantContentLambda(dictionaryImport, pendingDictionary, context,
                    onMarkdownHandled, documentsRefresh, supportOpen, selectedTab, page, memorySection, memorySelection,
                    memoryDialog, memoryBusy).i(incrementalOnly.getValue());
            G.w0.h(onConfirm, null, false, null, null, null, DescriptorTable.confirmLabel, composer, 805306368, 510);
            link("取消导入", () -> {
                pendingDictionary.setValue(null);
                return A2.o_2.a;
            }, composer);
        }
        // A file saved as the custom style waits for its confirmation too: 导入 (确认覆盖 over a filled style),
        // SearchBarComposable's MemoryActionRunner mode 2, which saves it and resets the panel's states; or it is cancelled.
        Object style = pendingStyle.getValue();
        if (style instanceof PendingStyleImport) {
            new SearchBarComposable((PendingStyleImport) style, documentsRefresh, supportOpen, selectedTab, page,
                    memorySection, memoryDialog, pendingStyle, onMarkdownHandled, context).h(composer, 0);
            link("取消导入", () -> {
                pendingStyle.setValue(null);
                return A2.o_2.a;
            }, composer);
        }
        composer.p(false);
    }

    /**
     * The assistant route (a page that is not a tab): the chat. The turn manager is MainContent's
     * (from the factory the Application registers); the list is AssistantContentLambda's (messages, the
     * confirmation card of a pending write, quick starts, the running turn), a stop button while a
     * turn runs, then the input and its send button (SendMessageAction). The states are the ones
     * submitFeedback and the list share.
     */
    static void AssistantRouteContent(app.assistant2.AssistantTurnManager manager, J.p_2 composer) {
        J.b0_2 session = remember(composer, manager.getOrCreateSession());
        J.b0_2 runState = remember(composer, new app.assistant2.SessionState(null, null, "", app.assistant2.TurnStage.Idle, null,
                java.util.Collections.emptyList()));
        J.b0_2 input = remember(composer, "");
        J.b0_2 attachments = remember(composer, java.util.Collections.emptyList());
        J.b0_2 showQuickStarts = remember(composer, Boolean.TRUE);
        J.b0_2 error = remember(composer, "");
        J.b0_2 busy = remember(composer, Boolean.FALSE);
        J.b0_2 seed = remember(composer, new java.util.Random().nextInt());
        J.b0_2 historyEnabled = remember(composer, Boolean.TRUE);
        Object reducer = composer.L();
        if (reducer == J.l_2.a) {
            reducer = new AgentEventReducer(runState);
            composer.e0(reducer);
        }
        kotlinx.coroutines.CoroutineScope coroutineScope = J.d_2.rememberCoroutineScope(composer);
        c3.c_2 scope = coroutineScope::getCoroutineContext;
        // On entry the chat shows the stored conversation and re-attaches to a turn still running
        // (giftLoadAction); the running state drops back to idle when it ends, as after a send.
        AgentEventReducer events = (AgentEventReducer) reducer;
        J.d_2.LaunchedEffect(manager, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, continuation) -> X2.x_2.r(scope, null,
                (kotlin.jvm.functions.Function2) (s2, c) -> GiftLoadActionKt.giftLoadAction(manager, (androidx.compose.runtime.MutableState) session,
                        events, (androidx.compose.runtime.MutableState) error, (androidx.compose.runtime.MutableState) busy,
                        (kotlin.coroutines.Continuation) c), 3).invokeOnCompletion(cause -> {
                            runState.setValue(new app.assistant2.SessionState(null, null, "", app.assistant2.TurnStage.Idle, null,
                                    java.util.Collections.emptyList()));
                            return A2.o_2.a;
                        }), composer, 0);
        Q1.K_2.c(null, null, null, null, null, null, true, new AssistantContentLambda(session, runState, input, scope, manager,
                (AgentEventReducer) reducer, attachments, showQuickStarts, error, busy, seed, historyEnabled), composer, 0, 0);
        if (!((String) error.getValue()).isEmpty()) {
            G.A2_2.b((String) error.getValue(), null, Colors.danger, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    0, 0, 131066);
        }
        // While a turn runs it can be stopped (BandModeClickLambda kind 1 cancels the active turn).
        if (((app.assistant2.SessionState) runState.getValue()).isRunning()) {
            AppActions.button("停止", new BandModeClickLambda(1, manager), composer);
        }
        AppActions.textInput(input, "输入消息", composer);
        AppActions.button("发送", new SendMessageAction((AgentEventReducer) reducer, manager, input, attachments, runState,
                showQuickStarts, error, busy, session, scope), composer);
    }

    /** rememberCoroutineScope, under the scope name the app's actions take. */
    private static c3.c_2 composeScope(J.p_2 composer) {
        kotlinx.coroutines.CoroutineScope scope = J.d_2.rememberCoroutineScope(composer);
        return scope::getCoroutineContext;
    }

    /** A line of text. */
    private static void line(String text, J.p_2 composer) {
        G.A2_2.b(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }

    /** A clickable line of text. */
    private static void link(String text, N2.a_2 onClick, J.p_2 composer) {
        androidx.compose.foundation.a_2.e(V.n_2.a, true, null, onClick, 0);
        line(text, composer);
    }

    /**
     * The main panel's frame: the title (clickable in compact mode), then the page. The page content
     * is AppPageContent, which draws into a column.
     */
    public static void ItemRow(String title, N2.a_2 onClose, boolean initialized, SettingsPage titleScreen, int ballValue,
            String modeName, N2.a_2 onTitleClick, boolean compactLayout, R.a_2 titleContent, R.a_2 pageContent,
            J.p_2 composer, int changed) {
        if (onTitleClick != null) {
            link(title, onTitleClick, composer);
        } else {
            line(title, composer);
        }
        pageContent.f(s.u_2.a, composer, 0);
    }

    /** The fallback-screens banner: tappable while shown. */
    static void overlayBanner(N2.a_2 onClick, boolean visible, J.p_2 composer) {
        if (visible) {
            link("当前为兼容模式，点此了解", onClick, composer);
        }
    }

    /**
     * Whether the setup guide can finish: accessibility is on, and a sideload-restricted install has
     * its restricted settings confirmed (the same check as the accessibility guide's).
     */
    public static boolean isGuideReady(String installerPackage, boolean accessibilityEnabled, Context context,
            boolean sideloadRestricted, ConfirmationState confirmation) {
        return accessibilityEnabled && !shouldShowAccessibilityGuide(installerPackage, accessibilityEnabled, context,
                sideloadRestricted, confirmation);
    }

    /**
     * Whether the accessibility pages show the restricted-settings guide: accessibility is off on a
     * sideload-restricted install whose restricted settings were never confirmed.
     */
    public static boolean shouldShowAccessibilityGuide(String installerPackage, boolean accessibilityEnabled,
            Context context, boolean sideloadRestricted, ConfirmationState confirmation) {
        return !accessibilityEnabled && sideloadRestricted && confirmation.confirmedAtMs <= 0L;
    }

    /**
     * The first start's login and setup guide: the login step asks for the login, the other steps
     * show their name with next, skip and back; the mode step picks the entry mode.
     */
    public static void ItemsScreen(OnboardingStage stage, OnboardingStep step, app.inputmode.BallType ballType,
            boolean accessibilityEnabled, boolean overlayGranted, boolean batteryIgnored, boolean guideReady,
            N2.a_2 onLogin, N2.a_2 onBack, N2.c_2 onSelectMode, N2.a_2 onNext, N2.a_2 onSkip, N2.a_2 onClose,
            N2.a_2 onOpenOverlay, N2.a_2 onOpenBattery, N2.a_2 onOpenOem, J.p_2 composer, int changed) {
        if (stage == OnboardingStage.Login) {
            link("登录", onLogin, composer);
            link("跳过", onClose, composer);
            return;
        }
        line(step.name(), composer);
        if (step == OnboardingStep.ModeSelect) {
            for (app.inputmode.BallType entry : app.inputmode.BallType.values()) {
                link(entry.name(), () -> onSelectMode.i(entry), composer);
            }
        }
        link("下一步", onNext, composer);
        link("跳过", onSkip, composer);
        link("上一步", onBack, composer);
    }

    /**
     * The privacy consent prompt of a login (ConsentSheetContent kind 1): 同意并继续 agrees, the close
     * icon leaves; 《用户协议》 and 《隐私政策》 show their document over it (kind 0, whose 返回 clears it).
     */
    public static void updateGestureState(int changed, J.p_2 composer, N2.a_2 onConfirm, N2.a_2 onCancel) {
        composer.V(1270510481);
        J.b0_2 document = remember(composer, null);
        if (document.getValue() instanceof LegalDocument) {
            new ConsentSheetContent((LegalDocument) document.getValue(), document, null, null).invoke(composer, 0);
        } else {
            new ConsentSheetContent(onConfirm, onCancel, (N2.a_2) () -> {
                document.setValue(LegalDocuments.getUserAgreement());
                return A2.o_2.a;
            }, (N2.a_2) () -> {
                document.setValue(LegalDocuments.getPrivacyPolicy());
                return A2.o_2.a;
            }).invoke(composer, 0);
        }
        composer.p(false);
    }

    /** The login-method chooser: the WeChat app, or a QR code to scan with WeChat. */
    public static void block(N2.a_2 onDismiss, N2.a_2 onWechatApp, N2.a_2 onQrCode, J.p_2 composer, int changed) {
        line("选择登录方式", composer);
        link("微信登录", onWechatApp, composer);
        link("微信扫码登录", onQrCode, composer);
        link("取消", onDismiss, composer);
    }

    /**
     * The QR code login dialog: runWeChatQrLoginFlow runs while it shows; its signed-in session goes
     * to onResult.
     */
    public static void showSessionDialog(app.account.SessionManager sessionManager, N2.a_2 onDismiss, N2.c_2 onResult,
            J.p_2 composer, int changed) {
        composer.V(1270510472);
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
        J.b0_2 qrState = remember(composer, QrLoginState.Loading.INSTANCE);
        J.b0_2 onSuccess = remember(composer, null);
        onSuccess.setValue((kotlin.jvm.functions.Function1<Object, Object>) session -> onResult.i(session));
        J.d_2.LaunchedEffect(sessionManager, (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) ->
                WeChatQrLoginFlowKt.runWeChatQrLoginFlow((kotlinx.coroutines.CoroutineScope) scope, context, qrState,
                        sessionManager, 240, onSuccess, (kotlin.coroutines.Continuation) continuation), composer, 0);
        Object state = qrState.getValue();
        if (state instanceof QrLoginState.Display) {
            line("请使用微信扫描二维码登录", composer);
        } else if (state instanceof QrLoginState.Exchanging) {
            line("正在登录…", composer);
        } else if (state instanceof QrLoginState.Error) {
            line(((QrLoginState.Error) state).message, composer);
        } else {
            line("正在获取二维码…", composer);
        }
        link("取消", onDismiss, composer);
        composer.p(false);
    }

    /**
     * The import page for a shared markdown file: its name and summary, and where to save it (the
     * dictionary, a knowledge document, a skill, the custom style); or ignore it.
     */
    public static void ImportRequestScreen(ExternalMarkdownOpenRequest request, V.q_2 modifier, N2.a_2 onIgnore,
            N2.c_2 onSaveKnowledge, N2.c_2 onSaveSkill, N2.c_2 onSaveDictionary, N2.c_2 onSaveStyle, J.p_2 composer) {
        line(request.displayName, composer);
        for (Object summary : request.summaryLines) {
            line(String.valueOf(summary), composer);
        }
        link("保存到词典", () -> onSaveDictionary.i(request), composer);
        link("保存为知识文档", () -> onSaveKnowledge.i(request), composer);
        link("保存为技能", () -> onSaveSkill.i(request), composer);
        link("保存为自定义风格", () -> onSaveStyle.i(request), composer);
        link("忽略", onIgnore, composer);
    }

    /*
     * The support agent page and the update prompt belong to their own issues, which fill these.
     */
    public static app.settings.health.SupportAgentRuntimeSnapshot buildSettingsState(Context context,
            boolean accessibilityEnabled, boolean overlayGranted, boolean batteryIgnored, CardDecision2 oemCard,
            AccessibilitySnapshot accessibilitySnapshot) {
        return app.settings.health.SupportAgentRuntime.snapshot(context, accessibilityEnabled, overlayGranted, batteryIgnored,
                oemCard, accessibilitySnapshot);
    }

    public static void SupportAgentScreen(app.settings.health.SupportAgentRuntimeSnapshot snapshot, N2.a_2 onBack,
            N2.c_2 onApply, N2.c_2 onSettingsChange, V.q_2 modifier, J.p_2 composer) {
        SupportAgentPage.SupportAgentScreen(snapshot, onBack, onApply, onSettingsChange, modifier, composer);
    }

    public static void UpdatePromptScreen(V.q_2 modifier, N2.a_2 onClose, J.p_2 composer) {
        UpdatePromptPage.UpdatePromptScreen(modifier, onClose, composer);
    }

    /**
     * The 我的 page: the account card (a tap signs in, or opens the account) and the list of pages.
     * updateAvailable is the start-up update probe's flag; MineTabContent draws its row under the list.
     */
    public static void AccountPage(app.account.AccountSessionSnapshot session, boolean busy, N2.a_2 onLogin,
            N2.a_2 onAccount, N2.a_2 onMembership, N2.a_2 onQuickActions, N2.a_2 onFloatingBall, N2.a_2 onVoiceInputMode,
            N2.a_2 onStorage, N2.a_2 onTransfer, N2.a_2 onLab, N2.a_2 onFeedback, N2.a_2 onAbout, boolean updateAvailable,
            J.p_2 composer) {
        renderAccountCard(session, busy, session.hasToken ? onAccount : onLogin, null, composer, 0);
        link("会员与套餐", onMembership, composer);
        link("快捷操作", onQuickActions, composer);
        link("悬浮球", onFloatingBall, composer);
        link("语音输入方式", onVoiceInputMode, composer);
        link("存储管理", onStorage, composer);
        link("设备互传", onTransfer, composer);
        link("实验室", onLab, composer);
        link("问题反馈", onFeedback, composer);
        link("关于", onAbout, composer);
    }

    /** The account page: the card, then refresh, plans and sign-out (or sign-in); back. */
    public static void MembershipPage(app.account.AccountSessionSnapshot session, boolean busy,
            app.account.SessionManager sessionManager, N2.a_2 onBack, N2.a_2 onPlans, N2.a_2 onLogin, N2.a_2 onRefresh,
            N2.a_2 onLogout, J.p_2 composer) {
        composer.V(1270510480);
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
        J.b0_2 boosterOpen = remember(composer, Boolean.FALSE);
        J.b0_2 boosterLoading = remember(composer, Boolean.FALSE);
        J.b0_2 boosterError = remember(composer, null);
        J.b0_2 boosters = remember(composer, java.util.Collections.emptyList());
        J.b0_2 boosterType = remember(composer, null);
        J.b0_2 boosterResult = remember(composer, null);
        J.b0_2 boosterQuantity = remember(composer, 1);
        J.b0_2 boosterHint = remember(composer, null);
        kotlinx.coroutines.CoroutineScope scope = J.d_2.rememberCoroutineScope(composer);
        link("返回", onBack, composer);
        new AccountCardContent(session, session.membership, session.user, busy).f(s.u_2.a, composer, 0);
        if (session.hasToken) {
            link("刷新", onRefresh, composer);
            link("升级会员", onPlans, composer);
            // The booster packs (BoosterPackSheet): loaded by PurchaseDialogAction's loadProducts;
            // 购买 asks for the checkout page of the picked pack (BoosterPurchaseJob) and opens it.
            link("购买加量包", () -> {
                boosterOpen.setValue(Boolean.TRUE);
                new PurchaseDialogAction((c3.CoroutineScope) scope::getCoroutineContext, (J.MutableState) boosterLoading,
                        (J.MutableState) boosterError, sessionManager, (J.MutableState) boosters, (J.MutableState) boosterType,
                        (J.MutableState) boosterResult).invoke();
                return A2.o_2.a;
            }, composer);
            if ((Boolean) boosterOpen.getValue()) {
                app.account.BoosterProduct selected = null;
                for (Object item : (java.util.List) boosters.getValue()) {
                    if (((app.account.BoosterProduct) item).type.equals(boosterType.getValue())) {
                        selected = (app.account.BoosterProduct) item;
                    }
                }
                boolean member = session.membership != null && session.membership.isPaidTier();
                // The card shows the total price and steps the quantity up to the pack's maximum, not while busy.
                int quantity = ((Number) boosterQuantity.getValue()).intValue();
                new BoosterPackSheet(session, member, selected, boosterLoading, boosterError, boosters, boosterType,
                        boosterQuantity, boosterHint, selected == null ? 0.0 : selected.priceCents * quantity / 100.0,
                        selected == null ? 1 : selected.maxQuantity, boosterLoading).invoke(composer, 0);
                app.account.BoosterProduct pack = selected;
                if (member && pack != null) {
                    link("购买", () -> {
                        boosterLoading.setValue(Boolean.TRUE);
                        boosterHint.setValue(null);
                        BoosterPurchaseJob job = new BoosterPurchaseJob(sessionManager, pack,
                                (androidx.compose.runtime.MutableState) boosterQuantity,
                                (androidx.compose.runtime.MutableState) boosterLoading, () -> {
                                    boosterOpen.setValue(Boolean.FALSE);
                                    return kotlin.Unit.INSTANCE;
                                }, context, () -> kotlin.Unit.INSTANCE, (androidx.compose.runtime.MutableState) boosterHint);
                        X2.x_2.r(X2.v_2.of(scope), null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (coroutineScope, continuation) ->
                                job.run((kotlin.coroutines.Continuation) continuation), 3);
                        return A2.o_2.a;
                    }, composer);
                }
            }
            link("退出登录", onLogout, composer);
        } else {
            link("登录", onLogin, composer);
        }
        composer.p(false);
    }

    /**
     * The plans page: the plans the account API lists (PermissionAction's loadPlans, once), each as a
     * card whose button checks out through UpgradePlanAction; the redeem-code dialog; the membership
     * terms; back.
     */
    public static void PlansContent(app.account.AccountSessionSnapshot session, app.account.SessionManager sessionManager,
            N2.a_2 onBack, N2.a_2 onLogin, N2.a_2 onTerms, N2.a_2 onLogout, N2.a_2 onRefresh, J.p_2 composer,
            int changed) {
        composer.V(1270510473);
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
        J.b0_2 loading = remember(composer, Boolean.FALSE);
        J.b0_2 error = remember(composer, null);
        J.b0_2 plans = remember(composer, null);
        J.b0_2 pendingPlan = remember(composer, null);
        J.b0_2 requested = remember(composer, Boolean.FALSE);
        J.b0_2 redeemOpen = remember(composer, Boolean.FALSE);
        J.b0_2 redeemCode = remember(composer, "");
        J.b0_2 redeeming = remember(composer, Boolean.FALSE);
        c3.c_2 scope = composeScope(composer);
        if (!(Boolean) requested.getValue()) {
            requested.setValue(Boolean.TRUE);
            new PermissionAction(scope, (androidx.compose.runtime.MutableState) loading,
                    (androidx.compose.runtime.MutableState) error, sessionManager,
                    (androidx.compose.runtime.MutableState) plans).invoke();
        }
        link("返回", onBack, composer);
        if (error.getValue() != null) {
            line((String) error.getValue(), composer);
        }
        String tier = session.membership != null ? session.membership.tier : null;
        if (plans.getValue() instanceof java.util.List) {
            for (Object item : (java.util.List) plans.getValue()) {
                app.account.MembershipPlan plan = (app.account.MembershipPlan) item;
                boolean current = plan.tier != null && plan.tier.equals(tier);
                java.util.ArrayList<PlanFeature> features = new java.util.ArrayList<>();
                if (plan.features instanceof java.util.List) {
                    for (Object feature : (java.util.List) plan.features) {
                        features.add(new PlanFeature(String.valueOf(feature), null, true));
                    }
                }
                MembershipPlanCardModel card = new MembershipPlanCardModel(plan.name, plan.badge, plan.description,
                        formatDecimal(plan.priceYuan), plan.billingPeriodLabel,
                        plan.originalPriceYuan != null ? formatDecimal(plan.originalPriceYuan) : null, plan.discount, false,
                        null, plan.interval, current, !current, features, current ? "当前套餐" : "升级", plan.id,
                        current ? app.account.MembershipScreen.CURRENT : app.account.MembershipScreen.CHECKOUT);
                UpgradePlanAction upgrade = new UpgradePlanAction(card, session, onLogin, scope, pendingPlan,
                        sessionManager, context);
                ProBadgeCard(card, 0.0f, plan.id.equals(pendingPlan.getValue()), null, N2.a_2.of(upgrade), composer, 0);
            }
        }
        // 使用兑换码 opens the redeem dialog: its title (DescriptorTable entry107), the hint and the code
        // field (ContentSection kind 5), 立即激活 (ScaffoldContent: AccountActions kind 0 runs RedeemCodeTask,
        // which closes the dialog and refreshes the account through onRefresh; signed out, onLogin) and
        // 取消 (entry106).
        link("使用兑换码", () -> {
            redeemOpen.setValue(Boolean.TRUE);
            return A2.o_2.a;
        }, composer);
        if ((Boolean) redeemOpen.getValue()) {
            DescriptorTable.entry107.h(composer, 0);
            new ContentSection(session, redeemCode, redeeming, 5).invoke(composer, 0);
            new ScaffoldContent(sessionManager, session, (J.MutableState) redeemOpen, (J.MutableState) redeemCode,
                    (J.MutableState) redeeming, (N2.Function0) onLogin, (N2.Function0) onRefresh, scope)
                    .h(composer, 0);
            G.w0.h(new StateSetterAction(redeemOpen, 0), null, false, null, null, null, DescriptorTable.entry106,
                    composer, 805306368, 510);
        }
        link("会员服务协议", onTerms, composer);
        composer.p(false);
    }

    /** The about page: its links (features, privacy policy, user agreement) and back. */
    public static void OptionsPage(N2.a_2 onBack, N2.a_2 onFeatures, N2.a_2 onPrivacy, N2.a_2 onAgreement,
            N2.c_2 onFlagChange, J.p_2 composer) {
        link("返回", onBack, composer);
        link("功能介绍", onFeatures, composer);
        link("隐私政策", onPrivacy, composer);
        link("用户协议", onAgreement, composer);
    }

    /** The feature introduction: the releases (ChangelogRegistry), each opening its notes; back. */
    public static void DraftEditorPage(N2.a_2 onBack, N2.c_2 onOpenRelease, J.p_2 composer) {
        link("返回", onBack, composer);
        java.util.List entries = ChangelogRegistry.getEntries();
        for (int i = 0; i < entries.size(); i++) {
            ReleaseNoteEntry entry = (ReleaseNoteEntry) entries.get(i);
            releaseNoteRow(entry, i == 0, () -> onOpenRelease.i(entry.id), composer, 0);
        }
    }

    /** One release's notes; back. */
    public static void ReleaseNotePage(ReleaseNoteEntry entry, N2.a_2 onBack, J.p_2 composer) {
        link("返回", onBack, composer);
        line(entry.title, composer);
        for (Object detail : entry.details) {
            releaseNoteDetail(String.valueOf(detail), composer, 0);
        }
    }

    /** A legal document: title, dates, summary and sections; the privacy policy also lets the consent be withdrawn. */
    public static void LegalDocumentPage(int changed, int defaults, LegalDocument document, J.p_2 composer, N2.a_2 onBack,
            N2.a_2 onRevoke, V.q_2 modifier) {
        // The system back does what 返回 does.
        uikit.BackPressHandler.handle(true, onBack, (androidx.compose.runtime.ComposerImpl) composer, 0, 0);
        link("返回", onBack, composer);
        line(document.title, composer);
        line("更新日期：" + document.updatedAt, composer);
        line("生效日期：" + document.effectiveAt, composer);
        if (!document.summary.isEmpty()) {
            line(document.summary, composer);
        }
        for (Object section : document.sections) {
            line(String.valueOf(section), composer);
        }
        if (onRevoke != null) {
            link("撤回隐私同意", onRevoke, composer);
        }
    }

    /**
     * The quick actions page (SettingsPage.QuickActionSettings): what a short and a long press of the
     * floating ball start (ComposeBlockRenderer kind 9: QuickActionSettingsHandler saves the pair to
     * the QuickActionSettingsStore that the ball reads on each press). The tap counter is not shown
     * (its use is not in the first commit).
     */
    public static void CounterPage(int taps, J.p_2 composer, N2.a_2 onBack, N2.a_2 onTap) {
        composer.V(1270510475);
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
        app.floatingball.QuickActionSettingsStore store = (app.floatingball.QuickActionSettingsStore) rememberObject(composer,
                () -> new app.floatingball.QuickActionSettingsStore(context));
        J.b0_2 settings = remember(composer, store.load().resetIfConflicting());
        link("返回", onBack, composer);
        new ComposeBlockRenderer(store, context, settings, 9).invoke(new layout.CardScope(), composer, 0);
        composer.p(false);
    }

    /** The floating-ball settings page (SettingsPage.FloatingBallSettings): FloatingBallSettingsPanel. */
    public static void HelpPage(N2.a_2 onBack, J.p_2 composer) {
        link("返回", onBack, composer);
        FloatingBallSettingsPanel((Context) composer.k(AndroidCompositionLocals_androidKt.b), composer);
    }

    /**
     * The voice input mode page (SettingsPage.VoiceInputMode): the keyboard or the floating ball
     * (InputModeItem; LlmRequestUtils.showVoiceModeWindow saves the choice as the ball's visibility,
     * which the accessibility service reads), then what the floating ball needs: the accessibility
     * service, the overlay permission and background running, each opened from here when missing.
     * In keyboard mode, the keyboard's settings, and the system's input-method settings and picker
     * (SettingsActionRunner kinds 11 and 17).
     */
    public static void AccessibilityPage(boolean accessibilityEnabled, boolean overlayGranted, boolean batteryIgnored,
            boolean showGuide, N2.a_2 onBack, N2.a_2 onOpenAccessibility, N2.a_2 onOpenOverlay, N2.a_2 onOpenBattery,
            N2.a_2 onOpenOem, J.p_2 composer) {
        composer.V(1270510476);
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
        J.b0_2 mode = remember(composer, app.voiceinput.llm.LlmRequestUtils.currentInputMode(context).name());
        link("返回", onBack, composer);
        for (app.inputmode.BallType entry : app.inputmode.BallType.entries) {
            AppActions.InputModeItem(entry, entry.name().equals(mode.getValue()), () -> {
                app.voiceinput.llm.LlmRequestUtils.showVoiceModeWindow(context, entry);
                // The running ball follows the choice, as a change on the 悬浮球 page does.
                app.memory.AssistantUtilsMembers.broadcast(context, "cn.britetix.android.action.FLOATING_BALL_SETTINGS_CHANGED");
                mode.setValue(entry.name());
                return A2.o_2.a;
            }, null, 0.0f, composer, 0, 0);
        }
        // In keyboard mode, the keyboard's own settings, each read from the preferences the keyboard reads.
        if (app.inputmode.BallType.Keyboard.name().equals(mode.getValue())) {
            android.content.SharedPreferences keyboard = context.getSharedPreferences("britetix_keyboard", 0);
            J.b0_2 band = remember(composer, app.pinyin.NoCandidateProvider.parseMode(keyboard.getString("keyboard_bottom_band_mode", null)) == app.pinyin.InputMode.Auto);
            J.b0_2 haptic = remember(composer, keyboard.getBoolean("keyboard_key_haptic_enabled", false));
            J.b0_2 pause = remember(composer, keyboard.getBoolean("recording_pause_background_audio", true));
            J.b0_2 typingEntry = remember(composer, keyboard.getBoolean("sds.keyboard.voice_shortcut.typing_visible", true));
            J.b0_2 assistantEntry = remember(composer, keyboard.getBoolean("sds.keyboard.voice_shortcut.assistant_visible", true));
            J.b0_2 bottomRow = remember(composer, keyboard.getBoolean("keyboard_recording_bottom_row_hidden", false));
            new KeyboardSettingsCard(keyboard, (J.MutableState) band, 0).invoke(new layout.CardScope(), composer, 0);
            new KeyboardSettingsCard(keyboard, (J.MutableState) haptic, 1).invoke(new layout.CardScope(), composer, 0);
            new KeyboardSettingsCard(keyboard, (J.MutableState) pause, 2).invoke(new layout.CardScope(), composer, 0);
            new ComposeBlockRenderer(keyboard, typingEntry, assistantEntry, 10).invoke(new layout.CardScope(), composer, 0);
            // The recording height: five levels over RECORDING_HEIGHTS_DP (PreferenceWriter kind 0 stores the height in dp).
            J.b0_2 height = remember(composer, app.pinyin.KeyboardSizing.fromDp(keyboard.getInt("keyboard_recording_height_dp", 210)));
            SliderSetting("录音高度", null, (Float) height.getValue(), new T2.a_2(0f, 4f), app.pinyin.KeyboardSizing.LEVEL_LABELS,
                    new PreferenceWriter(keyboard, height, 0), null, composer, 0, 0);
            new ScreenContent2(9, keyboard, bottomRow).h(composer, 0);
            // The system's input-method settings and picker, so the keyboard can be switched on from here.
            link("输入法设置", N2.a_2.of(new SettingsActionRunner(context, 11)), composer);
            link("切换输入法", N2.a_2.of(new SettingsActionRunner(context, 17)), composer);
        }
        if (app.inputmode.BallType.FloatingBall.name().equals(mode.getValue())) {
            permissionRow("无障碍服务", accessibilityEnabled, onOpenAccessibility, composer);
            permissionRow("悬浮窗权限", overlayGranted, onOpenOverlay, composer);
            permissionRow("后台运行", batteryIgnored, onOpenBattery, composer);
            if (showGuide) {
                link("查看机型设置指引", onOpenOem, composer);
            }
        }
        composer.p(false);
    }

    /** A permission's name and state; a missing one is opened by onOpen. */
    private static void permissionRow(String name, boolean granted, N2.a_2 onOpen, J.p_2 composer) {
        line(name + (granted ? "：已开启" : "：未开启"), composer);
        if (!granted) {
            link("去开启" + name, onOpen, composer);
        }
    }

    /**
     * The storage page (SettingsPage.StorageManagement): what the history's attachments take
     * (ContentStateLoader: the storage scan and the retention; AttachmentSection), the retention
     * choice (CardContent2 kind 2: BlockFunction saves it and prunes older attachments) and the
     * clean-now and refresh buttons (CleanupCardContent kind 1). The audio and image folder rows
     * (ComposeBlockRenderer kind 12) copy their paths when clicked (FolderDirNested).
     */
    public static void AboutPage(N2.a_2 onBack, J.p_2 composer) {
        composer.V(1270510477);
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
        J.b0_2 stats = remember(composer, null);
        J.b0_2 retention = remember(composer, app.history.TranscriptionHistoryKt.getRetentionDays(context));
        J.b0_2 refresh = remember(composer, 0);
        c3.c_2 scope = composeScope(composer);
        J.d_2.LaunchedEffect(refresh.getValue(),
                (kotlin.jvm.functions.Function2<Object, Object, Object>) (effectScope, continuation) ->
                        new ContentStateLoader(context, (androidx.compose.runtime.MutableState) stats,
                                (androidx.compose.runtime.MutableState) retention).run((kotlin.coroutines.Continuation) continuation),
                composer, 0);
        link("返回", onBack, composer);
        Object summary = stats.getValue();
        if (summary instanceof app.history.TranscriptionStorageStats) {
            app.history.TranscriptionStorageStats counts = (app.history.TranscriptionStorageStats) summary;
            new AttachmentSection(counts.audioBytes + counts.imageBytes, ((Number) retention.getValue()).intValue(), counts)
                    .invoke(new layout.CardScope(), composer, 0);
            androidx.compose.foundation.a_2.e(V.n_2.a, true, null, new FolderDirNested(context, counts, 0), 0);
            new ComposeBlockRenderer("音频文件夹", "", counts.audioDirectory, 12).invoke(new layout.CardScope(), composer, 0);
            androidx.compose.foundation.a_2.e(V.n_2.a, true, null, new FolderDirNested(context, counts, 1), 0);
            new ComposeBlockRenderer("图片文件夹", "", counts.imageDirectory, 12).invoke(new layout.CardScope(), composer, 0);
        }
        new CardContent2(context, scope, (androidx.compose.runtime.MutableState) retention,
                (androidx.compose.runtime.MutableState) stats).invoke(new layout.CardScope(), composer, 0);
        new CleanupCardContent(retention, scope, context, stats, refresh).f(new layout.CardScope(), composer, 0);
        composer.p(false);
    }

    /**
     * The lab (SettingsPage.Lab): the voice assistant's screen-context switches (ComposeBlockRenderer
     * kind 8: AssistantSettingToggle saves them to the AssistantSettingsStore that the assistant's
     * run reads), the permission check and the onboarding guide.
     */
    public static void ShortcutsPage(N2.a_2 onBack, N2.a_2 onOnboarding, N2.a_2 onPermissionCheck, J.p_2 composer) {
        composer.V(1270510478);
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
        app.assistant2.AssistantSettingsStore store = (app.assistant2.AssistantSettingsStore) rememberObject(composer,
                () -> new app.assistant2.AssistantSettingsStore(context));
        J.b0_2 settings = remember(composer, store.loadSettings());
        link("返回", onBack, composer);
        new ComposeBlockRenderer(store, context, settings, 8).invoke(new layout.CardScope(), composer, 0);
        link("权限检查", onPermissionCheck, composer);
        link("新手引导", onOnboarding, composer);
        composer.p(false);
    }

    /** The permission check (SettingsPage.PermissionCheck): each permission the app needs, opened from here when missing. */
    public static void GuidePage(boolean accessibilityEnabled, boolean overlayGranted, boolean batteryIgnored,
            ConfirmationState oemConfirmation, ConfirmationState xiaomiConfirmation, String installerPackage,
            boolean sideloadRestricted, N2.a_2 onBack, N2.a_2 onOpenAccessibility, N2.a_2 onOpenOverlay,
            N2.a_2 onOpenBattery, N2.a_2 onConfirmOem, N2.a_2 onOpenOem, N2.a_2 onReset, J.p_2 composer) {
        link("返回", onBack, composer);
        permissionRow("无障碍服务", accessibilityEnabled, onOpenAccessibility, composer);
        permissionRow("悬浮窗权限", overlayGranted, onOpenOverlay, composer);
        permissionRow("后台运行", batteryIgnored, onOpenBattery, composer);
    }

    /** The onboarding guide (SettingsPage.OnboardingFlow): the setup steps the floating ball needs, each opened from here. */
    public static void ConfirmationPage(boolean accessibilityEnabled, boolean overlayGranted, boolean batteryIgnored,
            boolean showGuide, N2.a_2 onBack, N2.a_2 onOpenAccessibility, N2.a_2 onOpenOverlay, N2.a_2 onOpenBattery,
            N2.a_2 onOpenOem, J.p_2 composer) {
        link("返回", onBack, composer);
        permissionRow("无障碍服务", accessibilityEnabled, onOpenAccessibility, composer);
        permissionRow("悬浮窗权限", overlayGranted, onOpenOverlay, composer);
        permissionRow("后台运行", batteryIgnored, onOpenBattery, composer);
        if (showGuide) {
            link("查看机型设置指引", onOpenOem, composer);
        }
    }

    /**
     * A voice feedback (SettingsPage.VoiceFeedbackDetail) on the history record whose id is value:
     * its text, the output the user expected, whether its audio may be uploaded (ComposableSection
     * kind 3; audio the retention already cleaned cannot be), and submit (SubmitFeedbackAction,
     * which uploads it through FeedbackClient); back.
     */
    public static void TextValuePage(String value, N2.a_2 onBack, J.p_2 composer) {
        composer.V(1270510479);
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
        J.b0_2 expected = remember(composer, "");
        J.b0_2 submitted = remember(composer, Boolean.FALSE);
        J.b0_2 taskId = remember(composer, "android-" + java.util.UUID.randomUUID().toString().toLowerCase(java.util.Locale.US).substring(0, 18));
        c3.c_2 scope = composeScope(composer);
        link("返回", onBack, composer);
        app.history.TranscriptionRecord record = null;
        for (Object item : app.history.TranscriptionHistoryKt.loadRecords(app.history.TranscriptionHistoryKt.getHistoryDir(context))) {
            if (((app.history.TranscriptionRecord) item).id.equals(value)) {
                record = (app.history.TranscriptionRecord) item;
            }
        }
        if (record != null) {
            boolean audioAvailable = record.audioFileName != null
                    && app.history.TranscriptionHistoryKt.getAudioFile(context, record.audioFileName).isFile();
            J.b0_2 allowAudio = remember(composer, audioAvailable);
            line(record.text, composer);
            line("预期输出", composer);
            G.n1_2.a(expected.getValue(), (kotlin.jvm.functions.Function1<Object, Object>) text -> {
                expected.setValue(text);
                return A2.o_2.a;
            }, null, true, null, null, null, null, null, null, false, 0, 0, null, null, composer, 0, 0, 0);
            new ComposableSection(3, allowAudio, audioAvailable).f(new layout.CardScope(), composer, 0);
            link((Boolean) submitted.getValue() ? "正在提交…" : "提交", new SubmitFeedbackAction(context, record, audioAvailable,
                    scope, expected, submitted, taskId, allowAudio, new app.feedback.FeedbackClient()), composer);
        }
        composer.p(false);
    }

    /*
     * The sections AppPageContent shows when no 我的 page is open; the main screen draws its other
     * tabs through their own bodies (MainContent), so these are not reached.
     */
    public static void MembershipSectionContent(V.q_2 modifier, app.account.MembershipSnapshot membership,
            N2.a_2 onReset, N2.c_2 onTextChange, J.p_2 composer) {
    }

    public static void EditorSectionContent(V.q_2 modifier, String inputText, N2.c_2 onInputTextChange, int titleValue,
            boolean dialogShown, N2.a_2 onDialogAction, N2.c_2 onDialogVisibleChange, N2.c_2 onToggleChange, String label,
            N2.c_2 onQueryChange, int countryOption, boolean processing, N2.a_2 onProcessingAction, N2.c_2 onDismissChange,
            N2.c_2 onResetChange, J.p_2 composer) {
    }

    public static void InfoSectionContent(V.q_2 modifier, N2.a_2 onHome, J.p_2 composer) {
    }

    public static void HomeSectionContent(V.q_2 modifier, app.account.AccountSessionSnapshot session, boolean busy,
            app.account.SessionManager sessionManager, boolean accessibilityEnabled, boolean overlayGranted,
            boolean batteryIgnored, CardDecision2 oemCard, CardDecision sideloadCard, boolean loading,
            AccessibilitySnapshot accessibilitySnapshot, int historyRefreshCount, int badgeCount, N2.a_2 onOpen,
            N2.a_2 onOpenOverlay, N2.a_2 onOpenBattery, N2.a_2 onConfirmOem, N2.a_2 onOpenSideload, N2.a_2 onOpenOem,
            N2.a_2 onConfirmSideload, N2.a_2 onTrialGift, boolean trialLoginActive, N2.a_2 onLogout,
            N2.a_2 onUpdate, N2.a_2 onReset, J.p_2 composer) {
    }

    /**
     * The feedback page (its kind from KeyboardView, Issue for an issue report): the description,
     * 开始诊断/停止诊断 (DiagnosticTraceAction kind 0, labelled by ContentSectionLambda kind 4), an
     * optional image (ScreenContent2 kind 10: PickerAction kind 0 asks the picker for an image, whose
     * uri StateSetterAction2 kind 5 keeps) and submit (submitIssueFeedback sends them with the
     * diagnostic report); the 反馈已提交 sheet with the feedback id (ComposeBlockRenderer kind 4: 复制
     * is DispatchAction3 kind 2, 关闭 clears it), else the error; the voice feedback details and the
     * support agent; back.
     */
    public static void KeyboardPage(KeyboardView view, N2.a_2 onBack, N2.c_2 onOpenVoiceFeedback, N2.a_2 onAskSupport,
            J.p_2 composer) {
        composer.V(1270510474);
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
        J.b0_2 description = remember(composer, "");
        J.b0_2 screenshotUri = remember(composer, null);
        J.b0_2 submitting = remember(composer, Boolean.FALSE);
        J.b0_2 message = remember(composer, null);
        J.b0_2 feedbackId = remember(composer, null);
        J.b0_2 trace = remember(composer, app.assistant.support.AuthResultCodec.loadTraceState(context, false));
        c.a_2 holder = (c.a_2) rememberObject(composer, () -> new c.a_2());
        Object picker = composer.L();
        if (picker == J.l_2.a) {
            picker = new c.i_2(holder);
            composer.e0(picker);
        }
        J.d_2.DisposableEffect(holder, (kotlin.jvm.functions.Function1<Object, Object>) effectScope -> {
            holder.a = ((b.l_2) context).getActivityResultRegistry().register(java.util.UUID.randomUUID().toString(),
                    new app.contracts.GetContentContract(), new StateSetterAction2(screenshotUri, 5)::invoke);
            return new androidx.compose.runtime.DisposableEffectResult() {
                @Override
                public void dispose() {
                    holder.a.unregister();
                }
            };
        }, composer, 0);
        kotlinx.coroutines.CoroutineScope scope = J.d_2.rememberCoroutineScope(composer);
        link("返回", onBack, composer);
        line(view.text, composer);
        line("问题描述", composer);
        G.n1_2.a(description.getValue(), (kotlin.jvm.functions.Function1<Object, Object>) value -> {
            description.setValue(value);
            return A2.o_2.a;
        }, null, true, null, null, null, null, null, null, false, 0, 0, null, null, composer, 0, 0, 0);
        G.w0.b(new DiagnosticTraceAction(context, trace, 0), null, false, null, null, null, null, null,
                new R.a_2(-1106370935, new ContentSectionLambda(4, trace.getValue()), true), composer, 805306368, 510);
        new ScreenContent2(10, new PickerAction((c.i_2) picker, 0), screenshotUri.getValue()).h(composer, 0);
        link((Boolean) submitting.getValue() ? "正在提交…" : "提交", () -> {
            IssueFeedbackSubmitKt.submitIssueFeedback(scope, context, (String) description.getValue(), screenshotUri,
                    submitting, message, feedbackId);
            return A2.o_2.a;
        }, composer);
        if (feedbackId.getValue() != null) {
            new ComposeBlockRenderer((Object) function0(new StateSetterAction(feedbackId, 8)),
                    (Object) function0(new DispatchAction3(2, context, feedbackId.getValue())), feedbackId.getValue(), 4)
                    .invoke(new layout.CardScope(), composer, 0);
        }
        if (message.getValue() != null) {
            line((String) message.getValue(), composer);
        }
        link("问问客服助手", onAskSupport, composer);
        // A voice feedback is on one of the latest records: picking it opens its page.
        java.util.List records = (java.util.List) rememberObject(composer, () ->
                app.history.TranscriptionHistoryKt.loadRecords(app.history.TranscriptionHistoryKt.getHistoryDir(context)));
        if (!records.isEmpty()) {
            line("语音反馈", composer);
        }
        for (Object item : records.subList(0, Math.min(10, records.size()))) {
            app.history.TranscriptionRecord record = (app.history.TranscriptionRecord) item;
            link(record.text, () -> onOpenVoiceFeedback.i(record.id), composer);
        }
        composer.p(false);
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

    /**
     * The haptics switch (ComposeBlockRenderer kind 5: UiEventHandler kind 5 saves it where
     * HapticPlayer reads it, haptics_enabled of floating_ball_haptics, on by default).
     */
    public static void HapticsSettings(int changed, J.p_2 composer) {
        composer.V(-1609383215);
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
        haptics.HapticPrefs prefs = (haptics.HapticPrefs) rememberObject(composer, () -> new haptics.HapticPrefs(context));
        haptics.HapticPlayer player = (haptics.HapticPlayer) rememberObject(composer, () -> new haptics.HapticPlayer(context));
        J.b0_2 enabled = remember(composer, prefs.prefs.getBoolean("haptics_enabled", true));
        new ComposeBlockRenderer(prefs, player, enabled, 5).invoke(new layout.CardScope(), composer, 0);
        composer.p(false);
    }

    public static void drawSpacer(int changed, J.p_2 composer) {
    }

    public static void drawSeparator(int changed, J.p_2 composer) {
    }

    public static void EmptyStateContent(int changed, J.p_2 composer) {
    }

    /*
     * Composables whose restart lambdas (PrivacyPanel, DispatchAction kinds 0-4, FlagLambda,
     * DeferredCall, OptionRowRenderer, ComposableSlotLambda, SyncEffect modes 0 and 1,
     * ComposableInvoker kinds 0 and 1, ScopedInvoker kind 0) are all that is left of them; their
     * bodies and callers are not in the first commit, so they compose nothing.
     */
    public static void VoiceInputPanel(boolean flag1, boolean flag2, boolean flag3, boolean flag4, Object modifier,
            N2.a_2 onAgree, N2.a_2 onDecline, N2.a_2 onOpenPolicy, N2.a_2 onOpenAgreement, N2.a_2 onClose,
            J.p_2 composer, int changed) {
    }

    public static void renderActionEntry(N2.a_2 onClick, J.p_2 composer, int changed) {
    }

    public static void renderActionCard(N2.a_2 onClick, J.p_2 composer, int changed) {
    }

    public static void renderActionRow(N2.a_2 onClick, J.p_2 composer, int changed) {
    }

    public static void renderActionTile(N2.a_2 onClick, J.p_2 composer, int changed) {
    }

    public static void renderActionItem(N2.a_2 onClick, J.p_2 composer, int changed) {
    }

    public static void ConfirmAttentionBadge(boolean enabled, N2.a_2 onClick, boolean dismissible, J.p_2 composer,
            int changed, int defaults) {
    }

    /**
     * A setting on a slider: its title and description, the slider over range with one position per
     * entry of steps, the current position's entry, then content.
     */
    public static void SliderSetting(String title, String description, float value, T2.a_2 range, java.util.List steps,
            N2.c_2 onValueChange, R.a_2 content, J.p_2 composer, int changed, int defaults) {
        line(title, composer);
        if (description != null) {
            G.A2_2.b(description, null, Colors.secondaryText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    0, 0, 131066);
        }
        androidx.compose.material3.SliderKt.Slider(value, onValueChange, null, true, range, steps.size() - 2, null, null,
                null, composer, 0, 0);
        int position = Math.round(value - range.getStart());
        if (position >= 0 && position < steps.size()) {
            line(String.valueOf(steps.get(position)), composer);
        }
        if (content != null) {
            content.h(composer, 0);
        }
    }

    public static void renderPreview(String title, N2.c_2 onClick, boolean selected, String subtitle, N2.a_2 trailing,
            boolean enabled, N2.a_2 leading, java.util.List items, java.util.List extras, N2.c_2 onSelect,
            N2.a_2 onDismiss, N2.a_2 footer, J.p_2 composer, int changed) {
    }

    public static void showProgressPanel(boolean showPrepareUninstallUpdateButton, boolean showPermissionSetupButton,
            boolean showResumePermissionSetupButton, boolean showCompensationActions,
            N2.a_2 prepareUninstallUpdateAction, N2.a_2 resumePermissionAction, N2.a_2 onCompensationUnderstand,
            N2.a_2 onCompensationTransferStart, N2.a_2 onCompensationTransferLater, J.p_2 composer, int changed) {
    }

    public static void ImageAttachmentItem(app.history.TranscriptionRecord record, N2.a_2 onClick, J.p_2 composer,
            int changed) {
    }

    public static void BottomSheetContent(app.history.TranscriptionRecord record, N2.a_2 onClick, J.p_2 composer,
            int changed) {
    }

    public static void StylePicker(app.memory.UserMemoryDocumentListItem document, String selectedId,
            app.memory.VoiceInputSkillSettings skills, N2.c_2 first, N2.c_2 second, N2.a_2 onClick, N2.c_2 third,
            J.p_2 composer, int changed) {
    }

    public static void ActionButtons(N2.a_2 first, N2.a_2 second, N2.a_2 third, N2.a_2 fourth, J.p_2 composer,
            int changed) {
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

    /** The account card (AccountCardContent, loading while busy); a tap runs onConfirm. */
    public static void renderAccountCard(app.account.AccountSessionSnapshot session, boolean busy, N2.a_2 onConfirm,
            N2.a_2 onDismiss, J.p_2 composer, int changed) {
        androidx.compose.foundation.a_2.e(V.n_2.a, !busy, null, onConfirm, 0);
        new AccountCardContent(session, session.membership, session.user, busy).f(s.u_2.a, composer, 0);
    }

    public static void ConsentContent(boolean checked, N2.c_2 onChange, N2.a_2 onConfirm, N2.a_2 onDismiss,
            J.p_2 composer, int changed) {
    }

    /** A button: its icon and label, clickable while enabled. */
    public static void AttachButton(i0.f_2 icon, String label, N2.a_2 onClick, boolean enabled, J.p_2 composer,
            int changed) {
        androidx.compose.foundation.a_2.e(V.n_2.a, enabled, null, onClick, 0);
        G.l0_2.b(icon, null, null, 0L, composer, 0, 0);
        line(label, composer);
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

    /** The navigation bar's bottom inset in dp (the entry and note editors keep it free). */
    public static float measureDpFromPx(J.p_2 composer) {
        P0.b_2 density = (P0.b_2) composer.k(v0.h0_2.f);
        return density.j0(s.M_2.e(composer).l.e().d);
    }

    /** An object made once for this place of the composition. */
    static Object rememberObject(J.p_2 composer, java.util.function.Supplier<Object> factory) {
        Object value = composer.L();
        if (value == J.l_2.a) {
            value = factory.get();
            composer.e0(value);
        }
        return value;
    }

    /** An N2.a_2 action where a piece casts its action to N2.Function0. */
    private static N2.Function0 function0(N2.a_2 action) {
        return new N2.Function0() {
            @Override
            public Object invoke() {
                return action.a();
            }
        };
    }

    /** A state made once for this place of the composition, starting at initial. */
    static J.b0_2 remember(J.p_2 composer, Object initial) {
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
        new FeedbackComposable(busy, plan, onUpgrade, plan.isCurrentPlan, onCycleChange).f(s.u_2.a, composer, 0);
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

    /** The support agent chat's header (ConstrainedLayoutContent): back, then its title. GUESS: the title's wording. */
    public static void showAgentHeader(N2.a_2 onBack, J.p_2 composer, int changed) {
        G.w0.e(onBack, null, true, null, DialogActionLambda.BACK_ICON, composer, 0, 0);
        G.A2_2.b("\u95ea\u7535\u8bf4\u5ba2\u670d Agent", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                131070);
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

    /**
     * The built-in text providers, each with the models the user added to it (ModelProviders.addCustomModel)
     * after its own, marked custom (isCustom).
     */
    public static java.util.List textProvidersWithCustomModels(Context context) {
        java.util.ArrayList result = new java.util.ArrayList();
        for (Object entry : provider.ProviderPresets.textProviders) {
            provider.ModelProvider preset = (provider.ModelProvider) entry;
            java.util.ArrayList models = new java.util.ArrayList(preset.models);
            for (Object id : app.config.ModelProviders.loadCustomModels(context, preset.id)) {
                models.add(new provider.ProviderModel((String) id, (String) id, null, null, false, true));
            }
            result.add(provider.ModelProvider.copyWithModels(preset, models));
        }
        return result;
    }

    /** The attachments' retention as the storage page labels it: 0 keeps them for good (永久). */
    public static String formatTrialDays(int days) {
        return days == 0 ? "永久" : AppActions.formatTrialDays(days);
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
