/*
 * Static pass-throughs that return a Context's op package name and build an
 * android.graphics.Insets from four edge values in left, top, right, bottom order.
 */
package app.compat;

import android.content.Context;
import android.graphics.Insets;

public abstract class ContextInsets {
    public static String getOpPackageName(Context context) {
        return context.getOpPackageName();
    }

    public static Insets createInsets(int left, int top, int right, int bottom) {
        return Insets.of(left, top, right, bottom);
    }
}
