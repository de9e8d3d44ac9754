// Stand-in for androidx.compose.ui.graphics.AndroidPaint (R8 name): sets colour, shader and stroke on an android Paint (a).
package c0;

import android.graphics.Paint;
import android.graphics.Shader;

public final class i_2 {
    public final Paint a;

    public i_2(Paint paint) {
        this.a = paint;
    }

    /** setColor (packed colour). */
    public void d(long color) {
        a.setColor(N_2.x(color));
    }

    /** setShader. */
    public void i(Shader shader) {
        a.setShader(shader);
    }

    /** setPathEffect. */
    public void h(l_2 pathEffect) {
        a.setPathEffect(pathEffect == null ? null : pathEffect.a);
    }

    /** setStrokeCap: 0 butt, 1 round, 2 square. */
    public void j(int cap) {
        a.setStrokeCap(cap == 2 ? Paint.Cap.SQUARE : cap == 1 ? Paint.Cap.ROUND : Paint.Cap.BUTT);
    }

    /** setStrokeJoin: 0 miter, 1 round, 2 bevel. */
    public void k(int join) {
        a.setStrokeJoin(join == 2 ? Paint.Join.BEVEL : join == 1 ? Paint.Join.ROUND : Paint.Join.MITER);
    }

    /** setStrokeWidth. */
    public void l(float width) {
        a.setStrokeWidth(width);
    }

    /** setStyle: 1 stroke, otherwise fill. */
    public void m(int style) {
        a.setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }
}
