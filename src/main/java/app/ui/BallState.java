/*
 * Enumerates five states in the order Hidden, Ball, AssistantHold, Recording, Processing, which
 * fixes their ordinals.
 */
package app.ui;

public enum BallState {
    Hidden,
    Ball,
    AssistantHold,
    Recording,
    Processing
}
