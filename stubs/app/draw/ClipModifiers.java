// Stand-in for androidx.compose.ui.draw.ClipKt under a made-up name (see androidx.compose.ui.draw.a_2).
package app.draw;

import androidx.compose.ui.Modifier;

public class ClipModifiers {
    public static V.q_2 clip(Modifier modifier, c0.T_2 shape) {
        return androidx.compose.ui.draw.a_2.a(modifier, shape);
    }
}
