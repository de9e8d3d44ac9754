/*
 * Picks one screen of the app page on each call and hands it prebuilt callbacks, trying conditions
 * in a fixed order. The order is a non-null import request, then
 * AppActions.isFlagActive($resultState) for the support-agent settings, then
 * AppActions.isFlagChecked($updateState) for the update prompt. After those, the page switch keyed
 * by $pageType's ordinal (0 to 19) runs when $doubleTapToConfirm is set, and otherwise the
 * home-section ladder keyed by $section's ordinal (0 to 4). The constructor only stores its
 * arguments; content does all the work, and f is the N2.f_2 entry that unboxes its three Object
 * arguments and forwards them. Callbacks built here are fetched from the composer and built anew
 * only when the fetched object is identical to J.l_2.a or, for most, when a change check ORed from
 * composer.f and composer.h calls is true. Many actions across branches close over the same J.b0_2
 * objects, above all $uiState.
 */
package app.ui;

import android.content.Context;
import app.account.AccountSessionSnapshot;
import app.account.MembershipSnapshot;
import app.account.SessionManager;
import app.bluetooth.io.TransferHelpers;
import app.compose.ComposerGroups;
import app.settings.health.SupportAgentRuntimeSnapshot;

/**
 * Content of the app page: shows the import request, the settings and update prompts, one of the
 * pages or the selected home section.
 */
public final class AppPageContent implements N2.f_2 {
    /**
     * May be null. content tests it before anything else, and a non-null value wins over every
     * other state: the import screen is drawn and content returns without reading any other
     * condition.
     */
    public final ExternalMarkdownOpenRequest $importRequest;
    /**
     * Read only in the import branch. It is passed to ImportRequestScreen and captured by the two
     * ExternalImportAction and the two ExternalMarkdownImporter callbacks, each of which lists it
     * among its change checks.
     */
    public final N2.a_2 $importData;
    /**
     * Captured by many actions and always checked through composer.h, never composer.f. The
     * support-agent branch and the accessibility-guide test also pass it directly to HomeScreenKt
     * helpers.
     */
    public final Context $appContext;
    /**
     * Captured by the title ExternalImportAction. The editor section (section ordinal 2) reads it
     * as an int through AppActions.readIntState.
     */
    public final J.b0_2 $titleState;
    /**
     * Decides the second branch through AppActions.isFlagActive. Both ExternalImportAction
     * callbacks, the support-agent reset action and SupportAgentOpener also capture it, so they
     * all see this one object.
     */
    public final J.b0_2 $resultState;
    public final J.b0_2 $messagesState;
    /**
     * The state most actions close over. Every NavigateToScreenAction and nearly every
     * PageStateUpdater built in the page switch takes it along with an int, and that int is the
     * only argument that tells them apart.
     */
    public final J.b0_2 $uiState;
    public final J.b0_2 $cardsState;
    /**
     * Read in the import branch and in the editor section. There, AppActions.showLabel gives the
     * String passed on as label, and a TextFieldFactory2 with int 21 is rebuilt whenever
     * composer.f(query) is true.
     */
    public final J.b0_2 $query;
    /**
     * In the editor section it is read through AppActions.readBoolean and captured by
     * NavigateToScreenAction with int 7. The import and support-agent actions also capture it.
     */
    public final J.b0_2 $showDialog;
    /**
     * Captured by the import and support-agent actions. In the editor section
     * AppActions.updateBooleanState gives the processing flag, and NavigateToScreenAction with int
     * 8 is built over this state.
     */
    public final J.b0_2 $processingState;
    /**
     * Used by the country ExternalImportAction, which differs from the title one only in this
     * state and its trailing int. The editor section also reads it as an int option through
     * AppActions.readIntOption.
     */
    public final J.b0_2 $countryState;
    /**
     * Passed unchanged to buildSettingsState, shouldShowAccessibilityGuide and the accessibility,
     * guide, confirmation and home screens. It is never a change check, so a new value alone
     * rebuilds no callback.
     */
    public final boolean $isScrollToTopEnabled;
    /**
     * Passed as is to buildSettingsState, AccessibilityPage, GuidePage, ConfirmationPage and
     * HomeSectionContent, as is $usePlainMessageState. No branch choice in content reads either of
     * them.
     */
    public final boolean $updateEligible;
    public final boolean $usePlainMessageState;
    /**
     * Read only by buildSettingsState in the support-agent branch and by HomeSectionContent in
     * section 0, like $locationController.
     */
    public final CardDecision2 $shouldTransitionTypeState;
    public final AccessibilitySnapshot $locationController;
    /**
     * Captured by SupportAgentOpener and the account page's DeferredAction. On page 18 its text
     * from AppActions.getStateText is parsed into a KeyboardView.
     */
    public final J.b0_2 $draftState;
    /**
     * Captured by SupportAgentOpener, DeferredAction and page 18's ValueCallbackAction with int 7.
     * Page 19 shows the String read from it by AppActions.getStringValue.
     */
    public final J.b0_2 $inputState;
    /**
     * Captured by SupportAgentOpener and by each AccessibilityOpener (ints 0 to 3), and listed
     * among the change checks of every one of them.
     */
    public final N2.a_2 $onSelect;
    /**
     * $onDelete and $onEdit are captured by SupportAgentOpener. Elsewhere they pass through
     * unwrapped to AccessibilityPage, GuidePage, ConfirmationPage and HomeSectionContent.
     */
    public final N2.a_2 $onDelete;
    public final N2.a_2 $onEdit;
    /**
     * Decides the third branch through AppActions.isFlagChecked. The update prompt's
     * PageStateUpdater (int 19) and section 0's NavigateToScreenAction (int 5) are both built over
     * this state.
     */
    public final J.b0_2 $updateState;
    /**
     * Selects between the page switch and the home-section ladder. It is consulted only after the
     * import, support-agent and update conditions have all come out false.
     */
    public final boolean $doubleTapToConfirm;
    /**
     * Read only when $doubleTapToConfirm is true, and then on every call, including for ordinal 0,
     * which draws nothing.
     */
    public final SettingsPage $pageType;
    /**
     * The (Boolean) cast and unboxing in pages 1 and 2 and section 0 require a non-null Boolean
     * value. Pages 1 to 3 also cast this object to J.MutableState, so on those paths it must
     * satisfy both uses.
     */
    public final J.b0_2 $checkedState;
    public final J.b0_2 $messageState;
    public final J.b0_2 $dropUnlistedItemsEnabled;
    public final J.b0_2 $unionState;
    public final J.b0_2 $transferPending;
    public final J.b0_2 $backgroundState;
    /**
     * Always checked with composer.h. It is captured by every SessionRefreshAction and AppActions
     * instance and passed itself to MembershipPage, PlansContent and HomeSectionContent.
     */
    public final SessionManager $effectiveTheme;
    /**
     * Every SessionRefreshAction and AppActions instance built here takes this scope together with
     * $checkedState, $sessionState and $effectiveTheme; these four always travel together.
     */
    public final X2.v_2 $coroutineScope;
    public final J.b0_2 $isHeaderState;
    public final J.b0_2 $selectedCountry;
    public final J.b0_2 $subtitleState;
    /**
     * Read only by page 10. Its value must be a Number, because it is cast to Number and converted
     * with intValue before CounterPage sees it.
     */
    public final J.b0_2 $showGoToTop;
    public final N2.a_2 $onPageChange;
    public final ConfirmationState $leftIcon;
    public final ConfirmationState $rightIcon;
    /**
     * Feeds shouldShowAccessibilityGuide together with $isScrollToTopEnabled, $isMirrored and
     * $rightIcon. Page 16 also receives it directly through GuidePage.
     */
    public final String $guideKey;
    public final boolean $isMirrored;
    public final N2.a_2 $onDismiss;
    public final J.b0_2 $optionState;
    /**
     * Read only when every earlier condition in content is false and $doubleTapToConfirm is off.
     * Its ordinal must be 0 to 4, or content throws.
     */
    public final HomeSection $section;
    public final CardDecision $modifier;
    public final boolean $isLoading;
    /**
     * Used only as an argument to HomeSectionContent, as are $isLoading, $onRetry and $onAction;
     * no other branch reads any of them.
     */
    public final int $currentPage;
    public final N2.a_2 $onRetry;
    public final N2.a_2 $onAction;
    public final J.b0_2 $isAllSelectedState;
    public final J.b0_2 $plainMessageState;
    /**
     * Captured by the support-agent reset action. It is also captured by a TextFieldFactory2 (int
     * 17) that has no change check and is built only when the fetched object is identical to
     * J.l_2.a.
     */
    public final J.b0_2 $settingsState;
    public final J.b0_2 $sessionState;
    public final J.b0_2 $navigateTo;
    public final J.b0_2 $badgeCountState;
    /**
     * This field and the four below it are read only as the state argument of a TextFieldFactory2
     * with no change check. A different state object in a later instance does not by itself cause
     * that callback to be rebuilt.
     */
    public final J.b0_2 $dialogVisibleState;
    public final J.b0_2 $toggleDialog;
    public final J.b0_2 $dismissDialog;
    public final J.b0_2 $resetApp;
    public final J.b0_2 $openDialog;

