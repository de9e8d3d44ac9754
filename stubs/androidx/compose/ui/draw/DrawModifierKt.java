// Stand-in for androidx.compose.ui.draw.DrawModifierKt under its real name (see androidx.compose.ui.draw.a_2).
package androidx.compose.ui.draw;

import androidx.compose.ui.Modifier;

public class DrawModifierKt {
    public static V.q_2 drawBehind(Modifier modifier, Object onDraw) {
        return a_2.c(modifier, onDraw);
    }
}
