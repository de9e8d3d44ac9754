/*
 * Lists the three measures by which usage can be reported.
 */
package app.assistant2;

public enum UsageMetric {
    Credits,
    Tokens,
    Duration
}
