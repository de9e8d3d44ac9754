package app.ui;

/**
 * The button label lambda that ScreenContent2 (case 6) builds from a state. Its body is not in the
 * first commit, so it composes nothing.
 */
public final class StateLabelContent implements N2.f_2 {
   public final J.b0_2 state;
   public final int kind;

   public StateLabelContent(J.b0_2 state, int kind) {
      this.state = state;
      this.kind = kind;
   }

   @Override
   public final Object f(Object scope, Object composer, Object changed) {
      return A2.o_2.a;
   }
}
