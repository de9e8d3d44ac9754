// Stand-in for androidx.compose.ui.input.key.KeyEvent under a made-up name: the Android key event.
package app.input;

import android.view.KeyEvent;

public final class KeyEventWrapper {
    public final KeyEvent nativeEvent;

    public KeyEventWrapper(KeyEvent nativeEvent) {
        this.nativeEvent = nativeEvent;
    }
}
