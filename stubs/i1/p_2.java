// Stands in for androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader (obfuscated name):
// a = context, c = fonts-contract helper, d = lock, f = loading executor, h = callback; a(cb) = load, b() = cleanUp, c() = retrieveFontInfo.
package i1;

import android.content.Context;

import app.fontrequest.FontRequestSpec;

import java.util.concurrent.Executor;

public class p_2 {
    public final Context a;
    public final C2.d_2 c;
    public final Object d = new Object();
    public Executor f;
    public R0.a_2 h;
    private final FontRequestSpec request;

    public p_2(Context context, FontRequestSpec request, C2.d_2 fontProviderHelper) {
        this.a = context.getApplicationContext();
        this.request = request;
        this.c = fontProviderHelper;
    }

    /** Keeps the callback that the font fetch reports to. */
    public void a(R0.a_2 loaderCallback) {
        synchronized (d) {
            h = loaderCallback;
        }
    }

    public void b() {
        synchronized (d) {
            h = null;
            f = null;
        }
    }

    /** The stand-in reaches no font provider, so the fetch for the request's query finds no font. */
    public c1.d_2 c() {
        throw new RuntimeException("fetchFonts failed (empty result) for " + request.query);
    }
}
