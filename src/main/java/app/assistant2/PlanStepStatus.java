package app.assistant2;

/**
 * Progress of a plan step: pending, in progress, or completed.
 */
public enum PlanStepStatus {
    Pending,
    InProgress,
    Completed;
}
