/*
 * Forwards four callbacks, in constructor order, along with the first argument cast to J.p_2. Kind
 * 0 sends them to HomeScreenKt.ActionButtons and any other kind to CommonUtilsMembers.ActionPanel.
 */
package app.ui;

public final class ScopedInvoker implements N2.e_2 {
   public final int kind;
   public final N2.a_2 first;
   public final N2.a_2 second;
   public final N2.a_2 third;
   public final N2.a_2 fourth;

   public ScopedInvoker(N2.a_2 first, N2.a_2 second, N2.a_2 third, N2.a_2 fourth, int changed, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   @Override
   public final Object h(Object composerArg, Object changedArg) {
      switch (kind) {
         case 0: {
            J.p_2 composer = (J.p_2) composerArg;
            ((Integer) changedArg).getClass();
            int flags = J.d_2.Y(1);
            HomeScreenKt.ActionButtons(first, second, third, fourth, composer, flags);
            return A2.o_2.a;
         }
         default: {
            J.p_2 composer = (J.p_2) composerArg;
            ((Integer) changedArg).getClass();
            int flags = J.d_2.Y(3457);
            CommonUtilsMembers.ActionPanel(first, second, third, fourth, composer, flags);
            return A2.o_2.a;
         }
      }
   }
}
