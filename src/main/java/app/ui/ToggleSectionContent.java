/*
 * Provides a two-argument composable body in three forms chosen by kind. Kind 0 is a button whose
 * label content depends on expanded. Kind 1 is a button with fixed content. Any other kind,
 * including the 2 set by the two-argument constructor, is a gradient row: a badge, a wave or
 * progress indicator, then a trailing badge or spacer. Each form skips its content and calls
 * composer.Q() when o2 masked with 3 equals 2 and composer.C() is true.
 */
package app.ui;

import androidx.compose.foundation.layout.FillElement;

import java.util.List;

public final class ToggleSectionContent implements N2.e_2 {
   public final int kind;
   public final boolean expanded;
   public final N2.a_2 onClick;

   /**
    * Always selects the gradient row, because 2 falls into the default branch.
    */
   public ToggleSectionContent(N2.a_2 onClick, boolean expanded) {
      this.kind = 2;
      this.expanded = expanded;
      this.onClick = onClick;
   }

   public ToggleSectionContent(N2.a_2 onClick, boolean expanded, int kind) {
      this.kind = kind;
      this.onClick = onClick;
      this.expanded = expanded;
   }

   @Override
   public final Object h(Object o1, Object o2) {
      switch (this.kind) {
         case 0:
            {
               J.p_2 composer = (J.p_2) o1;
               if ((((Number) o2).intValue() & 3) == 2 && composer.C()) {
                  composer.Q();
               } else {
                  boolean expanded = this.expanded;
                  R.a_2 label = R.f_2.b(-1359395359, new ButtonLabelContent(0, expanded), composer);
                  // The button is enabled only while expanded is false. The label built just above
                  // carries the same flag through ButtonLabelContent mode 0.
                  G.w0.b(this.onClick, null, !expanded, null, null, null, null, null, label, composer, 805306368, 506);
               }
               return A2.o_2.a;
            }
         case 1:
            {
               J.p_2 composer = (J.p_2) o1;
               if ((((Number) o2).intValue() & 3) == 2 && composer.C()) {
                  composer.Q();
               } else {
                  // As in kind 0, an expanded section disables the button.
                  boolean enabled = !this.expanded;
                  R.a_2 content = ComposableSingletons.buttonContent;
                  G.w0.h(this.onClick, null, enabled, null, null, null, content, composer, 805306368, 506);
               }
               return A2.o_2.a;
            }
         default:
            {
               J.p_2 composer = (J.p_2) o1;
               if ((((Number) o2).intValue() & 3) == 2 && composer.C()) {
                  composer.Q();
               } else {
                  V.n_2 modifier = V.n_2.a;
                  FillElement fill = androidx.compose.foundation.layout.c_2.c;
                  // Horizontal gradient background of the row
                  c0.w_2[] colors = new c0.w_2[2];
                  long startColor = c0.N_2.d(4294965215L);
                  colors[0] = new c0.w_2(startColor);
                  long endColor = c0.N_2.d(4294963141L);
                  colors[1] = new c0.w_2(endColor);
                  List list = B2.q_2.H(colors);
                  long start = R0.b_2.b(0.0F, 0.0F);
                  // An end x of Float.POSITIVE_INFINITY with y 0 at both ends stretches the two
                  // colors across the full measured width.
                  long end = R0.b_2.b(Float.POSITIVE_INFINITY, 0.0F);
                  V.q_2 rowModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.a(fill,
                        new c0.F_2(list, null, start, end)), 5);
                  V.h_2 verticalAlignment = V.b_2.n;
                  s.d0_2 rowPolicy = s.c0_2.b(s.i_2.a, verticalAlignment, composer, 48);
                  int rowHash = composer.P;
                  J.m0_2 rowLocals = composer.m();
                  V.q_2 materialized = V.a_2.c(composer, rowModifier);
                  u0.k_2.i.getClass();
                  u0.i_2 constructor = u0.j_2.b;
                  composer.Y();
                  if (composer.O) {
                     composer.l(constructor);
                  } else {
                     composer.h0();
                  }

                  J.d_2.U(composer, u0.j_2.f, rowPolicy);
                  J.d_2.U(composer, u0.j_2.e, rowLocals);
                  u0.h_2 setHash = u0.j_2.g;
                  if (composer.O || !O2.i_2.a(composer.L(), rowHash)) {
                     U0.a_2.q(rowHash, composer, rowHash, setHash);
                  }

                  J.d_2.U(composer, u0.j_2.d, materialized);
                  // The leading badge gets false and null, so onClick is never attached to it.
                  AppComponents.ConfirmAttentionBadge(false, null, false, composer, 6, 6);
                  // The same gap of 10 is used on both sides of the middle indicator, so it sits
                  // evenly between the leading badge and the trailing slot.
                  float gap = 10;
                  s.b_2.b(composer, androidx.compose.foundation.layout.c_2.p(modifier, gap));
                  boolean expanded = this.expanded;
                  // expanded chooses the middle element: ProcessingProgress when true, DemoWave
                  // when false. Each choice is wrapped by composer.V with its own key and closed
                  // by composer.p(false).
                  if (expanded) {
                     composer.V(-219301868);
                     AppComponents.ProcessingProgress(s.e0_2.a(), composer, 0);
                     composer.p(false);
                  } else {
                     composer.V(-219213549);
                     AppComponents.DemoWave(s.e0_2.a(), composer, 0);
                     composer.p(false);
                  }

                  s.b_2.b(composer, androidx.compose.foundation.layout.c_2.p(modifier, gap));
                  // When expanded, the trailing slot is only a spacer, so onClick has no effect in
                  // that state.
                  if (expanded) {
                     composer.V(-219060502);
                     AppComponents.TrailingSpacer(0, composer);
                     composer.p(false);
                  } else {
                     composer.V(-218988768);
                     N2.a_2 onClick = this.onClick;
                     // Inside this branch expanded is false, so the third argument reduces to
                     // onClick != null. A null onClick gives false.
                     AppComponents.ConfirmAttentionBadge(true, onClick, !expanded && onClick != null, composer, 6, 0);
                     composer.p(false);
                  }

                  composer.p(true);
               }

               return A2.o_2.a;
            }
      }
   }
}
