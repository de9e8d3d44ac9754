/*
 * Glyph choice for CircleIconView; declaration order matters, because it switches on ordinals.
 */
package app.floatingball;

public enum CircleIconType {
    Cancel,
    Confirm
}
