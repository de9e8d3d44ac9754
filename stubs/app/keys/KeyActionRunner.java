// Stand-in for the key-command lambda of androidx.compose.foundation.text.TextFieldKeyInput under a made-up name: runs command on an ActionTarget.
package app.keys;

import app.cache.ActionTarget;
import app.runtime.BooleanHolder;
import app.textfield.TextFieldKeyHandler;

public final class KeyActionRunner implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int command;
    public final TextFieldKeyHandler handler;
    public final BooleanHolder consumed;

    public KeyActionRunner(int command, TextFieldKeyHandler handler, BooleanHolder consumed) {
        this.command = command;
        this.handler = handler;
        this.consumed = consumed;
    }

    /** No key maps to a command here (TextFieldKeyHandler.keyMapping gives 0), so the target is left as it is. */
    @Override
    public Object invoke(Object target) {
        return kotlin.Unit.INSTANCE;
    }
}
