/*
 * Four onboarding stages, declared from Pending through Login and Guide to Done.
 */
package app.ui;

public enum OnboardingStage {
    Pending,
    Login,
    Guide,
    Done,
}
