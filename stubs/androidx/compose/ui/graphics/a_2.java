// Stand-in for androidx.compose.ui.graphics.GraphicsLayerModifierKt (R8 name): graphicsLayer as a block (a) or as values with defaults by mask (b).
package androidx.compose.ui.graphics;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierElement;

public class a_2 {

    public static V.q_2 a(Modifier modifier, Object block) {
        return modifier.then(new ModifierElement("graphicsLayer", block));
    }

    /** graphicsLayer(scaleX?, alpha?, rotationZ, shape, clip) with the other properties at their defaults. */
    public static V.q_2 b(Modifier modifier, float first, float second, float rotationZ, Object shape, boolean clip,
            int mask) {
        return modifier.then(new ModifierElement("graphicsLayer", first, second, rotationZ, shape, clip, mask));
    }
}
