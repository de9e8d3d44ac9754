/*
 * Stores the arguments of an AppActions.ToggleChip call and replays that call whenever Compose
 * invokes this object with a composer; the stored fields pass through unchanged.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.jobs.Modifier2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable restart lambda capturing a chip row's full config bundle.
 */
public final class ConfigLambda implements Function2 {
   public final String title;
   public final String subtitle;
   public final Function1 onClick;
   public final Modifier2 colors;
   public final TextFieldHolder shape;
   public final int modifier;
   public final Function1 icon;
   /**
    * Passed as the last argument of ToggleChip, after the updated changed mask.
    */
   public final int flags;

   public ConfigLambda(String title, String subtitle, Function1 onClick, Modifier2 colors, TextFieldHolder shape,
                       int modifier, Function1 icon, int i, int flags) {
      this.title = title;
      this.subtitle = subtitle;
      this.onClick = onClick;
      this.colors = colors;
      this.shape = shape;
      this.modifier = modifier;
      this.icon = icon;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer currentComposer = (Composer) composer;
      // A fixed constant goes through updateChangedFlags here instead of a captured mask. The
      // changed argument of invoke is not read, so every replay passes ToggleChip the same value.
      int updated = RecomposeScopeImplKt.updateChangedFlags(3073);
      Function1 icon = this.icon;
      int flags = this.flags;
      AppActions.ToggleChip(this.title, this.subtitle, this.onClick, this.colors, this.shape, this.modifier, icon, currentComposer, updated, flags);
      return Unit.INSTANCE;
   }
}
