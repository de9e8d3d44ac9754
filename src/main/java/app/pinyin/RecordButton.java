/*
 * A custom Android view that draws an animated microphone ball and turns touches on it into
 * recording gestures. handleTouch reads the session set from outside through setSession, together
 * with the pressed, moved, locked, cancelArmed and primed flags, to choose which MicGesture2 goes
 * to onGesture on press, release and cancel; an upward drag during hold recording also switches
 * the drawn mode. onDraw rebuilds two view-sized bitmaps, petals and core, when size, theme or
 * cancel state change, then composites them each frame with time-driven scaling, rotation, rings
 * and spinners. It ends every frame by posting another animation frame, while mode, level and
 * mic-permission state arrive through setters that request redraws.
 */
package app.pinyin;

import app.floatingball.QuickActionSettings;
import app.session.Telemetry;
import app.ui.DispatchRunnable;
import app.ui.LazyDataSupplier;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import cn.britetix.android.input.BritetixInputMethodService;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The ball is diameterDp wide but capped at the smaller view side divided by 2.15, the same factor
 * onMeasure uses, so the halo and rings have room around it.
 */
public final class RecordButton extends View {
   /**
    * DST_IN keeps the destination only where the source has alpha; onDraw uses it to fade the core
    * bitmap's rim.
    */
   public static final PorterDuffXfermode DST_IN_MODE = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
   /**
    * Slop in dp; it widens the hit circle on press and is the drag distance that marks an Idle
    * touch as moved.
    */
   private static final float MAIN_BUTTON_SLOP_DP = 12.0F;
   /**
    * True while a hold-recording drag sits more than 60dp above the touch-down point; cleared on
    * press, release and cancel.
    */
   public boolean cancelArmed;
   /**
    * Set at most once per gesture, when an Idle touch drifts past the slop.
    */
   public boolean moved;
   /**
    * Set when a press starts in Idle; if the release or cancel maps to no gesture, DiscardPrime is
    * sent instead.
    */
   public boolean primed;
   /**
    * Touch-down coordinates in view pixels; move and release distances are measured from them and
    * converted to dp.
    */
   public float touchDownX;
   public float touchDownY;
   public N2.c_2 onGesture;
   public MicState mode;
   public final Paint fillPaint;
   public final Paint ringPaint;
   public final Paint glowPaint;
   public final Paint shadowPaint;
   public final Paint sweepPaint;
   public float angle;
   public final Paint arcPaint;
   public final Paint crossPaint;
   public final Path blobPath;
   public final Paint bitmapPaint;
   /**
    * Cached bitmaps are keyed on this value, so setDiameterDp clears cacheKey when it changes.
    */
   public int diameterDp;
   /**
    * Petal layer and core layer, each the full view size; they are recycled on every rebuild and
    * on detach.
    */
   public Bitmap pulseBitmap;
   public Bitmap glowBitmap;
   /**
    * Posted 260ms after a press and removed on release, cancel, an Idle drag past the slop, and
    * detach.
    */
   public final DispatchRunnable longPressTask;
   /**
    * Stored by setLevel; when mode is not Idle it enlarges the core by up to 5 percent.
    */
   public float level;
   /**
    * Reset on every press; an Idle release while it is set sends no start gesture.
    */
   public boolean locked;
   public boolean pressed;
   public N2.a_2 canStartRecording;
   public VoiceState session;
   /**
    * Size, theme and cancel key the bitmaps were last built for; null forces a rebuild on the next
    * draw.
    */
   public A2.m_2 cacheKey;
   /**
    * Decided once at touch-down and holds for the whole gesture, swallowing moves until up or
    * cancel.
    */
   public boolean blocked;
   public boolean micPermissionMissing;
   /**
    * Uptime of the first draw; every animation phase is measured from it.
    */
   public long startTime;

