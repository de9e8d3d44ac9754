// Stand-in for androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect under a made-up name (no edge effect is drawn here).
package app.overscroll;

import android.content.Context;

public class ResultProvider implements OverscrollHandler {
    public final Context context;
    public final OverscrollConfig config;

    public ResultProvider(Context context, OverscrollConfig config) {
        this.context = context;
        this.config = config;
    }
}
