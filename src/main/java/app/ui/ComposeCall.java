/*
 * Holds every argument of one HomeScreenKt.MainContent call so that N2.e_2's h can replay it. The
 * constructor stores 24 values, and h passes them back in the same order with the composer taken
 * from arg1. All fields are final, so each invocation of h repeats the same call with the same
 * captured values; only the composer can differ.
 */
package app.ui;

// Recomposes HomeScreenKt.MainContent with the captured arguments.
public final class ComposeCall implements N2.e_2 {
    /**
     * Fields line up with MainContent's parameters by position only, because h passes them in
     * declaration order; for example, the tenth field, copy, fills MainContent's tenth slot.
     * Adding or moving a MainContent parameter means changing this list, the constructor and h
     * together.
     */
    public final boolean showPrimary;
    public final boolean showSecondary;
    public final boolean showTertiary;
    public final CardDecision2 accountDecision;
    public final CardDecision mutationDecision;
    public final ConfirmationState activity;
    public final ConfirmationState launcherState;
    public final String logHeaderLabel;
    public final boolean statusListPlacementEnabled;
    public final boolean copy;
    public final AccessibilitySnapshot launcherHeaderLabel;
    public final int updatedAtLabel;
    public final N2.a_2 assistantPrefs;
    public final N2.a_2 permissionsViewModel;
    public final N2.a_2 autoSessionStarter;
    public final N2.a_2 onBrowseEvents;
    public final N2.a_2 locateAppDependency;
    public final N2.a_2 onViewRemoteRuns;
    public final N2.a_2 amapFlowState;
    public final N2.a_2 onTestNetwork;
    public final ExternalMarkdownOpenRequest onTestVoiceAssistant;
    public final N2.a_2 toolHost;
    public final String saved;
    public final N2.a_2 currentPlanDecision;

    /**
     * The trailing changed argument is discarded; h always passes whatever J.d_2.Y(1) returns
     * instead of a caller-supplied flag.
     */
    public ComposeCall(boolean showPrimary, boolean showSecondary, boolean showTertiary,
            CardDecision2 accountDecision, CardDecision mutationDecision, ConfirmationState activity,
            ConfirmationState launcherState, String logHeaderLabel, boolean statusListPlacementEnabled,
            boolean copy, AccessibilitySnapshot launcherHeaderLabel, int updatedAtLabel, N2.a_2 assistantPrefs,
            N2.a_2 permissionsViewModel, N2.a_2 autoSessionStarter, N2.a_2 onBrowseEvents,
            N2.a_2 locateAppDependency, N2.a_2 onViewRemoteRuns, N2.a_2 amapFlowState, N2.a_2 onTestNetwork,
            ExternalMarkdownOpenRequest onTestVoiceAssistant, N2.a_2 toolHost, String saved,
            N2.a_2 currentPlanDecision, int changed) {
        this.showPrimary = showPrimary;
        this.showSecondary = showSecondary;
        this.showTertiary = showTertiary;
        this.accountDecision = accountDecision;
        this.mutationDecision = mutationDecision;
        this.activity = activity;
        this.launcherState = launcherState;
        this.logHeaderLabel = logHeaderLabel;
        this.statusListPlacementEnabled = statusListPlacementEnabled;
        this.copy = copy;
        this.launcherHeaderLabel = launcherHeaderLabel;
        this.updatedAtLabel = updatedAtLabel;
        this.assistantPrefs = assistantPrefs;
        this.permissionsViewModel = permissionsViewModel;
        this.autoSessionStarter = autoSessionStarter;
        this.onBrowseEvents = onBrowseEvents;
        this.locateAppDependency = locateAppDependency;
        this.onViewRemoteRuns = onViewRemoteRuns;
        this.amapFlowState = amapFlowState;
        this.onTestNetwork = onTestNetwork;
        this.onTestVoiceAssistant = onTestVoiceAssistant;
        this.toolHost = toolHost;
        this.saved = saved;
        this.currentPlanDecision = currentPlanDecision;
    }

    @Override
    public final Object h(Object arg1, Object arg2) {
        // arg1 must be the J.p_2 composer; arg2 is never read.
        J.p_2 composer = (J.p_2) arg1;
        int updatedFlags = J.d_2.Y(1);
        CardDecision2 account = this.accountDecision;
        CardDecision mutation = this.mutationDecision;
        String savedText = this.saved;
        N2.a_2 planDecision = currentPlanDecision;
        HomeScreenKt.MainContent(showPrimary, showSecondary, this.showTertiary, account, mutation, activity,
                launcherState, logHeaderLabel, statusListPlacementEnabled, copy, launcherHeaderLabel,
                updatedAtLabel, assistantPrefs, permissionsViewModel, autoSessionStarter, onBrowseEvents,
                locateAppDependency, onViewRemoteRuns, amapFlowState, onTestNetwork, onTestVoiceAssistant,
                toolHost, savedText, planDecision, composer, updatedFlags);
        // Returns A2.o_2.a once MainContent returns; any exception thrown by MainContent
        // propagates to the caller unchanged.
        return A2.o_2.a;
    }
}
