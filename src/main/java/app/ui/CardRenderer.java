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

   /** The Home tab's sideload-restricted-settings card: onOpen opens the system page (kind -1). */
   public N2.a_2 onOpen;

   public CardRenderer(N2.a_2 onOpen, CardDecision decision, N2.a_2 onConfirm) {
      this(-1, decision, onConfirm);
      this.onOpen = onOpen;
   }

   @Override
   public final Object f(Object scope, Object composer, Object changed) {
      if (this.kind == -1) {
         AppActions.showCaptionedSection(null, "解除受限设置", "开启无障碍前需要先在系统里允许受限设置",
               app.theme.Colors.warningColor, 0L, 0L, this.onOpen, null, null, "已允许", (N2.a_2) this.extra,
               (J.p_2) composer, 0, 0);
      }
      return A2.o_2.a;
   }
}
