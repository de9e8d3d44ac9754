package app.diagnostics;

/**
 * What to do with one diagnostic event under the warm-up throttle: ThrottleEmit writes it,
 * ThrottleSuppressed only counts it, and WriteWithSummary writes a suppression summary before it.
 */
public interface ThrottleDecision {
}
