// Stand-in for androidx.compose.material3.SliderKt: records the slider (its value, range and onValueChange; ScreenRecord.type sets it).
package androidx.compose.material3;

import kotlin.ranges.ClosedFloatingPointRange;
import standin.ScreenRecord;

public class SliderKt {

    /** Slider(value, onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished, colors, interactionSource). */
    public static void Slider(float value, kotlin.jvm.functions.Function1<Object, Object> onValueChange, Object modifier,
            boolean enabled, ClosedFloatingPointRange<Float> valueRange, int steps, Object onValueChangeFinished,
            Object colors, Object interactionSource, Object composer, int changed, int defaults) {
        ScreenRecord.slider(value, valueRange.getStart(), valueRange.getEndInclusive(), steps,
                enabled ? onValueChange : null);
    }
}
