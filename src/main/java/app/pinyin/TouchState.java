/*
 * Mutable record of one pointer's id and the x and y where it started.
 */
package app.pinyin;

public final class TouchState {
    public int pointerId;
    public float startX;
    public float startY;

    public TouchState() {
    }
}