   public RecordButton(BritetixInputMethodService service) {
      super(service, null);
      Paint fill = new Paint(1);
      Paint.Style fillStyle = Paint.Style.FILL;
      fill.setStyle(fillStyle);
      this.fillPaint = fill;
      Paint ring = new Paint(1);
      Paint.Style strokeStyle = Paint.Style.STROKE;
      ring.setStyle(strokeStyle);
      this.ringPaint = ring;
      this.glowPaint = new Paint(1);
      Paint shadow = new Paint(1);
      shadow.setStyle(fillStyle);
      this.shadowPaint = shadow;
      Paint sweep = new Paint(1);
      sweep.setStyle(fillStyle);
      this.sweepPaint = sweep;
      this.angle = -1.0F;
      Paint arc = new Paint(1);
      arc.setStyle(strokeStyle);
      Paint.Cap roundCap = Paint.Cap.ROUND;
      arc.setStrokeCap(roundCap);
      arc.setColor(-7378150);
      this.arcPaint = arc;
      Paint cross = new Paint(1);
      cross.setStyle(strokeStyle);
      cross.setStrokeCap(roundCap);
      cross.setColor(-1);
      this.crossPaint = cross;
      this.blobPath = new Path();
      // Flag 3 adds bitmap filtering to anti-aliasing so the cached bitmaps scale smoothly when
      // drawn with pulse and press scaling.
      this.bitmapPaint = new Paint(3);
      this.mode = MicState.Idle;
      this.session = VoiceState.Idle;
      this.longPressTask = new DispatchRunnable(7, this);
      // A software layer, because the petals, core and halo depend on BlurMaskFilter.
      this.setLayerType(1, null);
      this.setClickable(true);
      this.setContentDescription("晨风录音，" + KeyboardHelper.describeActions(new QuickActionSettings()));
      // Default gate for starting a recording; it can be replaced through setCanStartRecording and
      // is consulted only on an Idle press.
      this.canStartRecording = new LazyDataSupplier(9);
      // The result minus one indexes InputPresets.sizeMms, and that entry becomes the starting
      // diameter in dp.
      int presetIndex = R0.a_2.t(5, 1, 5) - 1;
      this.diameterDp = ((Number)InputPresets.sizeMms.get(presetIndex)).intValue();
   }

   // Builds a smooth closed curve through points placed around the center at the given relative radii.
   public static void buildBlobPath(Path path, List radii, float centerX, float centerY, float radius) {
      // The shared Path is reset so repeated calls do not append curves; radii must be non-empty
      // or reading the first point throws.
      path.reset();
      int count = radii.size();
      float[] xs = new float[count];
      float[] ys = new float[count];

      int index;
      for(index = 0; index < count; ++index) {
         float pointRadius = ((Number)radii.get(index)).floatValue() * radius;
         // Angles start at minus half pi, so the first point sits straight above the center and
         // the rest follow clockwise on screen; with four radii they fall at top, right, bottom
         // and left.
         double theta = (float)index / count * 2.0F * 3.1415927F - 1.5707964F;
         xs[index] = (float)Math.cos(theta) * pointRadius + centerX;
         ys[index] = centerY + (float)Math.sin(theta) * pointRadius;
      }

      // Each segment is a uniform Catmull-Rom span turned into a cubic Bezier: control points step
      // a sixth of the neighbours' difference away from each end, and the modulo indices wrap so
      // the curve closes smoothly.
      path.moveTo(xs[0], ys[0]);

      for(index = 0; index < count; ++index) {
         int previous = (index - 1 + count) % count;
         int next = (index + 1) % count;
         int afterNext = (index + 2) % count;
         path.cubicTo(xs[index] + (xs[next] - xs[previous]) / 6.0F, ys[index] + (ys[next] - ys[previous]) / 6.0F, xs[next] - (xs[afterNext] - xs[index]) / 6.0F, ys[next] - (ys[afterNext] - ys[index]) / 6.0F, xs[next], ys[next]);
      }

      path.close();
   }

