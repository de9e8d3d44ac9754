/*
 * Draws a hint in the top-right corner over the TextView's own content. It uses the same paint as
 * the centered label, except for right alignment and 10 scaled pixels. rightInset is mutable and
 * moves the hint left by that many pixels.
 */
package app.pinyin;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;

public final class HintTextView extends TextView {
	public int rightInset;
	public final Paint paint;
	public final ZhKeyboardView host;
	public final String hint;

	public HintTextView(ZhKeyboardView row, Context context, String str, int i) {
		super(context);
		Intrinsics.checkNotNullParameter(str, "hint");
		this.host = row;
		this.hint = str;
		this.rightInset = i;
		Paint paint = new Paint(1);
		boolean dark = ZhKeyboardView.isDark(row);
		paint.setColor(dark ? 1307306997 : 1295793219);
		paint.setTextAlign(Paint.Align.RIGHT);
		paint.setTypeface(Typeface.create("sans-serif-medium", 0));
		paint.setTextSize(TypedValue.applyDimension(2, 10.0f, getResources().getDisplayMetrics()));
		this.paint = paint;
	}

	@Override
	public final void onDraw(Canvas canvas) {
		Intrinsics.checkNotNullParameter(canvas, "canvas");
		super.onDraw(canvas);
		int dp = this.host.dp(7);
		// The right edge of the text sits dp(7) in from the inset edge: width 200, inset 20 and
		// dp(7) of 21 put it at 159. Since ascent is negative, the glyph tops also land dp(7)
		// below the top.
		float width = (getWidth() - this.rightInset) - dp;
		Paint paint = this.paint;
		canvas.drawText(this.hint, width, dp - paint.ascent(), paint);
	}
}
