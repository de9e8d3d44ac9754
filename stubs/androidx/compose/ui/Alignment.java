// Stand-in for androidx.compose.ui.Alignment: where content sits in its box (a value; layout does nothing).
package androidx.compose.ui;

public interface Alignment {

    /** Alignment along the vertical axis only. */
    interface Vertical {
    }

    /** Alignment along the horizontal axis only. */
    interface Horizontal {
    }
}