    /**
     * Stores each argument in the field of the same name and does nothing more, so no argument is
     * checked. A null $pageType or $section fails only later, when content reaches that branch; a
     * null importRequest just skips the import branch.
     */
    public AppPageContent(ExternalMarkdownOpenRequest importRequest, N2.a_2 importData, Context appContext,
            J.b0_2 titleState, J.b0_2 resultState, J.b0_2 messagesState, J.b0_2 uiState, J.b0_2 cardsState,
            J.b0_2 query, J.b0_2 showDialog, J.b0_2 processingState, J.b0_2 countryState,
            boolean isScrollToTopEnabled, boolean updateEligible, boolean usePlainMessageState,
            CardDecision2 shouldTransitionTypeState, AccessibilitySnapshot locationController, J.b0_2 draftState,
            J.b0_2 inputState, N2.a_2 onSelect, N2.a_2 onDelete, N2.a_2 onEdit, J.b0_2 updateState,
            boolean doubleTapToConfirm, SettingsPage pageType, J.b0_2 checkedState, J.b0_2 messageState,
            J.b0_2 dropUnlistedItemsEnabled, J.b0_2 unionState, J.b0_2 transferPending, J.b0_2 backgroundState,
            SessionManager effectiveTheme, X2.v_2 coroutineScope, J.b0_2 isHeaderState, J.b0_2 selectedCountry,
            J.b0_2 subtitleState, J.b0_2 showGoToTop, N2.a_2 onPageChange, ConfirmationState leftIcon,
            ConfirmationState rightIcon, String guideKey, boolean isMirrored, N2.a_2 onDismiss, J.b0_2 optionState,
            HomeSection section, CardDecision modifier, boolean isLoading, int currentPage, N2.a_2 onRetry,
            N2.a_2 onAction, J.b0_2 isAllSelectedState, J.b0_2 plainMessageState, J.b0_2 settingsState,
            J.b0_2 sessionState, J.b0_2 navigateTo, J.b0_2 badgeCountState, J.b0_2 dialogVisibleState,
            J.b0_2 toggleDialog, J.b0_2 dismissDialog, J.b0_2 resetApp, J.b0_2 openDialog) {
        this.$importRequest = importRequest;
        this.$importData = importData;
        this.$appContext = appContext;
        this.$titleState = titleState;
        this.$resultState = resultState;
        this.$messagesState = messagesState;
        this.$uiState = uiState;
        this.$cardsState = cardsState;
        this.$query = query;
        this.$showDialog = showDialog;
        this.$processingState = processingState;
        this.$countryState = countryState;
        this.$isScrollToTopEnabled = isScrollToTopEnabled;
        this.$updateEligible = updateEligible;
        this.$usePlainMessageState = usePlainMessageState;
        this.$shouldTransitionTypeState = shouldTransitionTypeState;
        this.$locationController = locationController;
        this.$draftState = draftState;
        this.$inputState = inputState;
        this.$onSelect = onSelect;
        this.$onDelete = onDelete;
        this.$onEdit = onEdit;
        this.$updateState = updateState;
        this.$doubleTapToConfirm = doubleTapToConfirm;
        this.$pageType = pageType;
        this.$checkedState = checkedState;
        this.$messageState = messageState;
        this.$dropUnlistedItemsEnabled = dropUnlistedItemsEnabled;
        this.$unionState = unionState;
        this.$transferPending = transferPending;
        this.$backgroundState = backgroundState;
        this.$effectiveTheme = effectiveTheme;
        this.$coroutineScope = coroutineScope;
        this.$isHeaderState = isHeaderState;
        this.$selectedCountry = selectedCountry;
        this.$subtitleState = subtitleState;
        this.$showGoToTop = showGoToTop;
        this.$onPageChange = onPageChange;
        this.$leftIcon = leftIcon;
        this.$rightIcon = rightIcon;
        this.$guideKey = guideKey;
        this.$isMirrored = isMirrored;
        this.$onDismiss = onDismiss;
        this.$optionState = optionState;
        this.$section = section;
        this.$modifier = modifier;
        this.$isLoading = isLoading;
        this.$currentPage = currentPage;
        this.$onRetry = onRetry;
        this.$onAction = onAction;
        this.$isAllSelectedState = isAllSelectedState;
        this.$plainMessageState = plainMessageState;
        this.$settingsState = settingsState;
        this.$sessionState = sessionState;
        this.$navigateTo = navigateTo;
        this.$badgeCountState = badgeCountState;
        this.$dialogVisibleState = dialogVisibleState;
        this.$toggleDialog = toggleDialog;
        this.$dismissDialog = dismissDialog;
        this.$resetApp = resetApp;
        this.$openDialog = openDialog;
    }