   /**
    * fromSurface skips the circle hit test, and onTouchEvent passes false; the method returns
    * false only when a ball press misses the circle, so the view declines that gesture.
    */
   public final boolean handleTouch(MotionEvent event, boolean fromSurface) {
      float density = this.getResources().getDisplayMetrics().density;
      if (event.getActionMasked() == 0) {
         // A non-Idle session is never blocked, so the gate is asked only when a new recording
         // would start.
         this.blocked = this.session == VoiceState.Idle && !(Boolean)this.canStartRecording.a();
      }

      if (this.blocked) {
         // While blocked, up or cancel clears the flag, and any other event falls through to
         // return true, consuming the gesture.
         if (event.getActionMasked() == 1 || event.getActionMasked() == 3) {
            this.blocked = false;
            return true;
         }
      } else {
         switch(event.getActionMasked()) {
         case 0: {
            // Example: diameterDp 60 at density 3 gives 180px; in a 387px square view 387 / 2.15
            // is also 180, so the ball is 180px.
            float ballSize = Math.min((float)this.diameterDp * density, (float)Math.min(this.getWidth(), this.getHeight()) / 2.15F);
            // Touches on the ball itself must land inside its circle plus a small slop.
            if (!fromSurface) {
               float x = event.getX();
               float y = event.getY();
               int width = this.getWidth();
               int height = this.getHeight();
               // With density 3 and a 180px ball, the hit radius is 36 + 90 = 126px from the view
               // center.
               float hitRadius = density * MAIN_BUTTON_SLOP_DP + ballSize / 2.0F;
               float dx = x - width / 2.0F;
               float dy = y - height / 2.0F;
               if (!(dy * dy + dx * dx <= hitRadius * hitRadius)) {
                  return false;
               }
            }

            // Every new gesture starts from clean flags, so state from an earlier touch cannot
            // leak into this one.
            this.pressed = true;
            this.setPressed(true);
            this.moved = false;
            this.locked = false;
            this.cancelArmed = false;
            this.touchDownX = event.getX();
            this.touchDownY = event.getY();
            ViewParent parent = this.getParent();
            if (parent != null) {
               // Keeps scrolling parents from stealing the touch while the ball is held; it is
               // released again on up, cancel or an Idle drag.
               parent.requestDisallowInterceptTouchEvent(true);
            }

            this.postDelayed(this.longPressTask, 260L);
            if (this.session == VoiceState.Idle) {
               this.primed = true;
               Telemetry telemetry = Telemetry.INSTANCE;
               String source = fromSurface ? "keyboard_surface" : "keyboard_ball";
               // The telemetry fields are static and shared, so they are reset under the instance
               // lock: marks are cleared, then a press mark is stored with the new start time.
               synchronized(telemetry) {
                  Telemetry.startedAt = SystemClock.uptimeMillis();
                  Telemetry.source = source;
                  java.util.Map marks = Telemetry.marks;
                  marks.clear();
                  marks.put("press", Telemetry.startedAt);
               }

               N2.c_2 gestureListener = this.onGesture;
               if (gestureListener != null) {
                  // The early return gives the same result as breaking out, which also returns
                  // true.
                  gestureListener.i(MicGesture2.PrimeRecording);
                  return true;
               }
            }
            break;
         }
         case 1: {
            this.pressed = false;
            this.setPressed(false);
            this.removeCallbacks(this.longPressTask);
            ViewParent parent = this.getParent();
            if (parent != null) {
               parent.requestDisallowInterceptTouchEvent(false);
            }

            // Distance in dp. In Idle, a release within 14dp starts a short-press recording; for
            // example 10dp sends StartShortPress, while 20dp sends nothing and, since the press
            // primed, DiscardPrime.
            float distance = (float)Math.hypot(event.getX() - this.touchDownX, event.getY() - this.touchDownY) / density;
            VoiceState session = this.session;
            boolean wasCancelArmed = this.cancelArmed;
            boolean wasLocked = this.locked;
            MicGesture2 gesture;
            switch(session.ordinal()) {
            case 0:
               if (wasLocked) {
                  gesture = MicGesture2.None;
               } else if (distance < 14.0F) {
                  gesture = MicGesture2.StartShortPress;
               } else {
                  gesture = MicGesture2.None;
               }
               break;
            case 1:
               gesture = MicGesture2.StopRecording;
               break;
            case 2:
               if (wasCancelArmed) {
                  gesture = MicGesture2.CancelRecording;
               } else {
                  gesture = MicGesture2.StopRecording;
               }
               break;
            case 3:
               gesture = MicGesture2.None;
               break;
            default:
               // Thrown for an ordinal outside the four the switch handles.
               throw new A2.d_2(0);
            }

            this.cancelArmed = false;
            if (gesture != MicGesture2.None) {
               N2.c_2 gestureListener = this.onGesture;
               if (gestureListener != null) {
                  gestureListener.i(gesture);
               }
            } else if (this.primed) {
               N2.c_2 gestureListener = this.onGesture;
               if (gestureListener != null) {
                  gestureListener.i(MicGesture2.DiscardPrime);
               }
            }

            this.primed = false;
            return true;
         }
         case 2: {
            float distance = (float)Math.hypot(event.getX() - this.touchDownX, event.getY() - this.touchDownY) / density;
            // After the first drag past the slop in Idle, the long-press task is dropped and
            // parents may intercept again.
            if (!this.moved && this.session == VoiceState.Idle && distance > MAIN_BUTTON_SLOP_DP) {
               this.moved = true;
               this.removeCallbacks(this.longPressTask);
               ViewParent parent = this.getParent();
               if (parent != null) {
                  parent.requestDisallowInterceptTouchEvent(false);
               }
            }

            // While holding to record, dragging far enough upwards arms cancellation.
            if (this.session == VoiceState.HoldRecording) {
               // Screen y grows downward, so upward drags are negative; at density 3, dragging
               // 200px up gives about -66.7dp, which arms cancellation.
               boolean armed = (event.getY() - this.touchDownY) / density < -60.0F;
               // Mode changes only when the threshold is crossed, so the view redraws once per
               // crossing rather than on every move.
               if (armed != this.cancelArmed) {
                  this.cancelArmed = armed;
                  this.setMode(armed ? MicState.CancelArmed : MicState.Recording);
                  return true;
               }
            }
            break;
         }
         case 3: {
            this.pressed = false;
            this.setPressed(false);
            this.cancelArmed = false;
            this.removeCallbacks(this.longPressTask);
            ViewParent parent = this.getParent();
            if (parent != null) {
               parent.requestDisallowInterceptTouchEvent(false);
            }

            MicGesture2 gesture;
            // On a system cancel, only the session in the third ordinal cancels the recording;
            // every other session just discards a prime.
            switch(this.session.ordinal()) {
            case 0:
            case 1:
               gesture = MicGesture2.None;
               break;
            case 2:
               gesture = MicGesture2.CancelRecording;
               break;
            case 3:
               gesture = MicGesture2.None;
               break;
            default:
               throw new A2.d_2(0);
            }

            if (gesture != MicGesture2.None) {
               N2.c_2 gestureListener = this.onGesture;
               if (gestureListener != null) {
                  gestureListener.i(gesture);
               }
            } else if (this.primed) {
               N2.c_2 gestureListener = this.onGesture;
               if (gestureListener != null) {
                  gestureListener.i(MicGesture2.DiscardPrime);
               }
            }

            this.primed = false;
            return true;
         }
         default:
         }
      }

      return true;
   }

