// Stand-in for androidx.compose.foundation.text.TextFieldKeyInput under a made-up name: the state a key event works on.
package app.textfield;

import android.view.KeyEvent;
import app.editing.KeyState;
import app.editing.KeyStateProvider;
import java.util.List;
import kotlin.jvm.functions.Function1;

public class TextFieldKeyHandler {
    public final DeadKeyState deadKeyState = new DeadKeyState();
    public boolean editable = true;
    public KeyMapping keyMapping = event -> 0;
    public LayoutState layoutState = () -> null;
    public KeyState value;
    public KeyStateProvider offsetMapping;
    public Function1<Object, ?> onValueChange;
    public RepeatState repeatState;
    public final app.cache.PendingAction pendingAction = new app.cache.PendingAction();

    /** Sends edit commands to the input session; no session exists here, so the value is not changed. */
    public void sendCommands(List<?> commands) {
    }

    /** androidx.compose.foundation.text.KeyMapping. */
    public interface KeyMapping {
        int map(KeyEvent event);
    }

    /** androidx.compose.foundation.text.LegacyTextFieldState (its layout). */
    public interface LayoutState {
        TextLayoutHolder currentLayout();
    }
}
