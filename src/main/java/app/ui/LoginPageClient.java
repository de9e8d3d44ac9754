/*
 * After each page finishes loading, runs a script that makes the page background white, removes
 * the body margin and turns off box shadows. The script finds its style element by id before
 * creating one, so repeated loads reuse a single element.
 */
package app.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class LoginPageClient extends WebViewClient {
    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String str) {
        O2.i_2.e("view", webView);
        super.onPageFinished(webView, str);
        webView.evaluateJavascript("(function() {\n  document.documentElement.style.background = '#FFFFFF';\n  document.body.style.background = '#FFFFFF';\n  document.body.style.margin = '0';\n  var style = document.getElementById('britetix-wechat-login-style');\n  if (!style) {\n    style = document.createElement('style');\n    style.id = 'britetix-wechat-login-style';\n    (document.head || document.documentElement).appendChild(style);\n  }\n  style.textContent = 'html, body { background: #FFFFFF !important; } * { box-shadow: none !important; }';\n})();", null);
    }
}
