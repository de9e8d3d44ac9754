/*
 * Replays a showAboutMeSection call with its two callbacks and its spacing whenever Compose
 * invokes this object with a composer.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable restart lambda taking two callbacks and a float parameter.
 */
public final class FloatParamLambda implements Function2 {
   public final Function0 start;
   public final Function0 end;
   public final float spacing;

   public FloatParamLambda(Function0 start, Function0 end, float spacing, int i) {
      this.start = start;
      this.end = end;
      this.spacing = spacing;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer currentComposer = (Composer) composer;
      // The mask passed on is built from a fixed constant through updateChangedFlags; the changed
      // argument of invoke is not read.
      int flags = RecomposeScopeImplKt.updateChangedFlags(3457);
      Function0 end = this.end;
      float spacing = this.spacing;
      AppActions.showAboutMeSection(this.start, end, spacing, currentComposer, flags);
      return Unit.INSTANCE;
   }
}
