/*
 * The screens a SupportAgentCard can open. SupportAgentStore saves the destination by constant
 * name, so renaming a constant changes what gets written.
 */
package app.settings.health;

public enum SupportAgentDestination {
    Models,
    MineMain,
    AccountDetail,
    MembershipUpgrade,
    About,
    QuickActionSettings,
    FloatingBallSettings,
    StorageManagement,
    Lab,
    Feedback,
    AccessibilitySettings,
    OverlaySettings,
    BatterySettings
}
