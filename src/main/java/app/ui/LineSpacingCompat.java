/*
 * Forwards enabled to StaticLayout.Builder.setUseLineSpacingFromFallbacks and keeps no state.
 */
package app.ui;

import android.text.StaticLayout;

public abstract class LineSpacingCompat {
    public static void applyLineSpacingFallback(StaticLayout.Builder builder, boolean enabled) {
        builder.setUseLineSpacingFromFallbacks(enabled);
    }
}