    /**
     * Calls at most one screen function per call. The first true condition among a non-null import
     * request, isFlagActive(resultState), isFlagChecked(updateState) and $doubleTapToConfirm picks
     * the branch, and the section ladder runs when all four are false. Page 0 and section 4 draw
     * nothing.
     */
    public final void content(s.u_2 scope, J.p_2 composer, int changed) {
        O2.i_2.e("$this$AppPage", scope);
        // Skip the group when the scope is unchanged and the composer allows skipping
        if ((((changed & 6) == 0 ? changed | (composer.f(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.C()) {
            composer.Q();
            return;
        }
        // Every field is final, so these locals and the this.$ fields they copy are the same
        // objects. Constructor calls below that mix, for example, this.$cardsState and cardsState
        // pass one object either way.
        J.b0_2 processingState = this.$processingState;
        J.b0_2 showDialog = this.$showDialog;
        J.b0_2 resultState = this.$resultState;
        J.b0_2 messagesState = this.$messagesState;
        // Every fetched object in this method is compared with this value by identity (==), not
        // equals. A match always causes a new action to be built and passed to composer.e0.
        J.V_2 empty = J.l_2.a;
        J.b0_2 uiState = this.$uiState;
        J.b0_2 query = this.$query;
        V.n_2 baseModifier = V.n_2.a;
        ExternalMarkdownOpenRequest importRequest = this.$importRequest;
        J.b0_2 cardsState = this.$cardsState;
        Context appContext = this.$appContext;
        // A pending import request short-circuits everything. The four import callbacks are
        // prepared, ImportRequestScreen is called with them, and content returns without reading
        // $pageType, $section or the flag states.
        if (importRequest != null) {
            // Every composer.V call in this method is followed on its path by a matching
            // composer.t before content returns normally, both for the branch pair and for each
            // callback's inner pair. New callbacks follow the same bracketing.
            composer.V(-1040705337);
            V.q_2 fillModifier = s.u_2.b(scope, baseModifier, 1.0F);
            composer.V(-1224400529);
            // The checks are joined with | rather than ||, so every composer.f and composer.h call
            // runs on each pass whatever the earlier ones returned. With ||, the number of calls
            // made would vary from pass to pass. Across content, composer.h is applied only to the
            // Context, the X2.v_2 scope and the SessionManager, and composer.f to the J.b0_2
            // states, N2.a_2 callbacks and the s.u_2 scope.
            boolean titleInputsChanged = composer.h(appContext) | composer.f(this.$titleState) | composer.f(resultState)
                    | composer.f(messagesState) | composer.f(uiState) | composer.f(cardsState) | composer.f(query)
                    | composer.f(showDialog) | composer.f(processingState);
            N2.a_2 importData = this.$importData;
            boolean titleChanged = titleInputsChanged | composer.f(importData);
            Object cachedTitleAction = composer.L();
            // The ten checks cover every value given to the title action's constructor, the
            // Context through composer.h. If none is true and the fetched object is not identical
            // to J.l_2.a, the object from composer.L() is reused unchanged.
            if (titleChanged || cachedTitleAction == empty) {
                ExternalImportAction titleAction = new ExternalImportAction(this.$appContext, this.$importData,
                        this.$titleState, resultState, messagesState, uiState, this.$cardsState, this.$query,
                        showDialog, processingState, 0);
                composer.e0(titleAction);
                cachedTitleAction = titleAction;
            }
            // The stored object is cast to O2.g_2 and then to N2.c_2, so it must be an instance of
            // both or a ClassCastException ends the pass. The same double cast recurs for every
            // action typed as O2.g_2 below.
            O2.g_2 titleLambda = (O2.g_2) cachedTitleAction;
            composer.t();
            N2.c_2 onTitleImport = (N2.c_2) titleLambda;
            composer.V(-1224400529);
            // Mirrors the title check list with $countryState in place of $titleState. This
            // matches the country action's constructor, which differs from the title one only in
            // that state and in its trailing int, 1 instead of 0.
            boolean countryInputsChanged = composer.h(appContext) | composer.f(this.$countryState)
                    | composer.f(resultState) | composer.f(messagesState) | composer.f(uiState);
            boolean countryCardsChanged = composer.f(cardsState) | countryInputsChanged;
            boolean countryChanged = composer.f(query) | countryCardsChanged | composer.f(showDialog)
                    | composer.f(processingState) | composer.f(importData);
            Object cachedCountryAction = composer.L();
            if (countryChanged || cachedCountryAction == empty) {
                cachedCountryAction = new ExternalImportAction(this.$appContext, this.$importData, this.$countryState,
                        resultState, messagesState, uiState, this.$cardsState, this.$query, showDialog,
                        processingState, 1);
                composer.e0(cachedCountryAction);
            }
            O2.g_2 countryLambda = (O2.g_2) cachedCountryAction;
            composer.t();
            N2.c_2 onCountryImport = (N2.c_2) countryLambda;
            // The two ExternalMarkdownImporter callbacks differ only in the captured state:
            // $isAllSelectedState with int 0 and $plainMessageState with int 1. Both are checked
            // against appContext and importData alone.
            composer.V(-1746271574);
            boolean firstImporterChanged = composer.h(appContext) | composer.f(importData);
            Object cachedFirstImporter = composer.L();
            if (firstImporterChanged || cachedFirstImporter == empty) {
                cachedFirstImporter = new ExternalMarkdownImporter(appContext, importData, this.$isAllSelectedState, 0);
                composer.e0(cachedFirstImporter);
            }
            O2.g_2 firstImporterLambda = (O2.g_2) cachedFirstImporter;
            composer.t();
            N2.c_2 onFirstImport = (N2.c_2) firstImporterLambda;
            composer.V(-1746271574);
            boolean secondImporterChanged = composer.h(appContext) | composer.f(importData);
            Object cachedSecondImporter = composer.L();
            if (secondImporterChanged || cachedSecondImporter == empty) {
                cachedSecondImporter = new ExternalMarkdownImporter(appContext, importData, this.$plainMessageState, 1);
                composer.e0(cachedSecondImporter);
            }
            O2.g_2 secondImporterLambda = (O2.g_2) cachedSecondImporter;
            composer.t();
            N2.c_2 onSecondImport = (N2.c_2) secondImporterLambda;
            // Besides the request, the fill modifier and $importData, ImportRequestScreen receives
            // four N2.c_2 callbacks in the order title, country, first importer, second importer.
            // Because all four share one type, a swapped pair would pass type checking.
            HomeScreenKt.ImportRequestScreen(this.$importRequest, fillModifier, this.$importData, onTitleImport,
                    onCountryImport, onFirstImport, onSecondImport, composer);
            composer.t();
            return;
        }
        // Reached only when no import request is pending. When true, the support-agent screen
        // takes the place of every page and section, and of the update prompt too.
        boolean flagActive = AppActions.isFlagActive(resultState);
        J.b0_2 draftState = this.$draftState;
        J.b0_2 inputState = this.$inputState;
        N2.a_2 onSelect = this.$onSelect;
        if (flagActive) {
            composer.V(-1040128365);
            V.q_2 fillModifier = s.u_2.b(scope, baseModifier, 1.0F);
            CardDecision2 transitionType = this.$shouldTransitionTypeState;
            boolean updateEligible = this.$updateEligible;
            boolean usePlainMessage = this.$usePlainMessageState;
            // The settings snapshot is built afresh on every pass through this branch rather than
            // fetched from the composer, so buildSettingsState runs each time; only the callbacks
            // below are cached.
            SupportAgentRuntimeSnapshot settingsSnapshot = HomeScreenKt.buildSettingsState(this.$appContext,
                    this.$isScrollToTopEnabled, updateEligible, usePlainMessage, transitionType,
                    this.$locationController);
            composer.V(-1633490746);
            boolean resultChanged = composer.f(resultState);
            Object cachedReset = composer.L();
            if (resultChanged || cachedReset == empty) {
                // The reset action pairs $resultState with $settingsState and trailing int 4, and
                // composer.f(resultState) is its only change check.
                cachedReset = new SettingsResetAction(resultState, this.$settingsState, 4);
                composer.e0(cachedReset);
            }
            N2.a_2 onReset = (N2.a_2) cachedReset;
            // The boolean from ComposerGroups.nextGroupChanged is ORed with the remaining checks
            // in the same way as a composer.f result.
            boolean applyInputsChanged = ComposerGroups.nextGroupChanged(composer, -1224400529, resultState)
                    | composer.f(messagesState) | composer.f(uiState);
            boolean applyChanged = composer.f(cardsState) | applyInputsChanged | composer.f(showDialog)
                    | composer.f(processingState) | composer.f(draftState) | composer.f(inputState)
                    | composer.h(appContext) | composer.f(onSelect) | composer.f(this.$onDelete)
                    | composer.f(this.$onEdit);
            Object cachedApply = composer.L();
            if (applyChanged || cachedApply == empty) {
                // SupportAgentOpener takes twelve arguments in a different order from the check
                // list above. The twelve checks still name the same twelve values, with
                // $resultState inside the ComposerGroups call.
                cachedApply = new SupportAgentOpener(this.$onDelete, this.$onEdit, resultState, messagesState, uiState,
                        this.$cardsState, showDialog, processingState, this.$draftState, this.$inputState,
                        this.$appContext, this.$onSelect);
                composer.e0(cachedApply);
            }
            O2.g_2 applyLambda = (O2.g_2) cachedApply;
            composer.t();
            N2.c_2 onApply = (N2.c_2) applyLambda;
            composer.V(5004770);
            Object cachedSettingsChange = composer.L();
            // No change check guards this callback, so it is built only when the fetched object is
            // identical to J.l_2.a, and every other pass reuses what composer.L() returned.
            if (cachedSettingsChange == empty) {
                cachedSettingsChange = new TextFieldFactory2(this.$settingsState, 17);
                composer.e0(cachedSettingsChange);
            }
            N2.c_2 onSettingsChange = (N2.c_2) cachedSettingsChange;
            composer.t();
            // onApply and onSettingsChange are both N2.c_2, so swapping them at this call would
            // pass type checking; onReset is the one N2.a_2.
            HomeScreenKt.SupportAgentScreen(settingsSnapshot, onReset, onApply, onSettingsChange, fillModifier,
                    composer);
            composer.t();
            return;
        }
        J.b0_2 updateState = this.$updateState;
        // Reached only when no import request is pending and the support-agent flag is off. Its
        // single callback is a PageStateUpdater over $updateState with int 19.
        if (AppActions.isFlagChecked(updateState)) {
            composer.V(-1039091725);
            V.q_2 fillModifier = s.u_2.b(scope, baseModifier, 1.0F);
            composer.V(5004770);
            boolean updateChanged = composer.f(updateState);
            Object cachedUpdateAction = composer.L();
            if (updateChanged || cachedUpdateAction == empty) {
                cachedUpdateAction = new PageStateUpdater(updateState, 19);
                composer.e0(cachedUpdateAction);
            }
            N2.a_2 onUpdate = (N2.a_2) cachedUpdateAction;
            composer.t();
            HomeScreenKt.UpdatePromptScreen(fillModifier, onUpdate, composer);
            composer.t();
            return;
        }
        J.b0_2 messageState = this.$messageState;
        J.b0_2 transferPending = this.$transferPending;
        J.b0_2 unionState = this.$unionState;
        J.b0_2 sessionState = this.$sessionState;
        J.b0_2 checkedState = this.$checkedState;
        SessionManager effectiveTheme = this.$effectiveTheme;
        X2.v_2 coroutineScope = this.$coroutineScope;
        boolean doubleTapToConfirm = this.$doubleTapToConfirm;
        J.b0_2 backgroundState = this.$backgroundState;
        J.b0_2 dropUnlistedItems = this.$dropUnlistedItemsEnabled;
        // From here, $doubleTapToConfirm alone decides between the page switch and the section
        // ladder. Every page that breaks out of the switch returns right after the composer.t that
        // follows it.
        if (doubleTapToConfirm) {
            composer.V(-1038432944);
            // Computed once per pass before the switch, for every page, although only pages 12 and
            // 17 use showGuide. Page 16 receives $guideKey, $isMirrored and $rightIcon directly
            // instead.
            boolean showGuide = HomeScreenKt.shouldShowAccessibilityGuide(this.$guideKey, this.$isScrollToTopEnabled,
                    appContext, this.$isMirrored, this.$rightIcon);
            // The switch depends on the ordinal positions of SettingsPage's constants, so reordering or
            // inserting a SettingsPage constant changes which page each value shows. A null $pageType
            // throws NullPointerException here.
            int ordinal = this.$pageType.ordinal();
            J.b0_2 isHeaderState = this.$isHeaderState;
            J.b0_2 subtitleState = this.$subtitleState;
            switch (ordinal) {
                // Page 0 makes an empty composer.V and composer.t pair and draws nothing, while
                // the default case throws.
                case 0:
                    composer.V(-1141884088);
                    composer.t();
                    break;
                case 1:
                    {
                        composer.V(-1038556975);
                        // Pages 1, 2, 3 and 14 and sections 0 and 3 read the session through
                        // AppActions.readSession on each pass. The snapshot itself is never
                        // cached; only the callbacks are.
                        AccountSessionSnapshot session = AppActions.readSession(sessionState);
                        // The (Boolean) cast unboxes on assignment to a boolean. A null value in
                        // $checkedState therefore throws NullPointerException, and a non-Boolean
                        // value throws ClassCastException.
                        boolean checked = (Boolean) checkedState.getValue();
                        boolean headerEnabled = AppActions.isFlagEnabled(isHeaderState);
                        composer.V(-1224400529);
                        boolean runnerChanged = composer.f(checkedState) | composer.h(appContext)
                                | composer.f(messageState) | composer.f(dropUnlistedItems) | composer.f(unionState)
                                | composer.f(transferPending) | composer.f(backgroundState);
                        Object cachedRunner = composer.L();
                        if (runnerChanged || cachedRunner == empty) {
                            // Pages 1, 2 and 3 cast six states to J.MutableState for
                            // PurchaseDialogAction, which throws ClassCastException if any of
                            // those objects is not one. The three pages differ only in the
                            // trailing int: 2 here, 0 on page 2 and 1 on page 3.
                            cachedRunner = new PurchaseDialogAction(this.$appContext, (J.MutableState) checkedState,
                                    (J.MutableState) messageState, (J.MutableState) this.$dropUnlistedItemsEnabled, (J.MutableState) unionState,
                                    (J.MutableState) transferPending, (J.MutableState) this.$backgroundState, 2);
                            composer.e0(cachedRunner);
                        }
                        O2.g_2 runnerLambda = (O2.g_2) cachedRunner;
                        composer.t();
                        N2.a_2 onRun = (N2.a_2) runnerLambda;
                        composer.V(-1224400529);
                        boolean firstNavigationChanged = composer.f(uiState) | composer.f(checkedState)
                                | composer.h(appContext) | composer.f(messageState) | composer.f(dropUnlistedItems)
                                | composer.f(unionState) | composer.f(transferPending) | composer.f(backgroundState);
                        Object cachedFirstNavigation = composer.L();
                        if (firstNavigationChanged || cachedFirstNavigation == empty) {
                            // The two AccountNavigationAction callbacks on this page take the same
                            // nine values and differ only in the trailing int, 0 here and 1 for
                            // the second. Each has its own fetch and its own checks.
                            cachedFirstNavigation = new AccountNavigationAction(sessionState, uiState, this.$appContext,
                                    checkedState, messageState, this.$dropUnlistedItemsEnabled, unionState,
                                    transferPending, this.$backgroundState, 0);
                            composer.e0(cachedFirstNavigation);
                        }
                        N2.a_2 onFirstNavigation = (N2.a_2) cachedFirstNavigation;
                        // Five NavigateToScreenAction callbacks over $uiState follow, with ints 6,
                        // 10, 12, 13 and 14, and two more come later with 3 and 11. AccountPage
                        // receives them by position, so the argument order of that call fixes
                        // which int each slot carries.
                        boolean screen6Changed = ComposerGroups.nextGroupChanged(composer, 5004770, uiState);
                        Object cachedScreen6 = composer.L();
                        if (screen6Changed || cachedScreen6 == empty) {
                            cachedScreen6 = new NavigateToScreenAction(uiState, 6);
                            composer.e0(cachedScreen6);
                        }
                        N2.a_2 onScreen6 = (N2.a_2) cachedScreen6;
                        boolean screen10Changed = ComposerGroups.nextGroupChanged(composer, 5004770, uiState);
                        Object cachedScreen10 = composer.L();
                        if (screen10Changed || cachedScreen10 == empty) {
                            cachedScreen10 = new NavigateToScreenAction(uiState, 10);
                            composer.e0(cachedScreen10);
                        }
                        N2.a_2 onScreen10 = (N2.a_2) cachedScreen10;
                        boolean screen12Changed = ComposerGroups.nextGroupChanged(composer, 5004770, uiState);
                        Object cachedScreen12 = composer.L();
                        if (screen12Changed || cachedScreen12 == empty) {
                            cachedScreen12 = new NavigateToScreenAction(uiState, 12);
                            composer.e0(cachedScreen12);
                        }
                        N2.a_2 onScreen12 = (N2.a_2) cachedScreen12;
                        boolean screen13Changed = ComposerGroups.nextGroupChanged(composer, 5004770, uiState);
                        Object cachedScreen13 = composer.L();
                        if (screen13Changed || cachedScreen13 == empty) {
                            cachedScreen13 = new NavigateToScreenAction(uiState, 13);
                            composer.e0(cachedScreen13);
                        }
                        N2.a_2 onScreen13 = (N2.a_2) cachedScreen13;
                        boolean screen14Changed = ComposerGroups.nextGroupChanged(composer, 5004770, uiState);
                        Object cachedScreen14 = composer.L();
                        if (screen14Changed || cachedScreen14 == empty) {
                            cachedScreen14 = new NavigateToScreenAction(uiState, 14);
                            composer.e0(cachedScreen14);
                        }
                        N2.a_2 onScreen14 = (N2.a_2) cachedScreen14;
                        boolean secondNavigationInputsChanged = ComposerGroups.nextGroupChanged(composer, -1224400529,
                                uiState) | composer.f(checkedState);
                        boolean secondNavigationChanged = composer.h(appContext) | secondNavigationInputsChanged
                                | composer.f(messageState) | composer.f(dropUnlistedItems) | composer.f(unionState)
                                | composer.f(transferPending) | composer.f(backgroundState);
                        Object cachedSecondNavigation = composer.L();
                        if (secondNavigationChanged || cachedSecondNavigation == empty) {
                            cachedSecondNavigation = new AccountNavigationAction(sessionState, uiState,
                                    this.$appContext, checkedState, messageState, this.$dropUnlistedItemsEnabled,
                                    unionState, transferPending, this.$backgroundState, 1);
                            composer.e0(cachedSecondNavigation);
                        }
                        N2.a_2 onSecondNavigation = (N2.a_2) cachedSecondNavigation;
                        boolean screen3Changed = ComposerGroups.nextGroupChanged(composer, 5004770, uiState);
                        Object cachedScreen3 = composer.L();
                        if (screen3Changed || cachedScreen3 == empty) {
                            cachedScreen3 = new NavigateToScreenAction(uiState, 3);
                            composer.e0(cachedScreen3);
                        }
                        N2.a_2 onScreen3 = (N2.a_2) cachedScreen3;
                        // DeferredAction captures $draftState, $inputState and $uiState, which are
                        // exactly the three states it checks, in the same order.
                        boolean deferredChanged = ComposerGroups.nextGroupChanged(composer, -1746271574, draftState)
                                | composer.f(inputState) | composer.f(uiState);
                        Object cachedDeferred = composer.L();
                        if (deferredChanged || cachedDeferred == empty) {
                            cachedDeferred = new DeferredAction(draftState, inputState, uiState);
                            composer.e0(cachedDeferred);
                        }
                        N2.a_2 onDeferred = (N2.a_2) cachedDeferred;
                        boolean screen11Changed = ComposerGroups.nextGroupChanged(composer, 5004770, uiState);
                        Object cachedScreen11 = composer.L();
                        if (screen11Changed || cachedScreen11 == empty) {
                            cachedScreen11 = new NavigateToScreenAction(uiState, 11);
                            composer.e0(cachedScreen11);
                        }
                        N2.a_2 onScreen11 = (N2.a_2) cachedScreen11;
                        composer.t();
                        // Between session and headerEnabled, AccountPage receives checked and
                        // eleven N2.a_2 callbacks. A swapped pair among those callbacks would pass
                        // type checking.
                        HomeScreenKt.AccountPage(session, checked, onRun, onFirstNavigation, onScreen6, onScreen10,
                                onScreen12, onScreen13, onScreen14, onSecondNavigation, onScreen3, onDeferred,
                                onScreen11, headerEnabled, composer);
                        composer.t();
                        break;
                    }
                case 2:
                    {
                        composer.V(-1141808403);
                        // Page 2 reads the same session snapshot and checked flag as page 1, but
                        // builds navigation callbacks only for ints 15 and 16.
                        AccountSessionSnapshot session = AppActions.readSession(sessionState);
                        boolean checked = (Boolean) checkedState.getValue();
                        composer.V(5004770);
                        boolean screen15Changed = composer.f(uiState);
                        Object cachedScreen15 = composer.L();
                        if (screen15Changed || cachedScreen15 == empty) {
                            cachedScreen15 = new NavigateToScreenAction(uiState, 15);
                            composer.e0(cachedScreen15);
                        }
                        N2.a_2 onScreen15 = (N2.a_2) cachedScreen15;
                        boolean screen16Changed = ComposerGroups.nextGroupChanged(composer, 5004770, uiState);
                        Object cachedScreen16 = composer.L();
                        if (screen16Changed || cachedScreen16 == empty) {
                            cachedScreen16 = new NavigateToScreenAction(uiState, 16);
                            composer.e0(cachedScreen16);
                        }
                        N2.a_2 onScreen16 = (N2.a_2) cachedScreen16;
                        boolean checkedChanged = ComposerGroups.nextGroupChanged(composer, -1224400529, checkedState);
                        boolean runnerChanged = composer.h(appContext) | checkedChanged | composer.f(messageState)
                                | composer.f(dropUnlistedItems) | composer.f(unionState) | composer.f(transferPending)
                                | composer.f(backgroundState);
                        Object cachedRunner = composer.L();
                        if (runnerChanged || cachedRunner == empty) {
                            PurchaseDialogAction runner = new PurchaseDialogAction(this.$appContext, (J.MutableState) checkedState,
                                    (J.MutableState) messageState, (J.MutableState) this.$dropUnlistedItemsEnabled, (J.MutableState) unionState,
                                    (J.MutableState) transferPending, (J.MutableState) this.$backgroundState, 0);
                            composer.e0(runner);
                            cachedRunner = runner;
                        }
                        O2.g_2 runnerLambda = (O2.g_2) cachedRunner;
                        composer.t();
                        N2.a_2 onRun = (N2.a_2) runnerLambda;
                        composer.V(-1224400529);
                        // SessionRefreshAction and AppActions are built from the same four values.
                        // Page 3 builds its own pair from them, and section 0 builds its own
                        // AppActions.
                        boolean refreshChanged = composer.f(checkedState) | composer.h(coroutineScope)
                                | composer.h(effectiveTheme);
                        Object cachedRefresh = composer.L();
                        if (refreshChanged || cachedRefresh == empty) {
                            cachedRefresh = new SessionRefreshAction(coroutineScope, checkedState, sessionState,
                                    effectiveTheme);
                            composer.e0(cachedRefresh);
                        }
                        O2.g_2 refreshLambda = (O2.g_2) cachedRefresh;
                        composer.t();
                        N2.a_2 onRefresh = (N2.a_2) refreshLambda;
                        composer.V(-1224400529);
                        boolean factoryInputsChanged = composer.f(checkedState) | composer.h(coroutineScope);
                        boolean factoryChanged = composer.h(effectiveTheme) | factoryInputsChanged;
                        Object cachedFactory = composer.L();
                        if (factoryChanged || cachedFactory == empty) {
                            // The three screens share the logout (AppActions mode 1) over the same states.
                            // It is 2 here, 0 on the subscription page and 1 in the home section.
                            cachedFactory = new AppActions(this.$coroutineScope, checkedState, sessionState, this.$effectiveTheme);
                            composer.e0(cachedFactory);
                        }
                        N2.a_2 onCreateItem = (N2.a_2) cachedFactory;
                        composer.t();
                        // MembershipPage receives $effectiveTheme itself next to the callbacks.
                        // onRefresh and onCreateItem both close over $checkedState and
                        // $sessionState.
                        HomeScreenKt.MembershipPage(session, checked, this.$effectiveTheme, onScreen15, onScreen16,
                                onRun, onRefresh, onCreateItem, composer);
                        composer.t();
                        break;
                    }
                case 3:
                    {
                        composer.V(-1141783034);
                        AccountSessionSnapshot session = AppActions.readSession(sessionState);
                        composer.V(5004770);
                        boolean screen17Changed = composer.f(uiState);
                        Object cachedScreen17 = composer.L();
                        if (screen17Changed || cachedScreen17 == empty) {
                            cachedScreen17 = new NavigateToScreenAction(uiState, 17);
                            composer.e0(cachedScreen17);
                        }
                        N2.a_2 onScreen17 = (N2.a_2) cachedScreen17;
                        boolean checkedChanged = ComposerGroups.nextGroupChanged(composer, -1224400529, checkedState);
                        boolean runnerChanged = composer.h(appContext) | checkedChanged | composer.f(messageState)
                                | composer.f(dropUnlistedItems) | composer.f(unionState) | composer.f(transferPending)
                                | composer.f(backgroundState);
                        Object cachedRunner = composer.L();
                        if (runnerChanged || cachedRunner == empty) {
                            PurchaseDialogAction runner = new PurchaseDialogAction(this.$appContext, (J.MutableState) checkedState,
                                    (J.MutableState) messageState, (J.MutableState) this.$dropUnlistedItemsEnabled, (J.MutableState) unionState,
                                    (J.MutableState) transferPending, (J.MutableState) this.$backgroundState, 1);
                            composer.e0(runner);
                            cachedRunner = runner;
                        }
                        O2.g_2 runnerLambda = (O2.g_2) cachedRunner;
                        composer.t();
                        N2.a_2 onRun = (N2.a_2) runnerLambda;
                        composer.V(5004770);
                        boolean rendererChanged = composer.f(uiState);
                        Object cachedRenderer = composer.L();
                        if (rendererChanged || cachedRenderer == empty) {
                            // The int in a PageStateUpdater and the int in a
                            // NavigateToScreenAction belong to different classes. Equal numbers,
                            // such as 10 here and on page 1, do not tie the two callbacks
                            // together.
                            cachedRenderer = new PageStateUpdater(uiState, 10);
                            composer.e0(cachedRenderer);
                        }
                        N2.a_2 onRender = (N2.a_2) cachedRenderer;
                        boolean factoryChanged = ComposerGroups.nextGroupChanged(composer, -1224400529, checkedState)
                                | composer.h(coroutineScope) | composer.h(effectiveTheme);
                        Object cachedFactory = composer.L();
                        if (factoryChanged || cachedFactory == empty) {
                            cachedFactory = new AppActions(this.$coroutineScope, checkedState, sessionState, this.$effectiveTheme);
                            composer.e0(cachedFactory);
                        }
                        N2.a_2 onCreateItem = (N2.a_2) cachedFactory;
                        // The redeem dialog's refresh after a code is redeemed: the account page's.
                        boolean refreshChanged = composer.f(checkedState) | composer.h(coroutineScope)
                                | composer.h(effectiveTheme);
                        Object cachedRefresh = composer.L();
                        if (refreshChanged || cachedRefresh == empty) {
                            cachedRefresh = new SessionRefreshAction(coroutineScope, checkedState, sessionState,
                                    effectiveTheme);
                            composer.e0(cachedRefresh);
                        }
                        N2.a_2 onRefresh = (N2.a_2) cachedRefresh;
                        composer.t();
                        // PlansContent takes its callbacks by position in the order they were
                        // built above; the trailing 0 is a fixed argument after composer.
                        HomeScreenKt.PlansContent(session, this.$effectiveTheme, onScreen17, onRun, onRender,
                                onCreateItem, onRefresh, composer, 0);
                        composer.t();
                        break;
                    }
                case 4:
                    {
                        composer.V(-1141761022);
                        composer.V(5004770);
                        // Page 4 builds four PageStateUpdater callbacks over $uiState with ints 11
                        // to 14, then a ValueCallbackAction, and OptionsPage takes all five in
                        // that order.
                        boolean render11Changed = composer.f(uiState);
                        Object cachedRender11 = composer.L();
                        if (render11Changed || cachedRender11 == empty) {
                            cachedRender11 = new PageStateUpdater(uiState, 11);
                            composer.e0(cachedRender11);
                        }
                        N2.a_2 onRender11 = (N2.a_2) cachedRender11;
                        boolean render12Changed = ComposerGroups.nextGroupChanged(composer, 5004770, uiState);
                        Object cachedRender12 = composer.L();
                        if (render12Changed || cachedRender12 == empty) {
                            cachedRender12 = new PageStateUpdater(uiState, 12);
                            composer.e0(cachedRender12);
                        }
                        N2.a_2 onRender12 = (N2.a_2) cachedRender12;
                        boolean render13Changed = ComposerGroups.nextGroupChanged(composer, 5004770, uiState);
                        Object cachedRender13 = composer.L();
                        if (render13Changed || cachedRender13 == empty) {
                            cachedRender13 = new PageStateUpdater(uiState, 13);
                            composer.e0(cachedRender13);
                        }
                        N2.a_2 onRender13 = (N2.a_2) cachedRender13;
                        boolean render14Changed = ComposerGroups.nextGroupChanged(composer, 5004770, uiState);
                        Object cachedRender14 = composer.L();
                        if (render14Changed || cachedRender14 == empty) {
                            cachedRender14 = new PageStateUpdater(uiState, 14);
                            composer.e0(cachedRender14);
                        }
                        N2.a_2 onRender14 = (N2.a_2) cachedRender14;
                        // This is the only place $selectedCountry is read; it is paired with
                        // $isHeaderState and int 5. The other ValueCallbackAction instances use
                        // int 6 on page 5 and int 7 on page 18.
                        boolean callbackChanged = ComposerGroups.nextGroupChanged(composer, -1633490746, isHeaderState)
                                | composer.f(this.$selectedCountry);
                        Object cachedCallback = composer.L();
                        if (callbackChanged || cachedCallback == empty) {
                            cachedCallback = new ValueCallbackAction(isHeaderState, this.$selectedCountry, 5);
                            composer.e0(cachedCallback);
                        }
                        N2.c_2 onValue = (N2.c_2) cachedCallback;
                        composer.t();
                        HomeScreenKt.OptionsPage(onRender11, onRender12, onRender13, onRender14, onValue, composer);
                        composer.t();
                        break;
                    }
                case 5:
                    {
                        composer.V(-1141687669);
                        composer.V(5004770);
                        // Page 5 builds a PageStateUpdater with int 18 and a ValueCallbackAction
                        // (int 6) over $subtitleState and $uiState. Page 6 reads the same
                        // $subtitleState to look up its release note.
                        boolean renderChanged = composer.f(uiState);
                        Object cachedRender = composer.L();
                        if (renderChanged || cachedRender == empty) {
                            cachedRender = new PageStateUpdater(uiState, 18);
                            composer.e0(cachedRender);
                        }
                        N2.a_2 onRender = (N2.a_2) cachedRender;
                        boolean callbackChanged = ComposerGroups.nextGroupChanged(composer, -1633490746, subtitleState)
                                | composer.f(uiState);
                        Object cachedCallback = composer.L();
                        if (callbackChanged || cachedCallback == empty) {
                            cachedCallback = new ValueCallbackAction(subtitleState, uiState, 6);
                            composer.e0(cachedCallback);
                        }
                        N2.c_2 onValue = (N2.c_2) cachedCallback;
                        composer.t();
                        HomeScreenKt.DraftEditorPage(onRender, onValue, composer);
                        composer.t();
                        break;
                    }
                case 6:
                    {
                        composer.V(-1141673567);
                        // The release note is looked up by the text held in subtitleState. When no
                        // entry matches, one taken from the full ChangelogRegistry.getEntries() list is
                        // used instead, so an unknown or stale id still shows a note.
                        ReleaseNoteEntry entry = ChangelogRegistry.findById(AppActions.getDraftText(subtitleState));
                        if (entry == null) {
                            entry = (ReleaseNoteEntry) B2.p_2.t0(ChangelogRegistry.getEntries());
                        }
                        composer.V(5004770);
                        // The release note page has one callback, a PageStateUpdater over $uiState
                        // with int 20.
                        boolean renderChanged = composer.f(uiState);
                        Object cachedRender = composer.L();
                        if (renderChanged || cachedRender == empty) {
                            cachedRender = new PageStateUpdater(uiState, 20);
                            composer.e0(cachedRender);
                        }
                        N2.a_2 onRender = (N2.a_2) cachedRender;
                        composer.t();
                        HomeScreenKt.ReleaseNotePage(entry, onRender, composer);
                        composer.t();
                        break;
                    }
                case 7:
                    {
                        composer.V(-1141732145);
                        // The three legal pages, 7 to 9, differ in which LegalDocuments getter
                        // they call and in the int of their PageStateUpdater (15, 16, 17). Page 7
                        // alone adds a second callback built from the Context.
                        LegalDocument document = LegalDocuments.getPrivacyPolicy();
                        V.q_2 fillModifier = s.u_2.b(scope, baseModifier, 1.0F);
                        composer.V(5004770);
                        boolean renderChanged = composer.f(uiState);
                        Object cachedRender = composer.L();
                        if (renderChanged || cachedRender == empty) {
                            cachedRender = new PageStateUpdater(uiState, 15);
                            composer.e0(cachedRender);
                        }
                        N2.a_2 onRender = (N2.a_2) cachedRender;
                        composer.t();
                        composer.V(5004770);
                        // This callback depends on the Context alone, checked through composer.h.
                        boolean contextChanged = composer.h(appContext);
                        Object cachedContextAction = composer.L();
                        if (contextChanged || cachedContextAction == empty) {
                            // Revoking the privacy consent: SettingsActionRunner id 16.
                            cachedContextAction = N2.a_2.of(new SettingsActionRunner(appContext, 16));
                            composer.e0(cachedContextAction);
                        }
                        N2.a_2 onContextAction = (N2.a_2) cachedContextAction;
                        composer.t();
                        // Page 7 passes 0 as the second int together with a non-null second
                        // callback. Pages 8 and 9 pass 8 with null, and in this method those two
                        // arguments always vary together.
                        HomeScreenKt.LegalDocumentPage(8, 0, document, composer, onRender, onContextAction,
                                fillModifier);
                        composer.t();
                        break;
                    }
                case 8:
                    {
                        composer.V(-1141710168);
                        LegalDocument document = LegalDocuments.getUserAgreement();
                        V.q_2 fillModifier = s.u_2.b(scope, baseModifier, 1.0F);
                        composer.V(5004770);
                        boolean renderChanged = composer.f(uiState);
                        Object cachedRender = composer.L();
                        if (renderChanged || cachedRender == empty) {
                            cachedRender = new PageStateUpdater(uiState, 16);
                            composer.e0(cachedRender);
                        }
                        N2.a_2 onRender = (N2.a_2) cachedRender;
                        composer.t();
                        HomeScreenKt.LegalDocumentPage(8, 8, document, composer, onRender, null, fillModifier);
                        composer.t();
                        break;
                    }
                case 9:
                    {
                        composer.V(-1141699235);
                        LegalDocument document = LegalDocuments.getMembershipTerms();
                        V.q_2 fillModifier = s.u_2.b(scope, baseModifier, 1.0F);
                        composer.V(5004770);
                        boolean renderChanged = composer.f(uiState);
                        Object cachedRender = composer.L();
                        if (renderChanged || cachedRender == empty) {
                            cachedRender = new PageStateUpdater(uiState, 17);
                            composer.e0(cachedRender);
                        }
                        N2.a_2 onRender = (N2.a_2) cachedRender;
                        composer.t();
                        HomeScreenKt.LegalDocumentPage(8, 8, document, composer, onRender, null, fillModifier);
                        composer.t();
                        break;
                    }
                case 10:
                    {
                        composer.V(-1031774547);
                        J.b0_2 showGoToTop = this.$showGoToTop;
                        // intValue narrows any Number to an int: a Double such as 3.9 becomes 3,
                        // and a Long keeps only its low 32 bits.
                        int count = ((Number) showGoToTop.getValue()).intValue();
                        composer.V(5004770);
                        boolean renderChanged = composer.f(uiState);
                        Object cachedRender = composer.L();
                        if (renderChanged || cachedRender == empty) {
                            cachedRender = new PageStateUpdater(uiState, 21);
                            composer.e0(cachedRender);
                        }
                        N2.a_2 onRender = (N2.a_2) cachedRender;
                        boolean countRenderChanged = ComposerGroups.nextGroupChanged(composer, 5004770, showGoToTop);
                        Object cachedCountRender = composer.L();
                        if (countRenderChanged || cachedCountRender == empty) {
                            // This renderer is keyed on showGoToTop rather than uiState. It is the
                            // only PageStateUpdater here that captures a state other than
                            // uiState or updateState.
                            cachedCountRender = new PageStateUpdater(showGoToTop, 22);
                            composer.e0(cachedCountRender);
                        }
                        N2.a_2 onCountRender = (N2.a_2) cachedCountRender;
                        composer.t();
                        // CounterPage receives the count and two callbacks, one over $uiState (int
                        // 21) and one over $showGoToTop (int 22), with composer before them in its
                        // argument list.
                        HomeScreenKt.CounterPage(count, composer, onRender, onCountRender);
                        composer.t();
                        break;
                    }
                case 11:
                    {
                        composer.V(-1141621163);
                        composer.V(5004770);
                        boolean renderChanged = composer.f(uiState);
                        Object cachedRender = composer.L();
                        if (renderChanged || cachedRender == empty) {
                            // Pages 11 and 13 each have a single PageStateUpdater over $uiState,
                            // int 24 for the help page and 25 for the about page, and nothing
                            // else.
                            cachedRender = new PageStateUpdater(uiState, 24);
                            composer.e0(cachedRender);
                        }
                        N2.a_2 onRender = (N2.a_2) cachedRender;
                        composer.t();
                        HomeScreenKt.HelpPage(onRender, composer);
                        composer.t();
                        break;
                    }
                case 12:
                    {
                        composer.V(-1141648891);
                        composer.V(5004770);
                        boolean renderChanged = composer.f(uiState);
                        Object cachedRender = composer.L();
                        if (renderChanged || cachedRender == empty) {
                            cachedRender = new PageStateUpdater(uiState, 23);
                            composer.e0(cachedRender);
                        }
                        N2.a_2 onRender = (N2.a_2) cachedRender;
                        composer.t();
                        composer.V(-1633490746);
                        // AccessibilityOpener is built in four places with ints 0 (page 12), 1
                        // (page 16), 2 (page 17) and 3 (section 0). Each one is checked against
                        // appContext and $onSelect only.
                        boolean openerChanged = composer.h(appContext) | composer.f(onSelect);
                        Object cachedOpener = composer.L();
                        if (openerChanged || cachedOpener == empty) {
                            cachedOpener = new AccessibilityOpener(appContext, onSelect, 0);
                            composer.e0(cachedOpener);
                        }
                        O2.g_2 openerLambda = (O2.g_2) cachedOpener;
                        composer.t();
                        N2.a_2 onOpen = (N2.a_2) openerLambda;
                        N2.a_2 onEdit = this.$onEdit;
                        N2.a_2 onPageChange = this.$onPageChange;
                        // AccessibilityPage receives the three plain booleans, showGuide and five
                        // callbacks. Only onRender and onOpen are built here; $onDelete, $onEdit
                        // and $onPageChange pass through unchanged.
                        HomeScreenKt.AccessibilityPage(this.$isScrollToTopEnabled, this.$updateEligible,
                                this.$usePlainMessageState, showGuide, onRender, onOpen, this.$onDelete, onEdit,
                                onPageChange, composer);
                        composer.t();
                        break;
                    }
                case 13:
                    {
                        composer.V(-1141613870);
                        composer.V(5004770);
                        boolean renderChanged = composer.f(uiState);
                        Object cachedRender = composer.L();
                        if (renderChanged || cachedRender == empty) {
                            cachedRender = new PageStateUpdater(uiState, 25);
                            composer.e0(cachedRender);
                        }
                        N2.a_2 onRender = (N2.a_2) cachedRender;
                        composer.t();
                        HomeScreenKt.AboutPage(onRender, composer);
                        composer.t();
                        break;
                    }
                case 14:
                    {
                        composer.V(-1141606782);
                        // Page 14 hands the session snapshot and its one callback to
                        // TransferHelpers rather than HomeScreenKt; the trailing 8 is a fixed
                        // argument.
                        AccountSessionSnapshot session = AppActions.readSession(sessionState);
                        composer.V(5004770);
                        boolean renderChanged = composer.f(uiState);
                        Object cachedRender = composer.L();
                        if (renderChanged || cachedRender == empty) {
                            cachedRender = new PageStateUpdater(uiState, 26);
                            composer.e0(cachedRender);
                        }
                        N2.a_2 onRender = (N2.a_2) cachedRender;
                        composer.t();
                        TransferHelpers.BluetoothTransferScreen(session, onRender, composer, 8);
                        composer.t();
                        break;
                    }
                case 15:
                    {
                        composer.V(-1141598250);
                        composer.V(5004770);
                        // Page 15 builds three PageStateUpdater callbacks over $uiState with ints
                        // 27, 28 and 29, and ShortcutsPage receives them in that order.
                        boolean render27Changed = composer.f(uiState);
                        Object cachedRender27 = composer.L();
                        if (render27Changed || cachedRender27 == empty) {
                            cachedRender27 = new PageStateUpdater(uiState, 27);
                            composer.e0(cachedRender27);
                        }
                        N2.a_2 onRender27 = (N2.a_2) cachedRender27;
                        boolean render28Changed = ComposerGroups.nextGroupChanged(composer, 5004770, uiState);
                        Object cachedRender28 = composer.L();
                        if (render28Changed || cachedRender28 == empty) {
                            cachedRender28 = new PageStateUpdater(uiState, 28);
                            composer.e0(cachedRender28);
                        }
                        N2.a_2 onRender28 = (N2.a_2) cachedRender28;
                        boolean render29Changed = ComposerGroups.nextGroupChanged(composer, 5004770, uiState);
                        Object cachedRender29 = composer.L();
                        if (render29Changed || cachedRender29 == empty) {
                            cachedRender29 = new PageStateUpdater(uiState, 29);
                            composer.e0(cachedRender29);
                        }
                        N2.a_2 onRender29 = (N2.a_2) cachedRender29;
                        composer.t();
                        HomeScreenKt.ShortcutsPage(onRender27, onRender28, onRender29, composer);
                        composer.t();
                        break;
                    }
                case 16:
                    {
                        composer.V(-1141580757);
                        composer.V(5004770);
                        boolean screenChanged = composer.f(uiState);
                        Object cachedScreen = composer.L();
                        if (screenChanged || cachedScreen == empty) {
                            // Pages 16, 17, 18 and 19 each begin with a NavigateToScreenAction
                            // over $uiState, with ints 0, 1, 2 and 4 in turn.
                            cachedScreen = new NavigateToScreenAction(uiState, 0);
                            composer.e0(cachedScreen);
                        }
                        N2.a_2 onScreen = (N2.a_2) cachedScreen;
                        composer.t();
                        composer.V(-1633490746);
                        boolean openerChanged = composer.h(appContext) | composer.f(onSelect);
                        Object cachedOpener = composer.L();
                        if (openerChanged || cachedOpener == empty) {
                            cachedOpener = new AccessibilityOpener(appContext, onSelect, 1);
                            composer.e0(cachedOpener);
                        }
                        O2.g_2 openerLambda = (O2.g_2) cachedOpener;
                        composer.t();
                        N2.a_2 onOpen = (N2.a_2) openerLambda;
                        composer.V(-1633490746);
                        // $optionState is read nowhere else. This reset pairs it with $uiState and
                        // int 5, and checks both.
                        boolean resetChanged = composer.f(this.$optionState) | composer.f(uiState);
                        Object cachedReset = composer.L();
                        if (resetChanged || cachedReset == empty) {
                            cachedReset = new SettingsResetAction(this.$optionState, uiState, 5);
                            composer.e0(cachedReset);
                        }
                        N2.a_2 onReset = (N2.a_2) cachedReset;
                        composer.t();
                        N2.a_2 onDismiss = this.$onDismiss;
                        N2.a_2 onPageChange = this.$onPageChange;
                        // GuidePage takes the raw guide inputs instead of showGuide, fourteen
                        // values in all before composer. Only onScreen, onOpen and onReset among
                        // them are built here.
                        HomeScreenKt.GuidePage(this.$isScrollToTopEnabled, this.$updateEligible,
                                this.$usePlainMessageState, this.$leftIcon, this.$rightIcon, this.$guideKey,
                                this.$isMirrored, onScreen, onOpen, this.$onDelete, this.$onEdit, onDismiss,
                                onPageChange, onReset, composer);
                        composer.t();
                        break;
                    }
                case 17:
                    {
                        composer.V(-1141532540);
                        composer.V(5004770);
                        boolean screenChanged = composer.f(uiState);
                        Object cachedScreen = composer.L();
                        if (screenChanged || cachedScreen == empty) {
                            cachedScreen = new NavigateToScreenAction(uiState, 1);
                            composer.e0(cachedScreen);
                        }
                        N2.a_2 onScreen = (N2.a_2) cachedScreen;
                        composer.t();
                        composer.V(-1633490746);
                        boolean openerChanged = composer.h(appContext) | composer.f(onSelect);
                        Object cachedOpener = composer.L();
                        if (openerChanged || cachedOpener == empty) {
                            cachedOpener = new AccessibilityOpener(appContext, onSelect, 2);
                            composer.e0(cachedOpener);
                        }
                        O2.g_2 openerLambda = (O2.g_2) cachedOpener;
                        composer.t();
                        N2.a_2 onOpen = (N2.a_2) openerLambda;
                        N2.a_2 onDelete = this.$onDelete;
                        N2.a_2 onEdit = this.$onEdit;
                        // ConfirmationPage has the same argument list as AccessibilityPage, except
                        // that onScreen (NavigateToScreenAction with int 1) takes the place of
                        // onRender.
                        HomeScreenKt.ConfirmationPage(this.$isScrollToTopEnabled, this.$updateEligible,
                                this.$usePlainMessageState, showGuide, onScreen, onOpen, onDelete, onEdit,
                                this.$onPageChange, composer);
                        composer.t();
                        break;
                    }
                case 18:
                    {
                        composer.V(-1141504638);
                        // The KeyboardView is parsed from the draft text on every pass through
                        // page 18, with nothing around the parse. Any exception that
                        // KeyboardView.valueOf raises for that text ends the pass before the
                        // callbacks are built.
                        KeyboardView keyboardView = KeyboardView.valueOf(AppActions.getStateText(draftState));
                        composer.V(5004770);
                        boolean screenChanged = composer.f(uiState);
                        Object cachedScreen = composer.L();
                        if (screenChanged || cachedScreen == empty) {
                            cachedScreen = new NavigateToScreenAction(uiState, 2);
                            composer.e0(cachedScreen);
                        }
                        N2.a_2 onScreen = (N2.a_2) cachedScreen;
                        boolean inputChanged = ComposerGroups.nextGroupChanged(composer, -1633490746, inputState);
                        boolean callbackChanged = composer.f(uiState) | inputChanged;
                        Object cachedCallback = composer.L();
                        if (callbackChanged || cachedCallback == empty) {
                            cachedCallback = new ValueCallbackAction(inputState, uiState, 7);
                            composer.e0(cachedCallback);
                        }
                        N2.c_2 onValue = (N2.c_2) cachedCallback;
                        // This reset pairs $uiState with $messagesState under int 6. Sections 3
                        // and 0 build SettingsResetAction over the same two states in the reverse
                        // order, with ints 8 and 7.
                        boolean resetChanged = ComposerGroups.nextGroupChanged(composer, -1633490746, uiState)
                                | composer.f(messagesState);
                        Object cachedReset = composer.L();
                        if (resetChanged || cachedReset == empty) {
                            cachedReset = new SettingsResetAction(uiState, messagesState, 6);
                            composer.e0(cachedReset);
                        }
                        N2.a_2 onReset = (N2.a_2) cachedReset;
                        composer.t();
                        HomeScreenKt.KeyboardPage(keyboardView, onScreen, onValue, onReset, composer);
                        composer.t();
                        break;
                    }
                case 19:
                    {
                        composer.V(-1141478951);
                        // Page 19 shows the String read from $inputState on each pass and offers a
                        // single navigation callback with int 4.
                        String value = AppActions.getStringValue(inputState);
                        composer.V(5004770);
                        boolean screenChanged = composer.f(uiState);
                        Object cachedScreen = composer.L();
                        if (screenChanged || cachedScreen == empty) {
                            cachedScreen = new NavigateToScreenAction(uiState, 4);
                            composer.e0(cachedScreen);
                        }
                        N2.a_2 onScreen = (N2.a_2) cachedScreen;
                        composer.t();
                        HomeScreenKt.TextValuePage(value, onScreen, composer);
                        composer.t();
                        break;
                    }
                // Any ordinal from 20 upward lands here and throws after an empty composer.V and
                // composer.t pair, so each SettingsPage constant beyond the twentieth needs a case
                // of its own.
                default:
                    composer.V(-1141873160);
                    composer.t();
                    throw new A2.d_2(0);
            }
            // Matches the composer.V made before the switch, for every page that breaks out of it.
            composer.t();
            return;
        }
        // Reached only when all four earlier conditions are false. $section's ordinal then picks a
        // home section through nested ifs tested from 0 upward.
        composer.V(-1025682737);
        int ordinal = this.$section.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            // Ordinals above 4 throw here. Ordinal 4 skips this block and draws
                            // nothing.
                            composer.V(-1141464653);
                            composer.t();
                            throw new A2.d_2(0);
                        }
                        composer.V(-1141313112);
                        composer.t();
                    } else {
                        composer.V(-1141330730);
                        V.q_2 fillModifier = s.u_2.b(scope, baseModifier, 1.0F);
                        // Section 3 takes only the membership field of a freshly read session
                        // snapshot.
                        MembershipSnapshot membership = AppActions.readSession(sessionState).membership;
                        composer.V(-1633490746);
                        boolean resetChanged = composer.f(messagesState) | composer.f(uiState);
                        Object cachedReset = composer.L();
                        if (resetChanged || cachedReset == empty) {
                            cachedReset = new SettingsResetAction(messagesState, uiState, 8);
                            composer.e0(cachedReset);
                        }
                        N2.a_2 onReset = (N2.a_2) cachedReset;
                        // The object from ComposerGroups.nextGroupRemembered is compared with
                        // J.l_2.a only, since no change check precedes it.
                        Object cachedTextField = ComposerGroups.nextGroupRemembered(5004770, composer);
                        if (cachedTextField == empty) {
                            cachedTextField = new TextFieldFactory2(this.$openDialog, 24);
                            composer.e0(cachedTextField);
                        }
                        N2.c_2 onTextChange = (N2.c_2) cachedTextField;
                        composer.t();
                        HomeScreenKt.MembershipSectionContent(fillModifier, membership, onReset, onTextChange, composer);
                        composer.t();
                    }
                } else {
                    composer.V(-1141389486);
                    // Sections 1 and 2 pass baseModifier through
                    // androidx.compose.foundation.layout.c_2.e before s.u_2.b. Sections 0 and 3
                    // and the other branches hand baseModifier to s.u_2.b as is.
                    V.q_2 fillModifier = s.u_2.b(scope, androidx.compose.foundation.layout.c_2.e(baseModifier), 1.0F);
                    // On each pass the editor section reads six values: input text, title int,
                    // dialog flag, label, country option and processing flag. Around them it
                    // builds eight callbacks.
                    String inputText = AppActions.getInputText(cardsState);
                    composer.V(5004770);
                    boolean cardsChanged = composer.f(cardsState);
                    Object cachedCardsField = composer.L();
                    if (cardsChanged || cachedCardsField == empty) {
                        // Of the six TextFieldFactory2 callbacks in this section, only those over
                        // $cardsState (int 18) and $query (int 21) have a change check. Those with
                        // ints 19, 20, 22 and 23 are built only on identity with J.l_2.a.
                        cachedCardsField = new TextFieldFactory2(cardsState, 18);
                        composer.e0(cachedCardsField);
                    }
                    N2.c_2 onInputTextChange = (N2.c_2) cachedCardsField;
                    composer.t();
                    int titleValue = AppActions.readIntState(this.$titleState);
                    boolean dialogShown = AppActions.readBoolean(showDialog);
                    composer.V(5004770);
                    boolean showDialogChanged = composer.f(showDialog);
                    Object cachedDialogAction = composer.L();
                    if (showDialogChanged || cachedDialogAction == empty) {
                        // NavigateToScreenAction with int 7 here, and with int 8 below, act on
                        // $showDialog and $processingState rather than $uiState.
                        cachedDialogAction = new NavigateToScreenAction(showDialog, 7);
                        composer.e0(cachedDialogAction);
                    }
                    N2.a_2 onDialogAction = (N2.a_2) cachedDialogAction;
                    Object cachedVisibleField = ComposerGroups.nextGroupRemembered(5004770, composer);
                    if (cachedVisibleField == empty) {
                        cachedVisibleField = new TextFieldFactory2(this.$dialogVisibleState, 19);
                        composer.e0(cachedVisibleField);
                    }
                    N2.c_2 onDialogVisibleChange = (N2.c_2) cachedVisibleField;
                    Object cachedToggleField = ComposerGroups.nextGroupRemembered(5004770, composer);
                    if (cachedToggleField == empty) {
                        cachedToggleField = new TextFieldFactory2(this.$toggleDialog, 20);
                        composer.e0(cachedToggleField);
                    }
                    N2.c_2 onToggleChange = (N2.c_2) cachedToggleField;
                    composer.t();
                    String label = AppActions.showLabel(query);
                    composer.V(5004770);
                    boolean queryChanged = composer.f(query);
                    Object cachedQueryField = composer.L();
                    if (queryChanged || cachedQueryField == empty) {
                        cachedQueryField = new TextFieldFactory2(query, 21);
                        composer.e0(cachedQueryField);
                    }
                    N2.c_2 onQueryChange = (N2.c_2) cachedQueryField;
                    composer.t();
                    int countryOption = AppActions.readIntOption(this.$countryState);
                    boolean processing = AppActions.updateBooleanState(processingState);
                    composer.V(5004770);
                    boolean processingChanged = composer.f(processingState);
                    Object cachedProcessingAction = composer.L();
                    if (processingChanged || cachedProcessingAction == empty) {
                        cachedProcessingAction = new NavigateToScreenAction(processingState, 8);
                        composer.e0(cachedProcessingAction);
                    }
                    N2.a_2 onProcessingAction = (N2.a_2) cachedProcessingAction;
                    Object cachedDismissField = ComposerGroups.nextGroupRemembered(5004770, composer);
                    if (cachedDismissField == empty) {
                        cachedDismissField = new TextFieldFactory2(this.$dismissDialog, 22);
                        composer.e0(cachedDismissField);
                    }
                    N2.c_2 onDismissChange = (N2.c_2) cachedDismissField;
                    Object cachedResetField = ComposerGroups.nextGroupRemembered(5004770, composer);
                    if (cachedResetField == empty) {
                        cachedResetField = new TextFieldFactory2(this.$resetApp, 23);
                        composer.e0(cachedResetField);
                    }
                    N2.c_2 onResetChange = (N2.c_2) cachedResetField;
                    composer.t();
                    // EditorSectionContent's argument order interleaves the read values with the
                    // callbacks. Six of the eight callbacks are N2.c_2 and two are N2.a_2, so
                    // swaps within either group would pass type checking.
                    HomeScreenKt.EditorSectionContent(fillModifier, inputText, onInputTextChange, titleValue,
                            dialogShown, onDialogAction, onDialogVisibleChange, onToggleChange, label, onQueryChange,
                            countryOption, processing, onProcessingAction, onDismissChange, onResetChange, composer);
                    composer.t();
                }
            } else {
                composer.V(-1141339855);
                V.q_2 fillModifier = s.u_2.b(scope, androidx.compose.foundation.layout.c_2.e(baseModifier), 1.0F);
                composer.V(5004770);
                boolean messagesChanged = composer.f(messagesState);
                Object cachedScreen = composer.L();
                if (messagesChanged || cachedScreen == empty) {
                    // Section 1 has a single callback, a NavigateToScreenAction over
                    // $messagesState with int 9, checked only against that state.
                    cachedScreen = new NavigateToScreenAction(messagesState, 9);
                    composer.e0(cachedScreen);
                }
                N2.a_2 onScreen = (N2.a_2) cachedScreen;
                composer.t();
                HomeScreenKt.InfoSectionContent(fillModifier, onScreen, composer);
                composer.t();
            }
        } else {
            composer.V(-1141465413);
            V.q_2 fillModifier = s.u_2.b(scope, baseModifier, 1.0F);
            // Section 0 reads a fresh session snapshot, the checked flag, the badge count from
            // AppActions.readCount and a selection flag, and builds five callbacks. Everything
            // else comes straight from fields.
            AccountSessionSnapshot session = AppActions.readSession(sessionState);
            boolean checked = (Boolean) checkedState.getValue();
            int badgeCount = AppActions.readCount(this.$badgeCountState);
            composer.V(-1633490746);
            boolean openerChanged = composer.h(appContext) | composer.f(onSelect);
            Object cachedOpener = composer.L();
            if (openerChanged || cachedOpener == empty) {
                cachedOpener = new AccessibilityOpener(appContext, onSelect, 3);
                composer.e0(cachedOpener);
            }
            O2.g_2 openerLambda = (O2.g_2) cachedOpener;
            composer.t();
            N2.a_2 onOpen = (N2.a_2) openerLambda;
            composer.V(-1224400529);
            boolean checkedChanged = composer.f(checkedState);
            boolean setupChanged = composer.h(appContext) | checkedChanged | composer.f(messageState)
                    | composer.f(dropUnlistedItems) | composer.f(unionState) | composer.f(transferPending)
                    | composer.f(backgroundState);
            Object cachedSetup = composer.L();
            if (setupChanged || cachedSetup == empty) {
                // SetupActionRunner takes the same seven values as PurchaseDialogAction on pages 1
                // to 3, but with no trailing int and no J.MutableState casts, and its checks cover
                // all seven.
                SetupActionRunner setupRunner = new SetupActionRunner(this.$appContext, checkedState, messageState,
                        this.$dropUnlistedItemsEnabled, unionState, transferPending, this.$backgroundState);
                composer.e0(setupRunner);
                cachedSetup = setupRunner;
            }
            N2.a_2 onSetup = (N2.a_2) cachedSetup;
            composer.t();
            // The selection flag is recomputed on each pass from $unionState and $transferPending
            // through HomeScreenKt.readSelection and is never cached.
            boolean selectionActive = HomeScreenKt.readSelection(unionState, transferPending).isActive();
            composer.V(-1224400529);
            boolean factoryCheckedChanged = composer.f(checkedState);
            boolean factoryChanged = composer.h(coroutineScope) | factoryCheckedChanged | composer.h(effectiveTheme);
            Object cachedFactory = composer.L();
            if (factoryChanged || cachedFactory == empty) {
                cachedFactory = new AppActions(this.$coroutineScope, checkedState, sessionState, this.$effectiveTheme);
                composer.e0(cachedFactory);
            }
            N2.a_2 onCreateItem = (N2.a_2) cachedFactory;
            boolean updateChanged = ComposerGroups.nextGroupChanged(composer, 5004770, updateState);
            Object cachedUpdateScreen = composer.L();
            if (updateChanged || cachedUpdateScreen == empty) {
                // This action acts on $updateState with int 5. It is the same state whose
                // AppActions.isFlagChecked result opens the update prompt branch near the top of
                // content.
                cachedUpdateScreen = new NavigateToScreenAction(updateState, 5);
                composer.e0(cachedUpdateScreen);
            }
            N2.a_2 onUpdateScreen = (N2.a_2) cachedUpdateScreen;
            boolean resetChanged = ComposerGroups.nextGroupChanged(composer, -1633490746, messagesState)
                    | composer.f(uiState);
            Object cachedReset = composer.L();
            if (resetChanged || cachedReset == empty) {
                cachedReset = new SettingsResetAction(messagesState, uiState, 7);
                composer.e0(cachedReset);
            }
            N2.a_2 onReset = (N2.a_2) cachedReset;
            composer.t();
            CardDecision2 transitionType = this.$shouldTransitionTypeState;
            CardDecision cardDecision = this.$modifier;
            N2.a_2 onPageChange = this.$onPageChange;
            N2.a_2 onAction = this.$onAction;
            // HomeSectionContent takes twenty-five values before composer. $onDelete, $onEdit,
            // $onDismiss, $onRetry, $onPageChange and $onAction are forwarded unwrapped next to
            // the five callbacks built here.
            HomeScreenKt.HomeSectionContent(fillModifier, session, checked, this.$effectiveTheme,
                    this.$isScrollToTopEnabled, this.$updateEligible, this.$usePlainMessageState, transitionType,
                    cardDecision, this.$isLoading, this.$locationController, this.$currentPage, badgeCount, onOpen,
                    this.$onDelete, this.$onEdit, this.$onDismiss, this.$onRetry, onPageChange, onAction, onSetup,
                    selectionActive, onCreateItem, onUpdateScreen, onReset, composer);
            composer.t();
        }
        // Matches the composer.V made before the section ladder; every section from 0 to 4 reaches
        // it.
        composer.t();
    }

    @Override
    public final Object f(Object scope, Object composer, Object changed) {
        content((s.u_2) scope, (J.p_2) composer, ((Number) changed).intValue());
        return A2.o_2.a;
    }
}
