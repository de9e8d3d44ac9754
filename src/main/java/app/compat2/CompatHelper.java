/*
 * Static wrappers around newer Android framework calls: an asynchronous Handler for a Looper, the
 * main-thread Executor of the app's accessibility service class, an Icon's resource id, and the
 * four safe insets of a DisplayCutout. Each method makes one platform call and returns its result
 * unchanged.
 */
package app.compat2;

import android.graphics.drawable.Icon;
import android.os.Handler;
import android.os.Looper;
import android.view.DisplayCutout;

import cn.britetix.android.BritetixAccessibilityService;

import java.util.concurrent.Executor;

public abstract class CompatHelper {
    /**
     * Handler.createAsync makes every message posted through the handler asynchronous, so
     * synchronization barriers on the looper do not hold them back.
     */
    public static Handler createHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    public static Executor mainExecutorOf(BritetixAccessibilityService britetixAccessibilityService) {
        return britetixAccessibilityService.getMainExecutor();
    }

    /**
     * The argument is typed Object and cast, so anything other than an Icon throws
     * ClassCastException.
     */
    public static int iconResId(Object obj) {
        return ((Icon) obj).getResId();
    }

    public static int safeInsetBottom(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetBottom();
    }

    public static int safeInsetLeft(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetLeft();
    }

    public static int safeInsetRight(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetRight();
    }

    public static int safeInsetTop(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetTop();
    }
}
