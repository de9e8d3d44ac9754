/*
 * The topics a SupportAgentCapability answers. SupportAgentSwitchMap indexes the first four
 * constants by ordinal, so reordering them changes that table.
 */
package app.settings.health;

public enum SupportAgentIntent {
    AccessibilityStability,
    FloatingBall,
    AssistantContext,
    VoiceLatency,
    ModelConfig,
    AppUpdate,
    AccountMembership,
    StorageManagement,
    LabFeature,
    FeedbackDiagnostics,
    ProductHelp
}