   public final N2.a_2 getCanStartRecording() {
      return this.canStartRecording;
   }

   public final int getDiameterDp() {
      return this.diameterDp;
   }

   public final float getLevel() {
      return this.level;
   }

   public final boolean getMicPermissionMissing() {
      return this.micPermissionMissing;
   }

   public final MicState getMode() {
      return this.mode;
   }

   public final N2.c_2 getOnGesture() {
      return this.onGesture;
   }

   public final VoiceState getSession() {
      return this.session;
   }

   @Override
   public final void onDetachedFromWindow() {
      // Stops a pending long press and frees both cached bitmaps; the key is left as is, but the
      // null bitmaps force a rebuild if the view is attached again.
      this.removeCallbacks(this.longPressTask);
      Bitmap bitmap = this.pulseBitmap;
      if (bitmap != null) {
         bitmap.recycle();
      }

      bitmap = this.glowBitmap;
      if (bitmap != null) {
         bitmap.recycle();
      }

      this.pulseBitmap = null;
      this.glowBitmap = null;
      super.onDetachedFromWindow();
   }

   @Override
   public final void onDraw(Canvas canvas) {
      long now = SystemClock.uptimeMillis();
      if (this.startTime == 0L) {
         this.startTime = now;
      }

      long elapsed = now - this.startTime;
      boolean night;
      // The masked night bits equal the night-yes value only in dark theme.
      if ((this.getResources().getConfiguration().uiMode & 48) == 32) {
         night = true;
      } else {
         night = false;
      }

      MicState currentMode = this.mode;
      boolean active;
      // Recording and CancelArmed both count as active, which drives the ripples, petal rotation
      // and enlarged scale.
      if (currentMode != MicState.Recording && currentMode != MicState.CancelArmed) {
         active = false;
      } else {
         active = true;
      }

      MicBlobPalette palette;
      // Cancel-armed colors take precedence over the theme; night and day share the core colors
      // and differ only in petal, ring and glow tones.
      if (currentMode == MicState.CancelArmed) {
         List petals = B2.q_2.H(new Integer[]{KeyboardHelper.argb(!night ? 0.44F : 0.2F, 0.98F, 0.65F, 0.57F), KeyboardHelper.argb(night ? 0.18F : 0.4F, 0.97F, 0.57F, 0.48F), KeyboardHelper.argb(night ? 0.17F : 0.38F, 0.96F, 0.49F, 0.39F), KeyboardHelper.argb(night ? 0.16F : 0.36F, 0.95F, 0.42F, 0.32F)});
         int ring = KeyboardHelper.argb(0.4F, 0.93F, 0.45F, 0.36F);
         int glow = KeyboardHelper.argb(!night ? 0.26F : 0.4F, 0.88F, 0.29F, 0.21F);
         palette = new MicBlobPalette(-361886, -895165, -2078154, petals, ring, glow);
      } else if (night) {
         List petals = B2.q_2.H(new Integer[]{KeyboardHelper.argb(0.17F, 1.0F, 0.77F, 0.39F), KeyboardHelper.argb(0.16F, 1.0F, 0.72F, 0.33F), KeyboardHelper.argb(0.15F, 1.0F, 0.67F, 0.27F), KeyboardHelper.argb(0.14F, 1.0F, 0.63F, 0.2F)});
         int ring = KeyboardHelper.argb(0.35F, 0.94F, 0.78F, 0.47F);
         int glow = KeyboardHelper.argb(0.32F, 1.0F, 0.67F, 0.24F);
         palette = new MicBlobPalette(-468837, -932488, -1394840, petals, ring, glow);
      } else {
         List petals = B2.q_2.H(new Integer[]{KeyboardHelper.argb(0.48F, 0.97F, 0.88F, 0.66F), KeyboardHelper.argb(0.46F, 0.96F, 0.85F, 0.57F), KeyboardHelper.argb(0.44F, 0.96F, 0.81F, 0.48F), KeyboardHelper.argb(0.42F, 0.95F, 0.78F, 0.39F)});
         int ring = KeyboardHelper.argb(0.42F, 0.84F, 0.67F, 0.35F);
         int glow = KeyboardHelper.argb(0.2F, 0.87F, 0.65F, 0.3F);
         palette = new MicBlobPalette(-468837, -932488, -1394840, petals, ring, glow);
      }

      // Mixes size into one number: diameterDp 60 with a 400x300 view gives 475140 + 300 + 12400 =
      // 487840.
      Integer sizeKey = this.diameterDp * 7919 + (this.getHeight() + this.getWidth() * 31);
      Boolean nightKey = night;
      Boolean cancelKey = this.mode == MicState.CancelArmed;
      A2.m_2 key = new A2.m_2(sizeKey, nightKey, cancelKey);
      // Rebuild the cached petal and core bitmaps when size, theme or cancel state change.
      if ((!key.equals(this.cacheKey) || this.pulseBitmap == null || this.glowBitmap == null) && this.getWidth() > 0 && this.getHeight() > 0) {
         Bitmap oldBitmap = this.pulseBitmap;
         if (oldBitmap != null) {
            oldBitmap.recycle();
         }

         oldBitmap = this.glowBitmap;
         if (oldBitmap != null) {
            oldBitmap.recycle();
         }

         this.pulseBitmap = null;
         this.glowBitmap = null;
         float centerX = (float)this.getWidth() / 2.0F;
         float centerY = (float)this.getHeight() / 2.0F;
         float ballSize = Math.min((float)this.diameterDp * this.getResources().getDisplayMetrics().density, Math.min(this.getWidth(), this.getHeight()) / 2.15F);
         float radius = ballSize / 2.0F;
         // One unit is the ball's dp size over 104, so blur values scale with the ball; a 60dp
         // ball gives about 0.577 units.
         float unit = ballSize / this.getResources().getDisplayMetrics().density / 104.0F;
         Bitmap petalBitmap = Bitmap.createBitmap(this.getWidth(), this.getHeight(), Bitmap.Config.ARGB_8888);
         Canvas petalCanvas = new Canvas(petalBitmap);
         Iterator iterator = MicBlobDefaults.petalSpecs.iterator();

         for(int index = 0; iterator.hasNext(); ) {
            Object item = iterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
               B2.q_2.W();
               throw null;
            }

            PetalSpec spec = (PetalSpec)item;
            int petalSave = petalCanvas.save();
            // Each petal is rotated and scaled around the center, and restored afterwards so the
            // next petal starts untransformed.
            petalCanvas.rotate(spec.rotationDegrees, centerX, centerY);
            float scale = spec.scale;
            petalCanvas.scale(scale, scale, centerX, centerY);
            buildBlobPath(this.blobPath, spec.radii, centerX, centerY, radius);
            // Petal colors are indexed by petal position. MicBlobDefaults.petalSpecs must have no more
            // entries than the four colors listed, or get throws.
            this.fillPaint.setColor(((Number)palette.petals.get(index)).intValue());
            float blur = spec.blur * unit * this.getResources().getDisplayMetrics().density;
            BlurMaskFilter filter;
            // Tiny blurs are skipped, since a BlurMaskFilter needs a positive radius.
            if (blur > 0.1F) {
               filter = new BlurMaskFilter(blur, BlurMaskFilter.Blur.NORMAL);
            } else {
               filter = null;
            }

            this.fillPaint.setMaskFilter(filter);
            petalCanvas.drawPath(this.blobPath, this.fillPaint);
            petalCanvas.restoreToCount(petalSave);
            index = nextIndex;
         }

         // fillPaint is shared with the core pass below, so its blur must be cleared here.
         this.fillPaint.setMaskFilter(null);
         this.pulseBitmap = petalBitmap;
         Bitmap coreBitmap = Bitmap.createBitmap(this.getWidth(), this.getHeight(), Bitmap.Config.ARGB_8888);
         Canvas coreCanvas = new Canvas(coreBitmap);
         int coreSave = coreCanvas.save();
         buildBlobPath(this.blobPath, MicBlobDefaults.pulseScales, centerX, centerY, radius);
         this.shadowPaint.setColor(palette.glow);
         // The glow is blurred by 8 units and drawn 2dp lower, forming a soft drop shadow under
         // the core.
         this.shadowPaint.setMaskFilter(new BlurMaskFilter(8.0F * unit * this.getResources().getDisplayMetrics().density, BlurMaskFilter.Blur.NORMAL));
         coreCanvas.save();
         coreCanvas.translate(0.0F, this.getResources().getDisplayMetrics().density * 2.0F);
         coreCanvas.drawPath(this.blobPath, this.shadowPaint);
         coreCanvas.restore();
         this.shadowPaint.setMaskFilter(null);
         // The separate layer makes the DST_IN mask below trim only the core fill, leaving the
         // shadow untouched.
         int layerSave = coreCanvas.saveLayer(null, null);
         // The gradient center is shifted up and left of the ball center to fake a highlight, with
         // stops at 0, 58 and 94 percent of 1.24 radii.
         this.fillPaint.setShader(new RadialGradient(centerX - 0.08F * radius, centerY - radius * 0.16F, radius * 1.24F, new int[]{palette.core1, palette.core2, palette.core3}, new float[]{0.0F, 0.58F, 0.94F}, Shader.TileMode.CLAMP));
         // About 95 percent opacity; it is restored to 255 after the draw because the paint is
         // shared.
         this.fillPaint.setAlpha(242);
         float coreBlur = unit * 0.8F * this.getResources().getDisplayMetrics().density;
         if (coreBlur < 0.1F) {
            coreBlur = 0.1F;
         }

         this.fillPaint.setMaskFilter(new BlurMaskFilter(coreBlur, BlurMaskFilter.Blur.NORMAL));
         coreCanvas.drawPath(this.blobPath, this.fillPaint);
         this.fillPaint.setShader(null);
         this.fillPaint.setMaskFilter(null);
         this.fillPaint.setAlpha(255);
         // Fade the core's edge out with a radial alpha mask.
         this.glowPaint.setShader(new RadialGradient(centerX, centerY, radius * 1.1F, new int[]{-16777216, -16777216, -1946157056, 0}, new float[]{0.0F, 0.82F, 0.96F, 1.0F}, Shader.TileMode.CLAMP));
         // The mask stays fully opaque to 82 percent of 1.1 radii, then falls to transparent at
         // the edge.
         this.glowPaint.setXfermode(DST_IN_MODE);
         coreCanvas.drawRect(0.0F, 0.0F, (float)this.getWidth(), (float)this.getHeight(), this.glowPaint);
         this.glowPaint.setXfermode(null);
         this.glowPaint.setShader(null);
         coreCanvas.restoreToCount(layerSave);
         coreCanvas.restoreToCount(coreSave);
         this.glowBitmap = coreBitmap;
         this.cacheKey = key;
      }

