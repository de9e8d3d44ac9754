/*
 * h casts its first argument to the event name and its second to a Map of values. It hands both to
 * AccessibilityLog.logEvent along with the service stored at construction, then returns A2.o_2.a.
 * The mode chosen at construction only decides whether name and values go through O2.i_2.e first;
 * logging is the same in both branches.
 */
package app.ui;

import cn.britetix.android.BritetixAccessibilityService;

import app.diagnostics.AccessibilityLog;

import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * Passes named service events to AccessibilityLog for the accessibility service it holds.
 */
public final class ServiceEventHandler implements N2.e_2 {
   public final int mode;
   public final BritetixAccessibilityService service;

   public ServiceEventHandler(BritetixAccessibilityService service, int mode) {
      this.mode = mode;
      this.service = service;
   }

   @Override
   public final Object h(Object o1, Object o2) {
      kotlin.Unit unit = A2.o_2.a;
      BritetixAccessibilityService service = this.service;
      int mode = this.mode;
      String name = (String) o1;
      Map values = (Map) o2;
      // Only mode 0 runs the O2.i_2.e checks before logging. Every other mode value falls to the
      // default branch, which logs directly.
      switch (mode) {
         case 0: {
            ServiceConstants companion = BritetixAccessibilityService.Companion;
            O2.i_2.e("name", name);
            O2.i_2.e("values", values);
            ExecutorService executor = AccessibilityLog.executor;
            // logEvent takes the values map before the name, the reverse of the order in which h
            // receives them.
            AccessibilityLog.logEvent(values, name, service);
            return unit;
         }
         default: {
            ExecutorService executor = AccessibilityLog.executor;
            AccessibilityLog.logEvent(values, name, service);
            return unit;
         }
      }
   }
}
