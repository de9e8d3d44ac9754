package app.ui;

/**
 * The default of the stored panel name that DefaultStateFactory kind 28 gives: the onboarding
 * panel's step, as DefaultStateProvider gives "ModeSelect" for the same state beside BallType's
 * default name, and FloatingPanelContent falls back to ModeSelect for an unknown stored name.
 */
public final class InstallerVerifier {
    public static final OnboardingStep defaultValue = OnboardingStep.ModeSelect;

    private InstallerVerifier() {
    }
}
