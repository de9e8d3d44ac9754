/*
 * Static helpers for drawing text. drawParagraph draws the paragraph's runs one after another,
 * calling canvas.r between them, and applyAlpha maps an alpha from 0 to 1 onto a paint.
 * falseProvider is one shared ConstantProvider holding false.
 */
package app.textrender;

import D0.n_2;
import D0.q_2;

import android.text.TextPaint;

import c0.S_2;
import c0.r_2;
import c0.t_2;

import java.util.ArrayList;

public abstract class TextDrawUtils {

  public static final ConstantProvider falseProvider = new ConstantProvider(false);

  public static final void drawParagraph(n_2 paragraph,
          t_2 canvas, r_2 brush, float alpha,
          S_2 shadow,
          O0.j_2 decoration, e0.e_2 drawStyle) {
    ArrayList runs = paragraph.h;
    float offset = 0.0f;
    for (int index = 0, length = runs.size(); index < length; ++index) {
      q_2 run = (q_2) runs.get(index);

      run.a.g(canvas, brush, alpha, shadow, decoration, drawStyle);

      // Runs are drawn in list order, each followed by canvas.r(0, run.a.b()). The total offset is
      // undone after the last run.
      float height = run.a.b();
      canvas.r(
              0.0f,
              height
      );
      offset += height;
    }
    canvas.r(0.0f, -offset);
  }

  public static final void applyAlpha(TextPaint paint, float alpha) {
    if (!Float.isNaN(alpha)) {
      if (alpha < 0.0f){
        alpha = 0.0f;
      }

      if (alpha > 1.0f){
        alpha = 1.0f;
      }

      // NaN leaves the paint untouched. Otherwise the value is clamped first, so 0.5 gives
      // round(127.5) = 128, 1.7 gives 255 and -0.2 gives 0.
      int alphaInt = Math.round(alpha * 255.0f);

      paint.setAlpha(alphaInt);
    }
  }

}
