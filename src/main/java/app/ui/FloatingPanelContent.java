/*
 * Renders a floating panel as a three-argument callback. Given padding values, a composer and a
 * change mask, it lays out a padded full-size container holding a title row with the page content,
 * a fallback-screens banner, an optional background and several conditional dialogs and onboarding
 * screens. Every input is captured once through the constructor as a final field and read on each
 * call. Current values of the state-holder fields choose which parts appear: a Boolean decides
 * each dialog, and stored enum names, parsed with fallbacks, decide the onboarding screen. Event
 * handlers are built from those same holders and rebuilt only when an input checked beside them
 * reports a change.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.ZIndexElement;

import app.account.SessionManager;
import app.inputmode.BallType;

/**
 * Holds the panel's inputs as final fields so one instance can be passed wherever an N2.f_2 is
 * expected; all the work happens in f, which reads these fields on every call.
 */
public final class FloatingPanelContent implements N2.f_2 {
    /**
     * Its value is cast to Boolean: while true the confirm dialog is composed and the
     * fallback-screens banner is hidden.
     */
    public final J.b0_2 dialogVisible;
    public final Context context;
    public final N2.a_2 onClose;
    /**
     * Fixed at construction; when true, a full-size background is composed after the panel, banner
     * and dialog.
     */
    public final boolean showBackground;
    /**
     * Its value is cast to Boolean; while true the prompt dialog is composed with its accept and
     * cancel handlers.
     */
    public final J.b0_2 promptVisible;
    /**
     * Holds an OnboardingStage name; a value that is null, not a String or not a constant name is
     * read as Done, which composes no onboarding screen.
     */
    public final J.b0_2 screenStateName;
    public final N2.a_2 onFinish;
    public final J.b0_2 syncPending;
    public final J.b0_2 syncSource;
    public final J.b0_2 syncTarget;
    public final J.b0_2 syncDialogVisible;
    public final J.b0_2 remoteState;
    public final J.b0_2 sessionPending;
    public final J.b0_2 sessionDialogVisible;
    public final SessionManager sessionManager;
    /**
     * Its value is parsed as an OnboardingStep name, with ModeSelect as the fallback; the
     * onboarding handlers and the session result handler also receive it.
     */
    public final J.b0_2 animation;
    /**
     * Selects the screen handed to the title row and decides whether dialogType is read for the
     * ball value; it is also passed to the page content.
     */
    public final SettingsPage dialogState;
    /**
     * When true, f builds an ExceptionLogger2 over expandedStateName and context as the title
     * click handler; when false that handler stays null.
     */
    public final boolean isCompactMode;
    public final J.b0_2 expandedStateName;
    public final String panelTitle;
    public final boolean isInitialized;
    public final String modeName;
    public final boolean isCompactLayout;
    /**
     * Its value is cast to Boolean; the banner shows only while this is true and dialogVisible is
     * false.
     */
    public final J.b0_2 isUsingFallbackScreens;
    /**
     * Its value is read as a Number and converted to int only when dialogState is
     * FloatingBallSettings; on any other screen the ball value is 0 and this holder is not read.
     */
    public final J.b0_2 dialogType;
    public final ExternalMarkdownOpenRequest slotIds;
    public final N2.a_2 isSlotExpanded;
    public final J.b0_2 isActionInProgress;
    public final J.b0_2 isFeatureEnabled;
    public final J.b0_2 callWaitingEnabledState;
    public final J.b0_2 callForwardingEnabledState;
    public final J.b0_2 headerState;
    public final J.b0_2 footerState;
    public final J.b0_2 listState;
    public final J.b0_2 detailState;
    public final J.b0_2 contentState;
    public final boolean autoEnableEnabled;
    public final boolean showSpeed;
    public final boolean shouldInitializeTreeRoot;
    public final CardDecision2 isGrouped;
    public final AccessibilitySnapshot handleModeSelect;
    public final J.b0_2 listeningJob;
    public final J.b0_2 panelState;
    public final N2.a_2 action;
    public final N2.a_2 callback1;
    public final J.b0_2 isFloatingVisible;
    public final boolean isSlotEnabled;
    public final X2.v_2 getDialogType;
    public final J.b0_2 toggleState;
    public final J.b0_2 secondaryToggleState;
    public final J.b0_2 setContentGenerationId;
    public final J.b0_2 windowState;
    public final N2.a_2 callback7;
    public final ConfirmationState callback8;
    public final ConfirmationState callback9;
    public final String actionType;
    public final boolean showState;
    public final N2.a_2 selectedPanelType;
    public final HomeSection startBallMode;
    public final CardDecision startBallModeState;
    public final boolean closeBall;
    public final int callback4;
    public final N2.a_2 ensureBallSubtypesMigrated;
    public final N2.a_2 callback6;
    public final J.b0_2 debugInfoList;
    public final J.b0_2 selectedEntries;
    public final J.b0_2 fixStatusText;
    public final J.b0_2 insertInputToken;
    public final J.b0_2 statusBadge;
    public final J.b0_2 status;
    public final J.b0_2 finalizationStatus;
    public final J.b0_2 runtimeHealth;
    public final J.b0_2 healthInfo;
    public final J.b0_2 resolvedShortName;
    /**
     * Its value is parsed as a BallType name, falling back to BallType.Default.
     */
    public final J.b0_2 lastVoteState;
    /**
     * Used in f only as an input to the sync dialog's remote handler.
     */
    public final J.b0_2 pausedState;

