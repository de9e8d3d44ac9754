/*
 * The outcome level carried by each SupportAgentDiagnosticItem.
 */
package app.settings.health;

public enum DiagnosticStatus {
    Pass,
    Warning,
    Info
}
