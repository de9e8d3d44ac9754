package assistant;

import android.accessibilityservice.InputMethod;

/** The input method's current connection. */
public final class InputConnections {
    private InputConnections() {
    }

    public static InputMethod.AccessibilityInputConnection current(InputMethod inputMethod) {
        return inputMethod.getCurrentInputConnection();
    }
}
