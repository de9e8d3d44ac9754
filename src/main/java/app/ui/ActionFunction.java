/*
 * Packs six one-argument callbacks into one class, chosen by kind, and each one works against the
 * captured url string. Kind 0 loads a WebView. Kinds 1, 2 and the default return a Boolean from a
 * check that involves url. Kinds 3 and 4 return a path string built from url with W2.h_2 helpers.
 */
package app.ui;

import android.webkit.WebView;

import app.memory.ExternalSkillZipEntry;
import app.memory2.TotalRecallEpisode;
import app.pinyin.UserCandidateChoice;

public final class ActionFunction implements N2.c_2 {
    public final int kind;
    public final String url;

    public ActionFunction(int kind, String url) {
        this.kind = kind;
        this.url = url;
    }

    @Override
    public final Object i(Object obj) {
        // The kind fixed at construction decides which cast is applied to obj. An argument of any
        // other type fails with a ClassCastException.
        switch (this.kind) {
            case 0:
                WebView webView = (WebView) obj;
                // The tag remembers what was loaded last, so the same address is not reloaded
                if (!O2.i_2.a(webView.getTag(), this.url)) {
                    webView.setTag(this.url);
                    webView.loadUrl(this.url);
                }
                // A2.o_2.a is returned whether the page was reloaded or skipped.
                return A2.o_2.a;
            case 1:
                return Boolean.valueOf(!((String) obj).equals(this.url));
            case 2:
                return Boolean.valueOf(!O2.i_2.a(((UserCandidateChoice) obj).text, this.url));
            case 3:
                String path = (String) obj;
                String str = this.url;
                // Kind 3 replaces path with the W2.h_2.G0 result only when W2.h_2.y0 rejects url
                // and W2.o_2.h0 accepts path with url. Otherwise path comes back unchanged.
                if (!W2.h_2.y0(str) && W2.o_2.h0(path, str, false)) {
                    return W2.h_2.G0(str, path);
                }
                return path;
            case 4:
                // Kind 4 first applies G0 to url and the entry's path, then passes that result to
                // R0 with '/' and an empty string.
                return W2.h_2.R0(W2.h_2.G0(this.url, ((ExternalSkillZipEntry) obj).path), '/', "");
            default:
                return Boolean.valueOf(O2.i_2.a(((TotalRecallEpisode) obj).sourcePackageName, this.url));
        }
    }
}
