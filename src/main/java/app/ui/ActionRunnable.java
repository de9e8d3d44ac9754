/*
 * Composable callback: when invoked with a Composer, it draws one optional action button from the
 * shape, mode, two Function0 handlers and Modifier2 captured at construction, then returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.jobs.Modifier2;
import app.runtime.BitMaskUtils;
import app.runtime.Composer;

public final class ActionRunnable implements Function2 {
   public final Shape provider;
   public final Modifier2 callback;
   public final Function0 onSuccess;
   public final Function0 onFailure;
   public final int mode;

   public ActionRunnable(int flags, int mode, Shape provider, Function0 onSuccess, Function0 onFailure, Modifier2 callback) {
      super();
      this.provider = provider;
      this.callback = callback;
      this.onSuccess = onSuccess;
      this.onFailure = onFailure;
      this.mode = mode;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      // Only arg1 is used, and it must be a Composer. The call's argument order differs from the
      // field order: changed and mode come first, and the two handlers come after the composer.
      Composer composer = (Composer)arg1;
      int changed = BitMaskUtils.changedFlags(9);
      Function0 onFailure = this.onFailure;
      int mode = this.mode;
      Shape provider = this.provider;
      Modifier2 callback = this.callback;
      AppActions.OptionalActionButton(changed, mode, provider, composer, this.onSuccess, onFailure, callback);
      return Unit.INSTANCE;
   }
}
