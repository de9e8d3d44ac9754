package app.textrender;

import J.E;

import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;

import c0.N_2;
import c0.Q_2;
import c0.S_2;
import c0.V_2;
import c0.r_2;

/**
 * An extension to {@link TextPaint} that supports the intrinsic text styling attributes.
 */
public final class StyledTextPaint extends TextPaint {

    /**
     * The lazily initialized wrapper around this paint.
     */
    public c0.i_2 platformPaint;

    /**
     * Starts at 0, so a first applyColor(0) is skipped and never reaches the wrapper.
     */
    public int color;

    /**
     * The brush used to paint the text.
     */
    public r_2 brush;

    /**
     * The size of the area used by the `brush`.
     */
    public b0.f_2 shaderSize;

    /**
     * A lazily evaluated shader according to [shaderSize].
     */
    public E shaderState;

    /**
     * Provide stylistic options like strokes for the text to be drawn with.
     */
    public e0.e_2 drawStyle;

    /**
     * The shadow of the text drawn with this paint.
     */
    public S_2 shadow;

    /**
     * The text decoration to be drawn on the text drawn through this paint.
     */
    public O0.j_2 decoration;

    /**
     * Passes [color] on to the wrapper when it changed.
     * @param color the new value.
     */
    public void applyColor(int color) {
      if (color != this.color) {
        this.getPlatformPaint().d(color);
        this.color = color;
      }
    }

    /**
     * Sets the brush and brush size for the contents draw using this paint.
     * @param brush the used brush to apply onto the content.
     * @param size the size of the area to be filled by the brush.
     * @param alpha the opacity to applied in the range `0f` to `1f` inclusive.
     * `NaN` is bypassed.
     */
    public void applyBrush(r_2 brush, long size, float alpha) {
        // Brush, size and shader state are cleared together, so a later brush is never matched
        // against a stale cache.
        if (brush == null) {
            this.shaderState = null;
            this.brush = null;
            this.shaderSize = null;
            this.setShader(null);
        } else if (brush instanceof V_2) {
            // Solid V_2 brushes go through applyColorValue, which also drops any cached shader.
            this.applyColorValue(a.a_2.w(alpha, ((V_2) brush).a));
        } else if (brush instanceof Q_2) {
            Shader localShader = null;
            // Reuse needs both an equal brush and an equal size. A null shaderSize never matches.
            if (O2.i_2.a(this.brush, brush) && (this.shaderSize == null
                    ? false
                    : b0.f_2.a(this.shaderSize.a, size))) {
                // Same brush and size: the cached shader is reused.
            } else {
                // Skip the sentinel size value.
                if (size != 0x7fc000007fc00000L) {
                    this.brush = brush;
                    this.shaderSize = new b0.f_2(size);
                    // The shader comes from a ShaderLambda of kind 0 over this brush and size.
                    this.shaderState = J.d_2.E(new ShaderLambda(brush, size, 0));
                }
            }
            // With the sentinel size the cache is left as it was, so an earlier brush's shader may
            // be applied here. If shaderState is null, the shader is cleared.
            this.getPlatformPaint().i(this.shaderState != null
                    ? (Shader) this.shaderState.getValue()
                    : localShader);
            // Alpha is set after the shader. A NaN alpha leaves the paint's alpha unchanged.
            TextDrawUtils.applyAlpha(this, alpha);
        }
    }

    /**
     * Sets the color of the drawn contents.
     * @param color the color value of the drawn contents.
     */
    public void applyColorValue(long color) {
        // Color 0x10 is ignored: neither the color nor the shader changes.
        if (color != 0x10) {
            this.setColor(N_2.x(color));
            // Clear out the current shader.
            this.shaderState = null;
            this.brush = null;
            this.shaderSize = null;
            this.setShader(null);
        }
    }

    /**
    * Set the drawing style for the paint, used to specify if the text should be
    * stroked or filled.
    * @param drawStyle the style which should be applied to the paint during drawing
    of the contents.
    */
    public void applyDrawStyle(e0.e_2 drawStyle) {
        // A null or equal style does nothing, so the settings below run only when the style
        // changes.
        if (drawStyle != null && !O2.i_2.a(this.drawStyle, drawStyle)) {
            this.drawStyle = drawStyle;
            if (drawStyle.equals(e0.g_2.a)) {
                this.setStyle(Paint.Style.FILL);
            } else if (drawStyle instanceof e0.h_2) {
                this.getPlatformPaint().m(1);
                this.getPlatformPaint().l(((e0.h_2) drawStyle).a);
                this.getPlatformPaint().a.setStrokeMiter(((e0.h_2) drawStyle).b);
                this.getPlatformPaint().k(((e0.h_2) drawStyle).d);
                this.getPlatformPaint().j(((e0.h_2) drawStyle).c);
                this.getPlatformPaint().h(null);
            }
        }
    }

    /**
    * Set the shadow that is to be drawn on the contents drawn with this paint.
    * @param shadow the shadow to be drawn around the contents.
    */
    public void applyShadow(S_2 shadow) {
        // A null or equal shadow does nothing. S_2.d clears the shadow layer instead of setting
        // one.
        if (shadow != null && !O2.i_2.a(this.shadow, shadow)) {
            this.shadow = shadow;
            if (shadow.equals(S_2.d)) {
                this.clearShadowLayer();
            } else {
                // A zero blur radius is raised to Float.MIN_VALUE, because Paint removes the
                // shadow layer when the radius is 0.
                this.setShadowLayer(
                        this.shadow.c == 0.0f ? Float.MIN_VALUE : this.shadow.c,
                        b0.c_2.d(this.shadow.b),
                        b0.c_2.e(this.shadow.b),
                        N_2.x(this.shadow.a)
                );
            }
        }
    }

    /**
    * Set the decoration to be drawn on the contents drawn with this paint.
    * @param decoration the decoration be drawn on the contents.
    */
    public void applyDecoration(O0.j_2 decoration) {
        if (decoration != null && !O2.i_2.a(this.decoration, decoration)) {
            this.decoration = decoration;
            int mask = this.decoration.a;
            // Bit 1 turns on underline and bit 2 turns on strike-through. For example, mask 3 sets
            // both and mask 0 clears both.
            this.setUnderlineText((mask | 1) == mask);
            int mask2 = this.decoration.a;
            this.setStrikeThruText((mask2 | 2) == mask2);
        }
    }

    /**
    * Get the internal wrapper over `Paint`.
    */
    public c0.i_2 getPlatformPaint() {
        // The wrapper is created on first use and reused after that.
        c0.i_2 platformPaint = this.platformPaint;
        return platformPaint == null
            ? (this.platformPaint = new c0.i_2(this))
            : platformPaint;
    }

    public StyledTextPaint(int flags) {
        super(flags);
    }
}
