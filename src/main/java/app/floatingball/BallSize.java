/*
 * Two ball size choices, Normal and Small, with no dp values attached.
 */
package app.floatingball;

public enum BallSize {
    Normal,
    Small
}
