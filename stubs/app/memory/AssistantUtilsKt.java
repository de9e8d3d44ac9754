// Stands in for okhttp3.WebSocketListener (readable alias of Q1.M_2, with this name's callbacks).
package app.memory;

import okhttp3.WebSocket;
import org.json.JSONException;

public abstract class AssistantUtilsKt extends Q1.M_2 {

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        try {
            onMessage(text, u3.f_2.of(webSocket));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final void J(h3.D webSocket, h3.y_2 response) {
        onOpen(webSocket, response);
    }

    @Override
    public final void F(u3.f_2 webSocket, int code, String reason) {
        onClosed(webSocket, code, reason);
    }

    @Override
    public final void G(u3.f_2 webSocket, Exception t, h3.y_2 response) {
        onFailure(webSocket, t, response);
    }

    /** rememberSaveable (Q1.M_2.O) under this alias's name. */
    public static Object rememberSaveableState(Object[] inputs, Object saver, kotlin.jvm.functions.Function0 init, Object composer,
            int changed, int defaults) {
        return O(inputs, saver, init, composer, changed, defaults);
    }

    /** BackHandler under this alias's name. */
    public static void OnBackPressHandler(boolean enabled, kotlin.jvm.functions.Function0 onBack,
            androidx.compose.runtime.ComposerImpl composer, int changed, int defaults) {
        uikit.BackPressHandler.handle(enabled, onBack, composer, changed, defaults);
    }

    /** onOpen, under the name this alias's listeners override. */
    public void onOpen(h3.D webSocket, h3.y_2 response) {
    }

    /** onMessage(text), under the name and argument order this alias's listeners override. */
    public void onMessage(String text, u3.f_2 webSocket) throws JSONException {
    }

    /** onClosed, under the name this alias's listeners override. */
    public void onClosed(u3.f_2 webSocket, int code, String reason) {
    }

    /** onFailure, under the name this alias's listeners override. */
    public void onFailure(u3.f_2 webSocket, Exception t, h3.y_2 response) {
    }

    /** Modifier.verticalScroll (W) under the name the memory editor calls it by. */
    public static V.q_2 applyFocusableModifier(V.q_2 modifier, Object scrollState) {
        return W(modifier, scrollState);
    }
}