      float centerX = (float)this.getWidth() / 2.0F;
      float centerY = (float)this.getHeight() / 2.0F;
      // Same radius formula as the cache build, recomputed so drawing matches the current size.
      float radius = Math.min((float)this.diameterDp * this.getResources().getDisplayMetrics().density, Math.min(this.getWidth(), this.getHeight()) / 2.15F) / 2.0F;
      // Active draws enlarge by 3 percent; an Idle press shrinks by 4 percent, which setPressed
      // makes visible by invalidating.
      boolean pressedIdle = this.isPressed() && this.session == VoiceState.Idle;
      float scale;
      if (active) {
         scale = 1.03F;
      } else if (pressedIdle) {
         scale = 0.96F;
      } else {
         scale = 1.0F;
      }

      int save = canvas.save();
      canvas.scale(scale, scale, centerX, centerY);
      if (this.mode == MicState.Thinking) {
         // Breath runs 0 to 1 and back over 2400ms; at 1200ms it is 1. With radius 90 the halo
         // swings between about 131 and 148px.
         float breath = 0.5F - (float)Math.cos(elapsed % 2400L / 2400.0F * 2.0F * 3.1415927F) * 0.5F;
         float haloRadius = (0.119999945F * breath + 0.94F) * (1.55F * radius);
         if (this.shadowPaint.getShader() == null || this.angle != centerX) {
            this.angle = centerX;
         }

         this.sweepPaint.setShader(new SweepGradient(centerX, centerY, MicBlobDefaults.blobColors, null));
         this.sweepPaint.setMaskFilter(new BlurMaskFilter(this.getResources().getDisplayMetrics().density * 18.0F, BlurMaskFilter.Blur.NORMAL));
         this.sweepPaint.setAlpha(R0.a_2.t((int)((breath * 0.30000004F + 0.42F) * 255.0F), 0, 255));
         int haloSave = canvas.save();
         // The blurred sweep halo makes one full turn every 4.5 seconds.
         canvas.rotate(elapsed % 4500L / 4500.0F * 360.0F, centerX, centerY);
         canvas.drawCircle(centerX, centerY, haloRadius, this.sweepPaint);
         canvas.restoreToCount(haloSave);
         this.sweepPaint.setShader(null);
         this.sweepPaint.setMaskFilter(null);
      }

