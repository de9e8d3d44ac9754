// The androidx.compose.ui.text.input InputMethodManagerImpl lazy initializer of ChatSessionStore kind 0 (merged
// into the app by the build, so it lives beside ChatSessionStore): the view's InputMethodManager.
package app.assistant;

import android.content.Context;
import android.view.View;

public final class LlmClient implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final ChatSessionStore owner;

    public LlmClient(int kind, ChatSessionStore owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return ((View) owner.primary).getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
