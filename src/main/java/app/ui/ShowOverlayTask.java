/*
 * Composable callback that draws one entry item from a captured ModelProvider, three booleans and
 * a Function0, using arg1 as the Composer and ignoring arg2.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import provider.ModelProvider;
import app.runtime.BitMaskUtils;
import app.runtime.Composer;

public final class ShowOverlayTask implements Function2 {
   public final ModelProvider store;
   public final boolean enabled;
   public final boolean visible;
   public final boolean animated;
   public final Function0 callback;

   public ShowOverlayTask(ModelProvider store, boolean enabled, boolean visible, boolean animated, Function0 callback, int flags) {
      super();
      this.store = store;
      this.enabled = enabled;
      this.visible = visible;
      this.animated = animated;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      Composer composer = (Composer)arg1;
      // The constant 9 is turned into the changed mask, and the booleans are passed to EntryItem
      // in their stored order: enabled, visible, animated.
      int changed = BitMaskUtils.changedFlags(9);
      ModelProvider store = this.store;
      boolean animated = this.animated;
      Function0 callback = this.callback;
      AppActions.EntryItem(store, this.enabled, this.visible, animated, callback, composer, changed);
      return Unit.INSTANCE;
   }
}
