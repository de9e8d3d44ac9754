/*
 * Captures process-start timestamps once and builds an ordered map that describes the process and
 * the device. On the first logProcessStart call, it sends that map to AccessibilityLog,
 * ProcessExitReader and ProcessStartHistory. An AtomicBoolean makes that report run once per
 * process, however many callers race to it.
 */
package app.ui;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.os.SystemClock;

import app.diagnostics.AccessibilityLog;

import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ProcessLifecycle {
   /**
    * These values are fixed when the class is first initialized, so they mark that moment rather
    * than the moment the process was launched.
    */
   public static final long processStartWallTimeMs = System.currentTimeMillis();
   public static final long processStartElapsedRealtimeMs = SystemClock.elapsedRealtime();
   public static final long processStartUptimeMs = SystemClock.uptimeMillis();
   /**
    * Joins the wall time and the pid with a dash, so a later process that reuses the pid still
    * gets a different id once the clock has moved.
    */
   public static final String processStartId = processStartWallTimeMs + "-" + android.os.Process.myPid();
   public static final AtomicBoolean started = new AtomicBoolean(false);

   public static LinkedHashMap buildProcessInfo(Context context) {
      // Clamped so a negative difference is never reported.
      long elapsed = SystemClock.elapsedRealtime() - processStartElapsedRealtimeMs;
      long elapsedSinceStart = elapsed < 0L ? 0L : elapsed;

      // bootWallTimeMs subtracts the time since boot from the wall time at start, giving the
      // wall-clock time of boot; for example, 10,000,000 − 4,000,000 = 6,000,000.
      LinkedHashMap info = B2.E.a0(
         new A2.h_2[]{
            new A2.h_2("processStartId", processStartId),
            new A2.h_2("pid", android.os.Process.myPid()),
            new A2.h_2("uid", android.os.Process.myUid()),
            new A2.h_2("processStartWallTimeMs", processStartWallTimeMs),
            new A2.h_2("processStartElapsedRealtimeMs", processStartElapsedRealtimeMs),
            new A2.h_2("processStartUptimeMs", processStartUptimeMs),
            new A2.h_2("elapsedSinceProcessStartMs", elapsedSinceStart),
            new A2.h_2("bootWallTimeMs", processStartWallTimeMs - processStartElapsedRealtimeMs),
            new A2.h_2("sdkInt", Build.VERSION.SDK_INT),
            new A2.h_2("manufacturer", Build.MANUFACTURER),
            new A2.h_2("model", Build.MODEL),
            new A2.h_2("versionCode", 1069),
            new A2.h_2("versionName", "0.2.1")
         }
      );
      // context may be null, in which case packageName is simply left out of the map.
      if (context != null) {
         info.put("packageName", context.getApplicationContext().getPackageName());
      }

      return info;
   }

   public static void logProcessStart(ContextWrapper wrapper, String source) {
      // Only the caller that flips the flag from false to true does the work; every later or
      // concurrent call returns without logging.
      if (started.compareAndSet(false, true)) {
         Context applicationContext = wrapper.getApplicationContext();
         ExecutorService logExecutor = AccessibilityLog.executor;
         AccessibilityLog.logEvent(B2.E.e0(buildProcessInfo(applicationContext), B2.E.c0(new A2.h_2("source", source))), "process_lifecycle_start", applicationContext);
         ExecutorService exitExecutor = ProcessExitReader.executor;
         ProcessExitReader.submitCollection(applicationContext, "process_lifecycle_start:".concat(source));
         ExecutorService historyExecutor = ProcessStartHistory.executor;
         String historySource = "process_lifecycle_start:".concat(source);
         Context historyContext = applicationContext.getApplicationContext();
         // Records this start in the process start history on its own executor.
         DiagnosticsTask task = new DiagnosticsTask(historyContext, historySource, 2);
         ProcessStartHistory.executor.execute(task);
      }
   }
}
