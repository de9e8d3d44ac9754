// Stand-in for androidx.compose.ui.focus.FocusManager (R8 name).
package a0;

public interface g_2 extends androidx.compose.ui.focus.FocusManager {

    /** clearFocus(force). */
    default void a(boolean force) {
        clearFocus(force);
    }
}
