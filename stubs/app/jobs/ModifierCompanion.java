// Stand-in for androidx.compose.ui.Modifier.Companion under a made-up name (see V.n_2).
package app.jobs;

public class ModifierCompanion extends androidx.compose.ui.Modifier.Companion {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();
    public static final ModifierCompanion Default = INSTANCE;
    public static final ModifierCompanion instance = INSTANCE;
}
