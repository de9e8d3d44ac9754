// Stand-in for androidx.compose.ui.draw.ClipKt under a made-up name (see app.draw.ClipModifiers).
package app.memory;

import androidx.compose.ui.Modifier;

public class ShapeModifiers extends app.draw.ClipModifiers {

    /** Modifier.clip(shape). */
    public static V.q_2 withShape(Modifier modifier, c0.T_2 shape) {
        return clip(modifier, shape);
    }
}
