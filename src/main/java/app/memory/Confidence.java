/*
 * Confidence levels that classify reports; a rejected import keeps None.
 */
package app.memory;

public enum Confidence {
    None,
    Low,
    Medium,
    High
}
