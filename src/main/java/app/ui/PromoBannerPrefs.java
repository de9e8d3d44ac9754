/*
 * Opens the private preferences file home_promotional_banner through the application context, so
 * the passed Context itself is not kept.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

public final class PromoBannerPrefs {
    public final SharedPreferences prefs;

    public PromoBannerPrefs(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.prefs = context.getApplicationContext().getSharedPreferences("home_promotional_banner", 0);
    }
}
