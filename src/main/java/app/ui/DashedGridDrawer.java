/*
 * Draw-behind callback that draws one dashed horizontal segment for each number in dashIntervals,
 * in dashColor. Each segment sits at a y set by that number's share of dashCount.
 */
package app.ui;

import android.graphics.DashPathEffect;

import app.bluetooth.io.ChatTextUtils;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Compiler-synthesized lambda bridge for an interface callback created in app.ui.
public final class DashedGridDrawer implements Function1 {
    public final List dashIntervals;
    /**
     * The value that maps to the top edge; a value of 0 maps to the bottom edge.
     */
    public final int dashCount;
    public final long dashColor;

    public DashedGridDrawer(final List dashIntervals, final int dashCount, final long dashColor) {
        this.dashIntervals = dashIntervals;
        this.dashCount = dashCount;
        this.dashColor = dashColor;
    }

    @Override
    public final Object invoke(final Object o) {
        final e0.d_2 drawScope = (e0.d_2)o;
        O2.i_2.e("$this$drawBehind", drawScope);
        // Dashes alternate 8 pixels drawn and 8 skipped, starting at phase 0.
        final c0.l_2 drawStyle = new c0.l_2(new DashPathEffect(new float[] { 8.0f, 8.0f }, 0.0f));
        final Iterator iterator = this.dashIntervals.iterator();
        while (iterator.hasNext()) {
            final int intValue = ((Number)iterator.next()).intValue();
            // Horizontal line at the value's height, measured from the bottom.
            final float n = (1.0f - (float)intValue / this.dashCount) * b0.f_2.b(drawScope.e());
            // intValue is cast to float before the division, so the share keeps its fraction. With
            // dashCount 4 and an extent of 200, value 1 gives n = (1 - 0.25) * 200 = 150.
            e0.d_2.t0(drawScope, this.dashColor, ChatTextUtils.packFloats(0.0f, n), ChatTextUtils.packFloats(b0.f_2.d(drawScope.e()), n), drawScope.Q(1), 0, drawStyle, 464);
        }
        return Unit.INSTANCE;
    }
}