    /**
     * Arguments are stored in declaration order. Many share the type J.b0_2 or N2.a_2, so two
     * swapped arguments of the same type still compile and land in each other's fields.
     */
    public FloatingPanelContent(J.b0_2 dialogVisible, Context context, N2.a_2 onClose, boolean showBackground,
            J.b0_2 promptVisible, J.b0_2 screenStateName, N2.a_2 onFinish, J.b0_2 syncPending, J.b0_2 syncSource,
            J.b0_2 syncTarget, J.b0_2 syncDialogVisible, J.b0_2 remoteState, J.b0_2 sessionPending,
            J.b0_2 sessionDialogVisible, SessionManager sessionManager, J.b0_2 animation, SettingsPage dialogState,
            boolean isCompactMode, J.b0_2 expandedStateName, String panelTitle, boolean isInitialized,
            String modeName, boolean isCompactLayout, J.b0_2 isUsingFallbackScreens, J.b0_2 dialogType,
            ExternalMarkdownOpenRequest slotIds, N2.a_2 isSlotExpanded, J.b0_2 isActionInProgress, J.b0_2 isFeatureEnabled,
            J.b0_2 callWaitingEnabledState, J.b0_2 callForwardingEnabledState, J.b0_2 headerState,
            J.b0_2 footerState, J.b0_2 listState, J.b0_2 detailState, J.b0_2 contentState,
            boolean autoEnableEnabled, boolean showSpeed, boolean shouldInitializeTreeRoot, CardDecision2 isGrouped,
            AccessibilitySnapshot handleModeSelect, J.b0_2 listeningJob, J.b0_2 panelState, N2.a_2 action,
            N2.a_2 callback1, J.b0_2 isFloatingVisible, boolean isSlotEnabled, X2.v_2 getDialogType,
            J.b0_2 toggleState, J.b0_2 secondaryToggleState, J.b0_2 setContentGenerationId, J.b0_2 windowState,
            N2.a_2 callback7, ConfirmationState callback8, ConfirmationState callback9, String actionType,
            boolean showState, N2.a_2 selectedPanelType, HomeSection startBallMode, CardDecision startBallModeState,
            boolean closeBall, int callback4, N2.a_2 ensureBallSubtypesMigrated, N2.a_2 callback6,
            J.b0_2 debugInfoList, J.b0_2 selectedEntries, J.b0_2 fixStatusText, J.b0_2 insertInputToken,
            J.b0_2 statusBadge, J.b0_2 status, J.b0_2 finalizationStatus, J.b0_2 runtimeHealth,
            J.b0_2 healthInfo, J.b0_2 resolvedShortName, J.b0_2 lastVoteState, J.b0_2 pausedState) {
        this.dialogVisible = dialogVisible;
        this.context = context;
        this.onClose = onClose;
        this.showBackground = showBackground;
        this.promptVisible = promptVisible;
        this.screenStateName = screenStateName;
        this.onFinish = onFinish;
        this.syncPending = syncPending;
        this.syncSource = syncSource;
        this.syncTarget = syncTarget;
        this.syncDialogVisible = syncDialogVisible;
        this.remoteState = remoteState;
        this.sessionPending = sessionPending;
        this.sessionDialogVisible = sessionDialogVisible;
        this.sessionManager = sessionManager;
        this.animation = animation;
        this.dialogState = dialogState;
        this.isCompactMode = isCompactMode;
        this.expandedStateName = expandedStateName;
        this.panelTitle = panelTitle;
        this.isInitialized = isInitialized;
        this.modeName = modeName;
        this.isCompactLayout = isCompactLayout;
        this.isUsingFallbackScreens = isUsingFallbackScreens;
        this.dialogType = dialogType;
        this.slotIds = slotIds;
        this.isSlotExpanded = isSlotExpanded;
        this.isActionInProgress = isActionInProgress;
        this.isFeatureEnabled = isFeatureEnabled;
        this.callWaitingEnabledState = callWaitingEnabledState;
        this.callForwardingEnabledState = callForwardingEnabledState;
        this.headerState = headerState;
        this.footerState = footerState;
        this.listState = listState;
        this.detailState = detailState;
        this.contentState = contentState;
        this.autoEnableEnabled = autoEnableEnabled;
        this.showSpeed = showSpeed;
        this.shouldInitializeTreeRoot = shouldInitializeTreeRoot;
        this.isGrouped = isGrouped;
        this.handleModeSelect = handleModeSelect;
        this.listeningJob = listeningJob;
        this.panelState = panelState;
        this.action = action;
        this.callback1 = callback1;
        this.isFloatingVisible = isFloatingVisible;
        this.isSlotEnabled = isSlotEnabled;
        this.getDialogType = getDialogType;
        this.toggleState = toggleState;
        this.secondaryToggleState = secondaryToggleState;
        this.setContentGenerationId = setContentGenerationId;
        this.windowState = windowState;
        this.callback7 = callback7;
        this.callback8 = callback8;
        this.callback9 = callback9;
        this.actionType = actionType;
        this.showState = showState;
        this.selectedPanelType = selectedPanelType;
        this.startBallMode = startBallMode;
        this.startBallModeState = startBallModeState;
        this.closeBall = closeBall;
        this.callback4 = callback4;
        this.ensureBallSubtypesMigrated = ensureBallSubtypesMigrated;
        this.callback6 = callback6;
        this.debugInfoList = debugInfoList;
        this.selectedEntries = selectedEntries;
        this.fixStatusText = fixStatusText;
        this.insertInputToken = insertInputToken;
        this.statusBadge = statusBadge;
        this.status = status;
        this.finalizationStatus = finalizationStatus;
        this.runtimeHealth = runtimeHealth;
        this.healthInfo = healthInfo;
        this.resolvedShortName = resolvedShortName;
        this.lastVoteState = lastVoteState;
        this.pausedState = pausedState;
    }

