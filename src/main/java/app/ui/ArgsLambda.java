/*
 * Holds the arguments of one of two composable calls and replays that call when Compose invokes it
 * with a composer. The constructor used fixes kind, and kind decides both how the shared state
 * field is cast and which AppActions composable receives the arguments.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.icons.IconVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable restart lambda that captures the call-site args
 * (name/content/enabled/flags) and dispatches them at render time.
 */
public final class ArgsLambda implements Function2 {
   /**
    * Set to 1 by the IconVector constructor and 0 by the String one. invoke sends 0 to
    * showAboutItem and every other value to OutlinedActionButton.
    */
   public final int kind;
   public final String name;
   public final Function0 content;
   public final boolean enabled;
   /**
    * Holds a String when kind is 0 and an IconVector when kind is 1; the casts in invoke depend on
    * that pairing.
    */
   public final Object state;
   public final int changed;
   public final int flags;

   public ArgsLambda(String name, Function0 content, boolean enabled, IconVector state, int changed, int flags) {
      this.kind = 1;
      this.name = name;
      this.content = content;
      this.enabled = enabled;
      this.state = state;
      this.changed = changed;
      this.flags = flags;
   }

   public ArgsLambda(String name, String state, Function0 content, boolean enabled, int changed, int flags) {
      this.kind = 0;
      this.name = name;
      this.state = state;
      this.content = content;
      this.enabled = enabled;
      this.changed = changed;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      switch (this.kind) {
         case 0: {
            Composer currentComposer = (Composer) composer;
            // The captured changed mask gets bit 0 set before updateChangedFlags, and the second
            // invoke argument is not read, so each replay uses the mask captured at construction.
            int updated = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            String name = this.name;
            boolean enabled = this.enabled;
            int flags = this.flags;
            AppActions.showAboutItem(name, (String) this.state, this.content, enabled, currentComposer, updated, flags);
            return Unit.INSTANCE;
         }
         default: {
            Composer currentComposer = (Composer) composer;
            int updated = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            IconVector icon = (IconVector) this.state;
            int flags = this.flags;
            AppActions.OutlinedActionButton(this.name, this.content, this.enabled, icon, currentComposer, updated, flags);
            return Unit.INSTANCE;
         }
      }
   }
}
