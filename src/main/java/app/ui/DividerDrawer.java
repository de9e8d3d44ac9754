/*
 * Draw-behind callback that draws a stroke in a fixed colour, with a Stroke width of canvas.Q(2),
 * and draws nothing when dimmed is true. Any mode other than 0 takes the default branch, which
 * runs the same steps.
 */
package app.ui;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import app.graphics.ColorCompanion;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DividerDrawer implements Function1 {
    public final boolean dimmed;

    public final int mode;

    public DividerDrawer(int mode, boolean dimmed) {
        this.mode = mode;
        this.dimmed = dimmed;
    }

    @Override
    public final Object invoke(Object drawScope) {
        switch (this.mode) {
            case 0: {
                DrawScope canvas = (DrawScope) drawScope;
                // Throws if the receiver is null, before dimmed is read.
                Intrinsics.checkNotNullParameter(canvas, "$this$drawBehind");
                if (!this.dimmed) {
                    long v1 = ColorCompanion.fromArgb(4290298572L);
                    float v2 = canvas.Q(2);
                    // The colour, the stroke and the other literal arguments, including the
                    // trailing 110, are passed positionally to DrawScope.s0, so their order
                    // matters.
                    DrawScope.s0(canvas, v1, 0.0f, 0L, new Stroke(v2, 0.0f, 0, 0, 30), 110);
                }
                return Unit.INSTANCE;
            }
            default: {
                DrawScope canvas2 = (DrawScope) drawScope;
                Intrinsics.checkNotNullParameter(canvas2, "$this$drawBehind");
                if (!this.dimmed) {
                    long v12 = ColorCompanion.fromArgb(4290298572L);
                    float v22 = canvas2.Q(2);
                    DrawScope.s0(canvas2, v12, 0.0f, 0L, new Stroke(v22, 0.0f, 0, 0, 30), 110);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
