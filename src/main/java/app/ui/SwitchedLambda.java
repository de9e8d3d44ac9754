/*
 * Replays one of two AppActions composables with the same block, header and footer callbacks
 * whenever Compose invokes this object with a composer. The kind given at construction picks the
 * composable.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable restart lambda that switches on a `kind` to call one of two
 * composables with the same three callbacks.
 */
public final class SwitchedLambda implements Function2 {
   /**
    * Only 0 selects columnWithHeader; 1 and any other value go to showGuideSteps.
    */
   public final int kind;
   public final Function0 block;
   public final Function0 header;
   public final Function0 footer;

   public SwitchedLambda(Function0 block, Function0 header, Function0 footer, int i, int kind) {
      this.kind = kind;
      this.block = block;
      this.header = header;
      this.footer = footer;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      int kind = this.kind;
      Composer currentComposer = (Composer) composer;
      switch (kind) {
         case 0: {
            // Every branch passes updateChangedFlags(1) instead of a captured mask, and the
            // changed argument of invoke is never read.
            int flags = RecomposeScopeImplKt.updateChangedFlags(1);
            Function0 header = this.header;
            Function0 footer = this.footer;
            AppActions.columnWithHeader(this.block, header, footer, currentComposer, flags);
            return Unit.INSTANCE;
         }
         case 1: {
            int flags = RecomposeScopeImplKt.updateChangedFlags(1);
            Function0 header = this.header;
            Function0 footer = this.footer;
            AppActions.showGuideSteps(this.block, header, footer, currentComposer, flags);
            return Unit.INSTANCE;
         }
         // A kind other than 0 or 1 ends up here and behaves exactly like kind 1.
         default: {
            int flags = RecomposeScopeImplKt.updateChangedFlags(1);
            Function0 header = this.header;
            Function0 footer = this.footer;
            AppActions.showGuideSteps(this.block, header, footer, currentComposer, flags);
            return Unit.INSTANCE;
         }
      }
   }
}