      // Three expanding rings staggered in time while recording.
      if (active) {
         this.ringPaint.setStrokeWidth(this.getResources().getDisplayMetrics().density * 1.5F);

         for(int ringIndex = 0; ringIndex < 3; ++ringIndex) {
            // Rings are offset by 0, 850 and 1700ms in a 2600ms cycle; the double modulo keeps the
            // phase positive, so at 500ms ring 1 gets (-350 + 2600) / 2600, about 0.865.
            float phase = ((elapsed - (long)(ringIndex * 850.0F)) % 2600L + 2600L) % 2600L / 2600.0F;
            float fade = (1.0F - R0.a_2.s(phase, 0.0F, 1.0F)) * 0.55F;
            if (!(fade <= 0.01F)) {
               int ringColor = palette.ripple;
               this.ringPaint.setColor(ringColor);
               // Ring alpha starts at the ripple color's own alpha and fades to zero as the ring
               // grows from 0.85 to 2.05 radii.
               this.ringPaint.setAlpha(R0.a_2.t((int)((ringColor >>> 24 & 255) * fade / 0.55F), 0, 255));
               canvas.drawCircle(centerX, centerY, (R0.a_2.s(phase, 0.0F, 1.0F) * 1.1999999F + 0.85F) * radius, this.ringPaint);
            }
         }
      }