    /**
     * Reads obj as the padding values, obj2 as composer and obj3 as an int change mask, and
     * returns A2.o_2.a on every path. The body is skipped only when the adjusted mask, masked with
     * 0x13, equals 18 and composer.C() is true. Otherwise the container and its children are
     * composed.
     */
    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        // These casts rely on the caller's argument order; a value of another type in any slot
        // throws ClassCastException.
        s.Y_2 paddingValues = (s.Y_2) obj;
        J.p_2 composer = (J.p_2) obj2;
        int changed = ((Number) obj3).intValue();
        O2.i_2.e("padding", paddingValues);
        // If the bits worth 2 and 4 in changed are both clear, 4 or 2 is added depending on
        // composer.f(paddingValues). For example, changed 16 with f false gives 18, and 18 & 0x13
        // is 18, so the check goes on to composer.C(). With f true it gives 20, 20 & 0x13 is 16,
        // and the body runs.
        if ((((changed & 6) == 0 ? changed | (composer.f(paddingValues) ? 4 : 2) : changed) & 0x13) == 18
                && composer.C()) {
            composer.Q();
        } else {
            V.n_2 modifierCompanion = V.n_2.a;
            FillElement fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            // The full-size fill is narrowed by the incoming padding to form the container's
            // modifier.
            V.q_2 paddedModifier = androidx.compose.foundation.layout.b_2.f(fillMaxSize, paddingValues);
            s0.F_2 measurePolicy = s.n_2.e(V.b_2.a, false);
            int compositeKeyHash = composer.P;
            J.m0_2 localMap = composer.m();
            V.q_2 materializedModifier = V.a_2.c(composer, paddedModifier);
            u0.k_2.i.getClass();
            u0.i_2 nodeConstructor = u0.j_2.b;
            // Node setup runs in a fixed sequence: composer.Y(), then composer.l(nodeConstructor)
            // when composer.O is set or composer.h0() otherwise, then the measure policy, local
            // map, key hash and materialized modifier, each paired with its u0.j_2 field.
            composer.Y();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.h0();
            }
            J.d_2.U(composer, u0.j_2.f, measurePolicy);
            J.d_2.U(composer, u0.j_2.e, localMap);
            u0.h_2 setCompositeKeyHash = u0.j_2.g;
            // The key-hash step runs only when composer.O is set or the value read by composer.L()
            // differs from compositeKeyHash under O2.i_2.a.
            if (composer.O || !O2.i_2.a(composer.L(), compositeKeyHash)) {
                U0.a_2.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            J.d_2.U(composer, u0.j_2.d, materializedModifier);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            SettingsPage labScreen = SettingsPage.Lab;
            SettingsPage screen = this.dialogState;
            // titleScreen stays null unless the screen is Lab, PermissionCheck, Feedback or
            // VoiceFeedbackDetail, in which case it is that screen. onTitleClick is null on both
            // paths, and only compact mode replaces it.
            SettingsPage titleScreen = null;
            N2.a_2 onTitleClick;
            if (screen != labScreen && screen != SettingsPage.PermissionCheck && screen != SettingsPage.Feedback
                    && screen != SettingsPage.VoiceFeedbackDetail) {
                onTitleClick = null;
            } else {
                onTitleClick = null;
                titleScreen = screen;
            }
            SettingsPage floatingBallScreen = SettingsPage.FloatingBallSettings;
            J.b0_2 dialogType = this.dialogType;
            // Example: dialogType holding 3 gives ballValue 3 on FloatingBallSettings but 0 on
            // Lab, where dialogType is not read.
            int ballValue = screen == floatingBallScreen ? ((Number) dialogType.getValue()).intValue() : 0;
            // Each composer.V(key) in f is later matched by a composer.p(false). This one closes
            // after the compact-mode block, whose own V closes inside it, so an added or moved
            // branch must keep the same pairing.
            composer.V(1733562552);
            J.V_2 emptyValue = J.l_2.a;
            boolean isCompactMode = this.isCompactMode;
            J.b0_2 expandedStateName = this.expandedStateName;
            Context context = this.context;
            if (isCompactMode) {
                composer.V(-1746271574);
                // The handler is rebuilt when isCompactMode, expandedStateName or context reports
                // a change, or when composer.L() returns emptyValue. Otherwise the value read back
                // is used. The later handler blocks in f follow the same pattern, each with its
                // own checked inputs.
                boolean compactChanged = composer.g(isCompactMode) | composer.f(expandedStateName)
                        | composer.h(context);
                Object remembered = composer.L();
                if (compactChanged || remembered == emptyValue) {
                    remembered = new ExceptionLogger2(expandedStateName, context, isCompactMode);
                    composer.e0(remembered);
                }
                onTitleClick = (N2.a_2) remembered;
                composer.p(false);
            }
            composer.p(false);
            R.a_2 titleContent = DescriptorTable.titleContent;
            // The page content receives the selected screen, dialogType and most fields, passed
            // positionally into AppPageContent. The dialog and onboarding inputs, such as
            // dialogVisible, screenStateName, onFinish, sessionPending, sessionDialogVisible and
            // pausedState, are not among them and are used only further down in f.
            R.a_2 pageContent = R.f_2.b(-2070459740,
                    new AppPageContent(this.slotIds, this.isSlotExpanded, context, this.isActionInProgress,
                            this.isFeatureEnabled, this.callWaitingEnabledState, this.callForwardingEnabledState,
                            this.headerState, this.footerState, this.listState, this.detailState,
                            this.contentState, this.autoEnableEnabled, this.showSpeed,
                            this.shouldInitializeTreeRoot, this.isGrouped, this.handleModeSelect,
                            this.listeningJob, this.panelState, this.onClose, this.action, this.callback1,
                            this.isFloatingVisible, this.isSlotEnabled, screen, this.remoteState,
                            this.promptVisible, this.syncPending, this.syncSource, this.syncTarget,
                            this.syncDialogVisible, this.sessionManager, this.getDialogType, this.toggleState,
                            this.secondaryToggleState, this.setContentGenerationId, this.windowState,
                            this.callback7, this.callback8, this.callback9, this.actionType, this.showState,
                            this.selectedPanelType, dialogType, this.startBallMode, this.startBallModeState,
                            this.closeBall, this.callback4, this.ensureBallSubtypesMigrated, this.callback6,
                            this.debugInfoList, this.selectedEntries, this.fixStatusText, this.insertInputToken,
                            this.statusBadge, expandedStateName, this.status, this.finalizationStatus,
                            this.runtimeHealth, this.healthInfo, this.resolvedShortName),
                    composer);
            // The title row gets titleScreen, ballValue and onTitleClick as derived above,
            // together with titleContent from DescriptorTable and the page content; the trailing
            // int is passed unchanged.
            HomeScreenKt.ItemRow(this.panelTitle, this.onClose, this.isInitialized, titleScreen, ballValue,
                    this.modeName, onTitleClick, this.isCompactLayout, titleContent, pageContent, composer,
                    905969712);
            J.b0_2 fallbackScreens = this.isUsingFallbackScreens;
            boolean usingFallback = (Boolean) fallbackScreens.getValue();
            J.b0_2 dialogVisible = this.dialogVisible;
            // Example: with fallback screens in use and dialogVisible false, the banner shows.
            // Once dialogVisible turns true, the banner is hidden and the dialog block below is
            // composed instead.
            boolean showBanner = usingFallback && !(Boolean) dialogVisible.getValue();
            composer.V(-1746271574);
            boolean bannerChanged = composer.h(context) | composer.f(fallbackScreens) | composer.f(dialogVisible);
            Object bannerAction = composer.L();
            if (bannerChanged || bannerAction == emptyValue) {
                // The banner action is a setFreeze over context, fallbackScreens and
                // dialogVisible, rebuilt when any of those three reports a change.
                bannerAction = new setFreeze(context, fallbackScreens, dialogVisible);
                composer.e0(bannerAction);
            }
            O2.g_2 bannerLambda = (O2.g_2) bannerAction;
            composer.p(false);
            // The banner is called on every pass, with showBanner as its last argument. It is
            // aligned through boxScope with V.b_2.b, padded by 16 and 8, and given z-index 4,
            // which in Compose draws it above siblings with a lower z-index.
            OverlayBanner.appendLog(0, composer, (N2.a_2) bannerLambda,
                    androidx.compose.foundation.layout.b_2.h(s.b_2.j(boxScope.a(modifierCompanion, V.b_2.b)), 16, 8)
                    .f(new ZIndexElement(4.0F)), showBanner);
            composer.p(true);
            composer.V(-358597422);
            boolean dialogShown = (Boolean) dialogVisible.getValue();
            N2.a_2 onClose = this.onClose;
            Context panelContext = this.context;
            // The dismiss handler gets only the context and dialogVisible, while the confirm
            // handler also gets onClose.
            if (dialogShown) {
                composer.V(-1633490746);
                boolean dismissChanged = composer.f(dialogVisible) | composer.h(panelContext);
                Object dismissAction = composer.L();
                if (dismissChanged || dismissAction == emptyValue) {
                    dismissAction = new DiagnosticTraceAction(panelContext, dialogVisible, 2);
                    composer.e0(dismissAction);
                }
                N2.a_2 onDismissDialog = (N2.a_2) dismissAction;
                // B.p_2.x takes composer, false, a key of the kind passed to V, and dialogVisible;
                // its boolean is ORed with the other change checks.
                boolean confirmChanged = B.p_2.x(composer, false, -1746271574, dialogVisible)
                        | composer.h(panelContext) | composer.f(onClose);
                Object confirmAction = composer.L();
                if (confirmChanged || confirmAction == emptyValue) {
                    confirmAction = new StateAction(panelContext, onClose, dialogVisible, 10);
                    composer.e0(confirmAction);
                }
                N2.a_2 onConfirmDialog = (N2.a_2) confirmAction;
                composer.p(false);
                OverlayBanner.clearText(0, composer, onDismissDialog, onConfirmDialog);
            }
            composer.p(false);
            composer.V(-358571037);
            // Reads the final field directly, so for a given instance the background is composed
            // on every call or on none.
            if (showBackground) {
                s.n_2.a(androidx.compose.foundation.a_2.b(fillMaxSize, c0.w_2.c, c0.N_2.a), composer, 6);
            }
            composer.p(false);
            composer.V(-358558433);
            J.b0_2 screenStateName = this.screenStateName;
            J.b0_2 panelName = this.animation;
            // panelName and ballName are local names for the animation and lastVoteState fields;
            // each holds an enum name that is parsed below.
            J.b0_2 ballName = this.lastVoteState;
            // Stored names that are not valid constants fall back to a default value.
            Object parsedState;
            // The String cast sits inside the try, so a null or non-String value is caught here as
            // well, along with valueOf's IllegalArgumentException for an unknown name. For
            // example, "Guide" parses to Guide, while "Foo" ends up as Done.
            try {
                parsedState = OnboardingStage.valueOf((String) screenStateName.getValue());
            } catch (Throwable throwable) {
                parsedState = B2.q_2.n(throwable);
            }
            OnboardingStage doneState = OnboardingStage.Done;
            OnboardingStage screenState = (OnboardingStage) (parsedState instanceof A2.j_2 ? doneState : parsedState);
            // This V is opened whether or not the onboarding branch runs. Its matching p(false) is
            // the first of the two after the branch; the second closes the group opened before the
            // stage was parsed.
            composer.V(-358551933);
            OnboardingStage loginState = OnboardingStage.Login;
            J.b0_2 syncPending = this.syncPending;
            J.b0_2 syncDialogVisible = this.syncDialogVisible;
            // Only Login and Guide compose the onboarding screen. Done, which includes the
            // fallback for an unreadable name, and every other stage compose nothing here. The
            // step and ball type are parsed only inside this branch.
            if (screenState == loginState || screenState == OnboardingStage.Guide) {
                Object parsedPanel;
                try {
                    parsedPanel = OnboardingStep.valueOf((String) panelName.getValue());
                } catch (Throwable throwable) {
                    parsedPanel = B2.q_2.n(throwable);
                }
                OnboardingStep modeSelect = OnboardingStep.ModeSelect;
                // Example: a step name that matches no OnboardingStep constant yields ModeSelect;
                // an unreadable ball name below likewise yields BallType.Default.
                OnboardingStep panelType = (OnboardingStep) (parsedPanel instanceof A2.j_2 ? modeSelect : parsedPanel);
                Object parsedBall;
                try {
                    parsedBall = BallType.valueOf((String) ballName.getValue());
                } catch (Throwable throwable) {
                    parsedBall = B2.q_2.n(throwable);
                }
                BallType.Companion.getClass();
                BallType ballType = (BallType) (parsedBall instanceof A2.j_2 ? BallType.Default : parsedBall);
                String actionType = this.actionType;
                boolean autoEnable = autoEnableEnabled;
                // guideReady is recomputed on every pass through this branch rather than being
                // built once like the handlers.
                boolean guideReady = HomeScreenKt.isGuideReady(actionType, autoEnable, panelContext, this.showState,
                        this.callback9);
                composer.V(-1633490746);
                boolean syncChanged = composer.f(syncPending) | composer.f(syncDialogVisible);
                Object syncAction = composer.L();
                if (syncChanged || syncAction == emptyValue) {
                    // onSync works on syncPending and syncDialogVisible, the same holders whose
                    // values decide the sync dialog further down.
                    syncAction = new StatePairAction(syncPending, syncDialogVisible, 3);
                    composer.e0(syncAction);
                }
                N2.a_2 onSync = (N2.a_2) syncAction;
                boolean backChanged = B.p_2.x(composer, false, -1633490746, screenStateName)
                        | composer.f(panelName);
                Object backAction = composer.L();
                if (backChanged || backAction == emptyValue) {
                    backAction = new AppActions(screenStateName, panelName, 1);
                    composer.e0(backAction);
                }
                O2.g_2 backLambda = (O2.g_2) backAction;
                composer.p(false);
                N2.a_2 onBack = (N2.a_2) backLambda;
                composer.V(-1224400529);
                boolean contextChanged = composer.h(panelContext) | composer.f(ballName);
                // Besides the context and both name holders, the parsed step's ordinal is checked
                // through composer.d and ORed into the same flag, so the select handler also
                // depends on which step was parsed.
                boolean selectChanged = composer.d(panelType.ordinal()) | contextChanged | composer.f(panelName);
                Object selectAction = composer.L();
                if (selectChanged || selectAction == emptyValue) {
                    ChoiceHandler panelSelectAction = new ChoiceHandler(panelContext, panelType, ballName,
                            panelName, 1);
                    composer.e0(panelSelectAction);
                    selectAction = panelSelectAction;
                }
                N2.c_2 onSelect = (N2.c_2) selectAction;
                composer.p(false);
                composer.V(-1224400529);
                boolean panelChanged = composer.d(panelType.ordinal());
                boolean ballChanged = composer.d(ballType.ordinal()) | panelChanged | composer.f(screenStateName);
                N2.a_2 onFinish = this.onFinish;
                boolean nextChanged = ballChanged | composer.f(onFinish) | composer.f(panelName);
                Object nextAction = composer.L();
                if (nextChanged || nextAction == emptyValue) {
                    // The next handler is keyed by both parsed ordinals, screenStateName, onFinish
                    // and panelName, and it is the only onboarding handler given onFinish.
                    nextAction = new SwitchActions(panelType, ballType, onFinish, screenStateName, panelName, 4);
                    composer.e0(nextAction);
                }
                N2.a_2 onNext = (N2.a_2) nextAction;
                composer.p(false);
                composer.V(-1746271574);
                boolean panelChanged2 = composer.d(panelType.ordinal());
                boolean skipChanged = composer.d(ballType.ordinal()) | panelChanged2 | composer.f(panelName);
                Object skipAction = composer.L();
                if (skipChanged || skipAction == emptyValue) {
                    // The skip handler gets the parsed step, the ball type and panelName, but
                    // unlike the next handler it does not get screenStateName.
                    skipAction = new StateAction(panelType, ballType, panelName, 11);
                    composer.e0(skipAction);
                }
                N2.a_2 onSkip = (N2.a_2) skipAction;
                composer.p(false);
                composer.V(-1633490746);
                boolean closeChanged = composer.h(panelContext) | composer.f(onClose);
                Object closeAction = composer.L();
                if (closeChanged || closeAction == emptyValue) {
                    // Closing the guide uses the context and onClose, the same pair that the first
                    // dialog's confirm handler also receives.
                    closeAction = new CloseAction(panelContext, onClose, 4);
                    composer.e0(closeAction);
                }
                O2.g_2 closeLambda = (O2.g_2) closeAction;
                composer.p(false);
                N2.a_2 onCloseGuide = (N2.a_2) closeLambda;
                N2.a_2 callback1 = this.callback1;
                N2.a_2 callback7 = this.callback7;
                // ItemsScreen takes, in order: the parsed stage, step and ball type; three flags;
                // guideReady; the six handlers built above; then action, callback1 and callback7.
                HomeScreenKt.ItemsScreen(screenState, panelType, ballType, autoEnable, showSpeed,
                        shouldInitializeTreeRoot, guideReady, onSync, onBack, onSelect, onNext, onSkip, onCloseGuide,
                        action, callback1, callback7, composer, 0);
            }
            composer.p(false);
            composer.p(false);
            composer.V(-358469187);
            J.b0_2 promptVisible = this.promptVisible;
            boolean promptShown = (Boolean) promptVisible.getValue();
            J.b0_2 stateName = this.screenStateName;
            if (promptShown) {
                composer.V(-1224400529);
                // The accept handler is keyed by the context, promptVisible, stateName and
                // onFinish, whereas the cancel handler below depends only on the context.
                boolean contextChanged = composer.h(panelContext) | composer.f(promptVisible) | composer.f(stateName);
                N2.a_2 onFinish = this.onFinish;
                boolean confirmChanged = contextChanged | composer.f(onFinish);
                Object confirmAction = composer.L();
                if (confirmChanged || confirmAction == emptyValue) {
                    // The privacy prompt's accept: AppActions mode 2 (onInitialPrivacyAccepted).
                    confirmAction = new AppActions(panelContext, onFinish, promptVisible, stateName);
                    composer.e0(confirmAction);
                }
                O2.g_2 confirmLambda = (O2.g_2) confirmAction;
                composer.p(false);
                N2.a_2 onConfirm = (N2.a_2) confirmLambda;
                composer.V(5004770);
                boolean cancelChanged = composer.h(panelContext);
                Object cancelAction = composer.L();
                if (cancelChanged || cancelAction == emptyValue) {
                    // Declining the prompt leaves the app: SettingsActionRunner id 15.
                    cancelAction = N2.a_2.of(new SettingsActionRunner(panelContext, 15));
                    composer.e0(cancelAction);
                }
                N2.a_2 onCancel = (N2.a_2) cancelAction;
                composer.p(false);
                HomeScreenKt.updateGestureState(0, composer, onConfirm, onCancel);
            }
            composer.p(false);
            composer.V(-358458750);
            // The sync and session dialogs are checked separately, so both are composed in the
            // same pass when both values are true.
            boolean syncShown = (Boolean) syncDialogVisible.getValue();
            J.b0_2 sessionDialogVisible = this.sessionDialogVisible;
            J.b0_2 sessionPending = this.sessionPending;
            J.b0_2 syncSource = this.syncSource;
            J.b0_2 syncTarget = this.syncTarget;
            J.b0_2 remoteState = this.remoteState;
            if (syncShown) {
                composer.V(-1224400529);
                boolean dismissChanged = composer.f(syncPending) | composer.f(syncSource) | composer.f(syncTarget)
                        | composer.f(syncDialogVisible);
                Object dismissAction = composer.L();
                if (dismissChanged || dismissAction == emptyValue) {
                    // The same StateGroupAction class serves the session dismiss below, with
                    // sessionPending and sessionDialogVisible in place of syncPending and
                    // syncDialogVisible, and a trailing 1 instead of 0.
                    dismissAction = new StateGroupAction(syncPending, syncSource, syncTarget, syncDialogVisible, 0);
                    composer.e0(dismissAction);
                }
                N2.a_2 onDismissSync = (N2.a_2) dismissAction;
                // The remote handler is keyed by syncPending, syncDialogVisible, remoteState, the
                // context, sessionPending, syncSource and syncTarget.
                boolean remoteChanged = B.p_2.x(composer, false, -1224400529, syncPending)
                        | composer.f(syncDialogVisible) | composer.f(remoteState) | composer.h(panelContext)
                        | composer.f(sessionPending) | composer.f(syncSource) | composer.f(syncTarget);
                Object remoteAction = composer.L();
                if (remoteChanged || remoteAction == emptyValue) {
                    // The WeChat app choice is AccountActions' login request (variant 1), over the
                    // same states in the same order.
                    remoteAction = new AccountActions((J.MutableState) this.syncPending,
                            (J.MutableState) this.syncDialogVisible, this.context, (J.MutableState) remoteState,
                            (J.MutableState) this.pausedState, (J.MutableState) this.sessionPending,
                            (J.MutableState) syncSource, (J.MutableState) syncTarget);
                    composer.e0(remoteAction);
                }
                N2.a_2 onRemote = (N2.a_2) remoteAction;
                boolean syncChanged = B.p_2.x(composer, false, -1224400529, syncPending)
                        | composer.f(syncDialogVisible) | composer.f(sessionPending) | composer.f(syncSource)
                        | composer.f(syncTarget) | composer.f(sessionDialogVisible);
                Object syncAction = composer.L();
                if (syncChanged || syncAction == emptyValue) {
                    // The confirm handler receives both pending holders and both visibility
                    // holders, the sync ones and the session ones, plus syncSource and syncTarget.
                    syncAction = new StepAction(this.syncPending, this.syncDialogVisible, this.sessionPending,
                            syncSource, syncTarget, this.sessionDialogVisible);
                    composer.e0(syncAction);
                }
                N2.a_2 onSyncConfirm = (N2.a_2) syncAction;
                composer.p(false);
                // block takes the dismiss, remote and confirm handlers in that order, all typed
                // N2.a_2, so swapping two of them still compiles.
                HomeScreenKt.block(onDismissSync, onRemote, onSyncConfirm, composer, 0);
            }
            composer.p(false);
            // No composer.V call precedes this check; the groups here open only inside it.
            if ((Boolean) sessionDialogVisible.getValue()) {
                composer.V(-1224400529);
                boolean dismissChanged = composer.f(sessionPending) | composer.f(syncSource)
                        | composer.f(syncTarget) | composer.f(sessionDialogVisible);
                Object dismissAction = composer.L();
                if (dismissChanged || dismissAction == emptyValue) {
                    dismissAction = new StateGroupAction(sessionPending, syncSource, syncTarget,
                            sessionDialogVisible, 1);
                    composer.e0(dismissAction);
                }
                N2.a_2 onDismissSession = (N2.a_2) dismissAction;
                boolean pendingChanged = B.p_2.x(composer, false, -1224400529, sessionPending);
                SessionManager sessionManager = this.sessionManager;
                boolean managerChanged = pendingChanged | composer.h(sessionManager) | composer.f(remoteState);
                boolean resultChanged = composer.f(sessionDialogVisible) | managerChanged | composer.f(syncSource)
                        | composer.f(syncTarget) | composer.f(stateName) | composer.f(this.animation);
                Object resultAction = composer.L();
                if (resultChanged || resultAction == emptyValue) {
                    // The result handler gets sessionManager and insertInputToken in addition to
                    // the dialog's holders. Its keys include stateName and animation, the same
                    // holders the onboarding branch parses.
                    resultAction = new LoginResultHandler(this.sessionManager, this.sessionPending, this.insertInputToken,
                            remoteState, this.sessionDialogVisible, syncSource, syncTarget, this.screenStateName,
                            this.animation);
                    composer.e0(resultAction);
                }
                N2.c_2 onSessionResult = (N2.c_2) resultAction;
                composer.p(false);
                // The session dialog gets the manager itself alongside the dismiss and result
                // handlers.
                HomeScreenKt.showSessionDialog(sessionManager, onDismissSession, onSessionResult, composer, 0);
            }
        }
        // The same value is returned whether the body was skipped or composed.
        return A2.o_2.a;
    }
}
