/*
 * Pages of the Mine panel, kept in state by name(). AppActions.applyPageState also writes
 * support-agent destination names there, so the constants must match those names.
 */
package app.ui;

public enum SettingsPage {
    Hidden,
    Main,
    AccountDetail,
    MembershipUpgrade,
    About,
    FeatureIntro,
    FeatureIntroDetail,
    PrivacyPolicy,
    UserAgreement,
    MembershipTerms,
    QuickActionSettings,
    FloatingBallSettings,
    VoiceInputMode,
    StorageManagement,
    DataTransfer,
    Lab,
    PermissionCheck,
    OnboardingFlow,
    Feedback,
    VoiceFeedbackDetail
}
