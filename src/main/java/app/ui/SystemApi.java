/*
 * Static wrappers around three platform calls: reading process exit reasons, adding a vibration
 * primitive, and taking an accessibility screenshot.
 */
package app.ui;

import android.accessibilityservice.AccessibilityService;
import android.app.ActivityManager;
import android.os.VibrationEffect;

import cn.britetix.android.BritetixAccessibilityService;

import java.util.List;
import java.util.concurrent.Executor;

public abstract class SystemApi {
   public static List getRecentExitReasons(ActivityManager manager, String packageName) {
      // Asks for reasons from any process id (0) and returns at most 8 entries.
      return manager.getHistoricalProcessExitReasons(packageName, 0, 8);
   }

   public static void addPrimitiveEffect(VibrationEffect.Composition composition, int primitiveId, float scale, int delay) {
      composition.addPrimitive(primitiveId, scale, delay);
   }

   public static void captureScreen(BritetixAccessibilityService service, Executor executor, AccessibilityService.TakeScreenshotCallback callback) {
      // Display id 0 is the default display, and the callback runs on the given executor.
      service.takeScreenshot(0, executor, callback);
   }
}
