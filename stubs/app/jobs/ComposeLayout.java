// Stand-in for androidx.compose.ui.ComposedModifierKt (materializeModifier) under a made-up name (see V.a_2).
package app.jobs;

import androidx.compose.ui.Modifier;

public class ComposeLayout {
    public static V.q_2 materialize(Object composer, Modifier modifier) {
        return V.a_2.c(composer, modifier);
    }

    public static V.q_2 materializeModifier(Object composer, Modifier modifier) {
        return V.a_2.c(composer, modifier);
    }
}
