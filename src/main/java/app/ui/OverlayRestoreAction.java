/*
 * Puts an overlay view back to a saved visibility, enabled state and alpha, and optionally its
 * window flags and window alpha, then logs the restore. After the identity check against the
 * service's current overlayView passes, the steps run in a fixed order. View state is set first,
 * then the window layout, then a log event. The event records the overlay state name and whether
 * the view is attached.
 */
package app.ui;

import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;

import cn.britetix.android.BritetixAccessibilityService;

import app.diagnostics.AccessibilityLog;

import java.util.concurrent.ExecutorService;

public final class OverlayRestoreAction implements N2.a_2 {
   public final BritetixAccessibilityService service;
   public final View view;
   /**
    * visibility, enabled and alpha are reapplied on every match; the four window fields below take
    * effect only together.
    */
   public final int visibility;
   public final boolean enabled;
   public final float alpha;
   public final WindowManager.LayoutParams layoutParams;
   public final WindowManager windowManager;
   public final Integer flags;
   public final Float windowAlpha;

   public OverlayRestoreAction(BritetixAccessibilityService service, View view, int visibility, boolean enabled, float alpha, WindowManager.LayoutParams layoutParams, WindowManager windowManager, Integer flags, Float windowAlpha) {
      this.service = service;
      this.view = view;
      this.visibility = visibility;
      this.enabled = enabled;
      this.alpha = alpha;
      this.layoutParams = layoutParams;
      this.windowManager = windowManager;
      this.flags = flags;
      this.windowAlpha = windowAlpha;
   }

   @Override
   public final Object a() {
      BritetixAccessibilityService service = this.service;
      View overlayView = service.overlayView;
      View view = this.view;
      // Only restore when the view is still the service's current overlay.
      if (overlayView == view) {
         view.setVisibility(visibility);
         view.setEnabled(enabled);
         view.setAlpha(this.alpha);
         WindowManager.LayoutParams layoutParams = this.layoutParams;
         // All four of layoutParams, windowManager, flags and windowAlpha must be non-null; if any
         // is null the window layout is left alone while the view's own state is still restored.
         if (layoutParams != null) {
            ViewManager windowManager = this.windowManager;
            if (windowManager != null) {
               Integer flags = this.flags;
               if (flags != null) {
                  Float windowAlpha = this.windowAlpha;
                  if (windowAlpha != null) {
                     // The params object is changed in place before the update, so it keeps the
                     // new flags and alpha even when updateViewLayout throws, e.g. for a view no
                     // longer attached; that throwable is caught so logging still runs.
                     layoutParams.flags = flags;
                     layoutParams.alpha = windowAlpha;
                     try {
                        windowManager.updateViewLayout(view, layoutParams);
                     } catch (Throwable e) {
                        B2.q_2.n(e);
                     }
                  }
               }
            }
         }

         ExecutorService executor = AccessibilityLog.executor;
         A2.h_2[] pairs = new A2.h_2[2];
         String overlayState = service.overlayState.name();
         pairs[0] = new A2.h_2("overlayState", overlayState);
         Boolean viewAttached = view.isAttachedToWindow();
         pairs[1] = new A2.h_2("viewAttached", viewAttached);
         AccessibilityLog.logEvent(B2.E.d0(pairs), "voice_assistant_overlay_passthrough_restored", service);
      }

      return A2.o_2.a;
   }
}