      Bitmap petalBitmap = this.pulseBitmap;
      if (petalBitmap != null) {
         int petalSave = canvas.save();
         if (active) {
            // Petals rotate once every 5 seconds only while active.
            canvas.rotate(elapsed % 5000L / 5000.0F * 360.0F, centerX, centerY);
         }

         // Petal opacity breathes between 255 and about 183 over a 5.4-second cycle.
         this.bitmapPaint.setAlpha(R0.a_2.t((int)((1.0F - (0.5F - (float)Math.cos(elapsed % 5400L / 5400.0F * 2.0F * 3.1415927F) * 0.5F) * 0.27999997F) * 255.0F), 0, 255));
         canvas.drawBitmap(petalBitmap, 0.0F, 0.0F, this.bitmapPaint);
         canvas.restoreToCount(petalSave);
      }

      Bitmap coreBitmap = this.glowBitmap;
      if (coreBitmap != null) {
         float pulse;
         if (this.mode == MicState.Idle) {
            pulse = 1.0F;
         } else {
            // At full level the core grows to 1.05 times.
            pulse = R0.a_2.s(this.level, 0.0F, 1.0F) * 0.05F + 1.0F;
         }

         int coreSave = canvas.save();
         canvas.scale(pulse, pulse, centerX, centerY);
         this.bitmapPaint.setAlpha(255);
         canvas.drawBitmap(coreBitmap, 0.0F, 0.0F, this.bitmapPaint);
         canvas.restoreToCount(coreSave);
      }

