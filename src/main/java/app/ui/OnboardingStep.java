/*
 * Enumerates the onboarding steps, from Login through BallSetup.
 */
package app.ui;

public enum OnboardingStep {
    Login,
    ModeSelect,
    KeyboardSetup,
    BallDemo,
    BallSetup
}
