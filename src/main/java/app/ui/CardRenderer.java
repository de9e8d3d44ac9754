package app.ui;

/**
 * The card content lambda that ScreenContent2 (cases 13 and default: the guide screens' bottom card,
 * kinds 8 and 9) and SettingsHomeContent build. Its body is not in the first commit, so it composes
 * nothing.
 */
public final class CardRenderer implements N2.f_2 {
   public final int kind;
   public final Object target;
   public final Object extra;

   public CardRenderer(int kind, Object target, Object extra) {
      this.kind = kind;
      this.target = target;
      this.extra = extra;
   }

   @Override
   public final Object f(Object scope, Object composer, Object changed) {
      return A2.o_2.a;
   }
}
