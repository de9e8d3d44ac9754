// Stand-in for androidx.compose.ui.draw.DrawModifierKt / ClipKt (R8 merged name): a is clip(shape) or drawBehind(block) by the argument, c is drawBehind.
package androidx.compose.ui.draw;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierElement;

public class a_2 {

    public static V.q_2 a(Modifier modifier, Object shapeOrBlock) {
        return modifier.then(new ModifierElement(shapeOrBlock instanceof c0.T_2 ? "clip" : "drawBehind", shapeOrBlock));
    }

    public static V.q_2 c(Modifier modifier, Object onDraw) {
        return modifier.then(new ModifierElement("drawBehind", onDraw));
    }
}
