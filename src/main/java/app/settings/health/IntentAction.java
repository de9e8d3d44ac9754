package app.settings.health;

/**
 * What the support agent does with a question (a capability's task type); HealthChecks names it
 * SkillPolicy. Sent to the model by name().
 */
public enum IntentAction {
    Diagnose,
    Explain,
    Navigate,
    Escalate
}