      if (this.mode == MicState.CancelArmed) {
         // The cross's arms reach 0.26 radii from the center, drawn in white over the core.
         float arm = radius * 0.26F;
         this.crossPaint.setStrokeWidth(0.11F * radius);
         float top = centerY - arm;
         float left = centerX - arm;
         float right = centerX + arm;
         float bottom = arm + centerY;
         canvas.drawLine(left, top, right, bottom, this.crossPaint);
         canvas.drawLine(right, top, left, bottom, this.crossPaint);
      }

      if (this.mode == MicState.Thinking) {
         float arcRadius = 0.34F * radius;
         this.arcPaint.setStrokeWidth(0.075F * radius);
         // A 90-degree arc spins once per second as a thinking indicator.
         canvas.drawArc(centerX - arcRadius, centerY - arcRadius, centerX + arcRadius, centerY + arcRadius, elapsed % 1000L / 1000.0F * 360.0F, 90.0F, false, this.arcPaint);
      }

      canvas.restoreToCount(save);
      // Posted unconditionally, so the view animates every frame while it is attached.
      this.postInvalidateOnAnimation();
   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // Twice the ball plus margin: 60dp at density 3 asks for 387px, leaving room for halo and
      // rings.
      int size = (int)((float)this.diameterDp * this.getResources().getDisplayMetrics().density * 2.15F);
      this.setMeasuredDimension(View.resolveSize(size, widthMeasureSpec), View.resolveSize(size, heightMeasureSpec));
   }

   @Override
   public final boolean onTouchEvent(MotionEvent event) {
      return this.handleTouch(event, false);
   }

   public final void setCanStartRecording(N2.a_2 canStartRecording) {
      this.canStartRecording = canStartRecording;
   }

   public final void setDiameterDp(int diameterDp) {
      // Values below 1 become 1, and an unchanged value skips relayout.
      if (diameterDp < 1) {
         diameterDp = 1;
      }

      if (this.diameterDp == diameterDp) {
         return;
      }

      this.diameterDp = diameterDp;
      // Clearing the key forces the next draw to rebuild the bitmaps at the new size.
      this.cacheKey = null;
      this.requestLayout();
   }

   public final void setLevel(float level) {
      this.level = R0.a_2.s(level, 0.0F, 1.0F);
   }

   public final void setMicPermissionMissing(boolean micPermissionMissing) {
      if (this.micPermissionMissing != micPermissionMissing) {
         this.micPermissionMissing = micPermissionMissing;
         if (micPermissionMissing) {
            // Without mic permission the whole view is drawn through a hardware layer that cuts
            // saturation to 0.28 and dims RGB to 90 percent, leaving alpha unchanged.
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0.28F);
            matrix.postConcat(new ColorMatrix(new float[]{0.9F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.9F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.9F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F}));
            Paint layerPaint = new Paint();
            layerPaint.setColorFilter(new ColorMatrixColorFilter(matrix));
            this.setLayerType(2, layerPaint);
         } else {
            this.setLayerType(0, null);
         }

         this.invalidate();
      }
   }

   public final void setMode(MicState value) {
      // Redraws only on a real change, so repeated calls during drags cost nothing.
      if (this.mode != value) {
         this.mode = value;
         this.invalidate();
      }
   }

   public final void setOnGesture(N2.c_2 onGesture) {
      this.onGesture = onGesture;
   }

   @Override
   public void setPressed(boolean pressed) {
      // Invalidating here lets onDraw apply the pressed-idle shrink right away.
      super.setPressed(pressed);
      this.invalidate();
   }

   public final void setSession(VoiceState session) {
      // No redraw is requested; the session is read on the next touch and the next frame.
      this.session = session;
   }
}
