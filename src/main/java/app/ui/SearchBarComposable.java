/*
 * Body for a search bar. When the low two flag bits equal 2 and composer.C() returns true, it
 * calls composer.Q() and does nothing else. Otherwise it obtains a MemoryActionRunner built from
 * the controller, the context and the state holders. It passes that runner as the first argument
 * to G.w0.h, together with content built around a ContentSectionLambda.
 */
package app.ui;

import android.content.Context;

public final class SearchBarComposable implements N2.e_2 {
   public final PendingStyleImport $controller;
   public final Context $context;
   public final J.b0_2 $textState;
   public final J.b0_2 $errorMessage;
   public final J.b0_2 $hint;
   public final J.b0_2 $leadingContent;
   public final J.b0_2 $trailingContent;
   public final J.b0_2 $focused;
   public final N2.a_2 $onSearch;
   public final J.b0_2 $showError;

   public SearchBarComposable(PendingStyleImport controller, J.b0_2 textState, J.b0_2 errorMessage, J.b0_2 hint, J.b0_2 leadingContent, J.b0_2 trailingContent, J.b0_2 focused, J.b0_2 showError, N2.a_2 onSearch, Context context) {
      this.$controller = controller;
      this.$context = context;
      this.$textState = textState;
      this.$errorMessage = errorMessage;
      this.$hint = hint;
      this.$leadingContent = leadingContent;
      this.$trailingContent = trailingContent;
      this.$focused = focused;
      this.$onSearch = onSearch;
      this.$showError = showError;
   }

   @Override
   public final Object h(Object composerArg, Object changedArg) {
      J.p_2 composer = (J.p_2)composerArg;
      if ((((Number)changedArg).intValue() & 3) == 2 && composer.C()) {
         composer.Q();
      } else {
         composer.V(-1224400529);
         PendingStyleImport controller = this.$controller;
         // Uses | rather than || so that every h and f call runs on each pass, even after one of
         // them has returned true.
         boolean invalid = composer.h(controller)
            | composer.h(this.$context)
            | composer.f(this.$textState)
            | composer.f(this.$errorMessage)
            | composer.f(this.$hint)
            | composer.f(this.$leadingContent)
            | composer.f(this.$trailingContent)
            | composer.f(this.$focused)
            | composer.f(this.$onSearch);
         Object remembered = composer.L();
         // A new runner is built and passed to composer.e0 only when a check returned true or L()
         // returned J.l_2.a. Otherwise the object returned by L() is reused as the click action.
         if (invalid || remembered == J.l_2.a) {
            MemoryActionRunner runner = new MemoryActionRunner(controller, this.$showError, this.$textState, this.$errorMessage, this.$hint, this.$leadingContent, this.$trailingContent, this.$focused, this.$onSearch, this.$context);
            composer.e0(runner);
            remembered = runner;
         }

         N2.a_2 onClick = (N2.a_2)remembered;
         composer.p(false);
         G.w0.h(onClick, null, false, null, null, null, R.f_2.b(1373425516, new ContentSectionLambda(9, controller), composer), composer, 805306368, 510);
      }

      return A2.o_2.a;
   }
}
