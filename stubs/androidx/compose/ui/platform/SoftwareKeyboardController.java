// Stand-in for androidx.compose.ui.platform.SoftwareKeyboardController: no keyboard is shown here.
package androidx.compose.ui.platform;

public interface SoftwareKeyboardController {

    default void hide() {
    }

    default void show() {
    }
}
