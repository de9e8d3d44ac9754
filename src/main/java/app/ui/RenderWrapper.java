/*
 * Restart lambda for a Compose recompose scope: it stores every argument of one
 * DialogComponents.OptionItem call so the call can be repeated with a new Composer. Constructor
 * parameters follow OptionItem's order, with flags and changed last.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.jobs.ModifierCompanion;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Re-invokes DialogComponents.OptionItem with the captured arguments.
public final class RenderWrapper implements Function2 {
    public final R.a_2 colors;

    public final String label;

    public final ModifierCompanion shape;

    /**
     * Second flag word, handed to OptionItem unaltered.
     */
    public final int changed;

    public final boolean enabled;

    public final long timeoutMillis;

    public final float elevation;

    public final boolean visible;

    public final Function2 content;

    public final int flags;

    public RenderWrapper(String label, ModifierCompanion shape, boolean enabled, long timeoutMillis, float elevation, boolean visible, R.a_2 colors, Function2 content, int flags, int changed) {
        this.label = label;
        this.shape = shape;
        this.enabled = enabled;
        this.timeoutMillis = timeoutMillis;
        this.elevation = elevation;
        this.visible = visible;
        this.colors = colors;
        this.content = content;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedValue) {
        ((Integer) changedValue).getClass();
        // The changed argument from Compose is only cast. The stored flags get their lowest bit
        // set and pass through RecomposeScopeImplKt.updateChangedFlags, while changed is forwarded
        // as stored.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        Function2 content = this.content;
        int changed = this.changed;
        DialogComponents.OptionItem(this.label, this.shape, this.enabled, this.timeoutMillis, this.elevation, this.visible, this.colors, content, (Composer) composer, updatedFlags, changed);
        return Unit.INSTANCE;
    }
}
