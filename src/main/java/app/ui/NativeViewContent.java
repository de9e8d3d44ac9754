/*
 * Embeds an Android view in the composition. It remembers a view factory (HintEditTextFactory) and
 * an update function (EditTextBinder), each keyed on its own set of inputs, and hands both with a
 * modifier to the view interop call. The factory is rebuilt when any of its keys changes. The
 * binder has a smaller key set, so changes to colorState, fontState or switchState replace only
 * the factory.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.jobs.Modifier2;
import app.runtime.Composer;
import app.runtime.ComposerEmpty;
import app.runtime.EmptyMarker;
import app.runtime.MutableState;

/**
 * Holds the values forwarded to the factory and the binder; invoke compares them against the slot
 * table on each recomposition.
 */
public final class NativeViewContent implements Function2 {
   public final int count;
   public final String alpha;
   public final String colorState;
   public final int lineHeight;
   public final TextFieldHolder typographyState;
   public final MutableState fontState;
   public final boolean[] paddingTextKey;
   public final MutableState switchState;
   public final int letterSpacing;
   public final MutableState maxLines;

   public NativeViewContent(
      int count,
      int lineHeight,
      int letterSpacing,
      TextFieldHolder typographyState,
      MutableState fontState,
      MutableState switchState,
      MutableState maxLines,
      String alpha,
      String colorState,
      boolean[] paddingTextKey
   ) {
      this.count = count;
      this.alpha = alpha;
      this.colorState = colorState;
      this.lineHeight = lineHeight;
      this.typographyState = typographyState;
      this.fontState = fontState;
      this.paddingTextKey = paddingTextKey;
      this.switchState = switchState;
      this.letterSpacing = letterSpacing;
      this.maxLines = maxLines;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // With the low flag bits equal to 2 and a skipping composer, nothing is re-emitted and the
      // existing view stays.
      if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
         composer.skipToGroupEnd();
      } else {
         Modifier2 viewModifier = androidx.compose.foundation.layout.b_2.i(androidx.compose.foundation.layout.c_2.c, 12,
               0.0F, 2);
         composer.startReplaceGroup(-1224400529);
         int countValue = this.count;
         boolean countChanged = composer.changed(countValue);
         String alphaValue = this.alpha;
         // Keys are combined with | rather than ||, so every changed call runs and stores its
         // value in the slot table even after an earlier key has already changed.
         boolean changed = countChanged | composer.changed(alphaValue) | composer.changed(this.colorState);
         int lineHeightValue = this.lineHeight;
         changed = changed | composer.changed(lineHeightValue);
         TextFieldHolder factory = this.typographyState;
         // The holder and the boolean array use changedInstance, so only a different object
         // triggers a rebuild; changed contents of the same array do not.
         changed = changed | composer.changedInstance(factory);
         MutableState font = this.fontState;
         changed = changed | composer.changed(font);
         boolean[] keys = this.paddingTextKey;
         changed = changed | composer.changedInstance(keys);
         MutableState switchValue = this.switchState;
         changed = changed | composer.changed(switchValue);
         Object remembered = composer.rememberedValue();
         EmptyMarker empty = ComposerEmpty.EmptyComposerValue;
         if (changed || remembered == empty) {
            // letterSpacing and maxLines reach the factory but are not among the keys above, so a
            // change to only those keeps the remembered factory.
            HintEditTextFactory viewFactory = new HintEditTextFactory(this.letterSpacing, this.count, this.lineHeight,
                  this.typographyState, this.maxLines, font, switchValue, this.alpha, this.colorState, this.paddingTextKey);
            composer.updateRememberedValue(viewFactory);
            remembered = viewFactory;
         }

         Function1 createView = (Function1) remembered;
         composer.endGroup(false);
         // A second group remembers the binder. Its keys are count, the holder, lineHeight, the
         // array and alpha.
         composer.startReplaceGroup(-1224400529);
         boolean factoryChanged = composer.changedInstance(factory);
         boolean binderChanged = composer.changed(countValue) | factoryChanged | composer.changed(lineHeightValue)
               | composer.changedInstance(keys) | composer.changed(alphaValue);
         Object rememberedBinder = composer.rememberedValue();
         if (binderChanged || rememberedBinder == empty) {
            EditTextBinder binder = new EditTextBinder(this.typographyState, this.count, this.letterSpacing,
                  this.lineHeight, this.paddingTextKey, this.alpha);
            composer.updateRememberedValue(binder);
            rememberedBinder = binder;
         }

         Function1 updateView = (Function1) rememberedBinder;
         composer.endGroup(false);
         // The remembered factory and binder are passed together with viewModifier to the interop
         // call.
         androidx.compose.ui.viewinterop.a_2.a(createView, viewModifier, updateView, composer, 48);
      }

      return Unit.INSTANCE;
   }
}
