/*
 * Draws a fixed label over the TextView's own content. The label is centered across the width, and
 * its vertical middle sits the host's dp(11) above the view's middle. The paint is built once in
 * the constructor: a color picked by the host's dark flag, centered alignment, medium sans-serif
 * and 9 scaled pixels.
 */
package app.pinyin;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;

public final class CenteredLabelView extends TextView {
	public final Paint paint;
	public final String label;
	public final ZhKeyboardView host;

	public CenteredLabelView(ZhKeyboardView row, Context context, String str) {
		super(context);
		this.host = row;
		this.label = str;
		Paint paint = new Paint(1);
		boolean dark = ZhKeyboardView.isDark(row);
		paint.setColor(dark ? 1307306997 : 1295793219);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTypeface(Typeface.create("sans-serif-medium", 0));
		paint.setTextSize(TypedValue.applyDimension(2, 9.0f, getResources().getDisplayMetrics()));
		this.paint = paint;
	}

	@Override
	public final void onDraw(Canvas canvas) {
		Intrinsics.checkNotNullParameter(canvas, "canvas");
		super.onDraw(canvas);
		// Subtracting half of descent plus ascent (ascent is negative) lowers the baseline so the
		// glyphs, not the baseline, center on this y. For example, height 120 with dp(11) of 33
		// centers the text at 27.
		float dp = (getHeight() / 2.0f) - this.host.dp(11);
		Paint paint = this.paint;
		canvas.drawText(this.label, getWidth() / 2.0f, dp - ((paint.descent() + paint.ascent()) / 2.0f), paint);
	}
}
