// Stand-in for androidx.compose.foundation.text.selection.TextFieldPreparedSelection under a made-up name: the text and selection a key command works on, from the field's value.
package app.cache;

import app.editing.KeyState;
import app.editing.KeyStateProvider;
import app.textfield.TextLayoutHolder;

public class ActionTarget {
    public final KeyState value;
    public final KeyStateProvider offsetMapping;
    public final TextLayoutHolder layout;
    public final PendingAction state;
    public Object text;
    /** selection (packed TextRange). */
    public long selection;

    public ActionTarget(KeyState value, KeyStateProvider offsetMapping, TextLayoutHolder layout, PendingAction state) {
        this.value = value;
        this.offsetMapping = offsetMapping;
        this.layout = layout;
        this.state = state;
        this.text = value.text;
        this.selection = value.selection;
    }
}
