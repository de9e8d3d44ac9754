// Stand-in for an R8-merged class: okhttp3.WebSocketListener (the base of the app's socket listeners)
// with OkHttp MediaType parsing, androidx.core font-file mapping and Compose scroll/saveable/back helpers.
package Q1;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import androidx.compose.runtime.Composer;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import kotlin.jvm.functions.Function0;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

public abstract class M_2 extends WebSocketListener {

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        J(u3.f_2.of(webSocket), response == null ? null : new h3.y_2(response));
    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
        I(u3.f_2.of(webSocket), v3.l_2.of(bytes));
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        F(u3.f_2.of(webSocket), code, reason);
    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        G(u3.f_2.of(webSocket), t instanceof Exception ? (Exception) t : new Exception(t),
                response == null ? null : new h3.y_2(response));
    }

    /** onOpen, under the name the app's listeners override. */
    public void J(h3.D webSocket, h3.y_2 response) {
    }

    /** onMessage(bytes), under the name the app's listeners override. */
    public void I(u3.f_2 webSocket, v3.l_2 bytes) {
    }

    /** onClosed, under the name the app's listeners override. */
    public void F(u3.f_2 webSocket, int code, String reason) {
    }

    /** onFailure, under the name the app's listeners override. */
    public void G(u3.f_2 webSocket, Exception t, h3.y_2 response) {
    }

    /** Modifier.verticalScroll(state) on the empty modifier; layout does nothing here. */
    public static V.q_2 C(Object scrollState) {
        return V.n_2.a;
    }

    /** The font file behind uri, mapped read-only, or null when it can't be read. */
    public static MappedByteBuffer E(Context context, Uri uri) {
        try (ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "r", null)) {
            if (descriptor == null) {
                return null;
            }
            try (FileInputStream input = new FileInputStream(descriptor.getFileDescriptor())) {
                FileChannel channel = input.getChannel();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
            }
        } catch (IOException e) {
            return null;
        }
    }

    /** rememberSaveable: the remembered value, made by init on the first run (nothing is saved across processes here). */
    public static Object O(Object[] inputs, Object saver, Function0 init, Object composer, int changed, int defaults) {
        Composer c = (Composer) composer;
        Object value = c.L();
        if (value == J.l_2.a) {
            value = init.invoke();
            c.e0(value);
        }
        return value;
    }

    /** rememberScrollState(). */
    public static Object P(Object composer) {
        Composer c = (Composer) composer;
        Object state = c.L();
        if (state == J.l_2.a) {
            state = new n.A0_2(0);
            c.e0(state);
        }
        return state;
    }

    /** Modifier.verticalScroll(state); layout does nothing here, so the modifier passes through. */
    public static <T> T W(T modifier, Object scrollState) {
        return modifier;
    }

    /** BackHandler(enabled, onBack): system back is not delivered here, so nothing is registered. */
    public static void a(boolean enabled, Object onBack, Object composer, int changed, int defaults) {
    }

    public static MediaType z(String mediaType) {
        return MediaType.get(mediaType);
    }
}
