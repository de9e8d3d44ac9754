/*
 * Draws a permission-check panel inside a scope that supplies constraints. It builds a column
 * holding a header box with a settings icon button and a fixed title, a pill chip for title when
 * one is given, a status card and an actions card. The width policy is picked by comparing the
 * scope's a() value with maxWidth. Items are scanned once per composition to count ready entries.
 * The count and an all-ready flag feed the status card, while the callbacks and expandedState go
 * unchanged to the actions card.
 */
package app.ui;

import app.theme.Colors;
import java.util.ListIterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class SettingsPanel implements Function3 {
   public final float maxWidth;
   public final n.A0_2 widthModifier;
   public final String title;
   public final Function0 onSettingsClick;
   public final C2.c_2 items;
   public final Function0 onRetry;
   public final Function0 onOpen;
   public final Function0 onEdit;
   public final Function0 onDelete;
   public final Function0 onCopy;
   public final Function0 onToggle;
   public final J.b0_2 expandedState;

   public SettingsPanel(float maxWidth, n.A0_2 widthModifier, String title, Function0 onSettingsClick, C2.c_2 items, Function0 onRetry, Function0 onOpen, Function0 onEdit, Function0 onDelete, Function0 onCopy, Function0 onToggle, J.b0_2 expandedState) {
      this.maxWidth = maxWidth;
      this.widthModifier = widthModifier;
      this.title = title;
      this.onSettingsClick = onSettingsClick;
      this.items = items;
      this.onRetry = onRetry;
      this.onOpen = onOpen;
      this.onEdit = onEdit;
      this.onDelete = onDelete;
      this.onCopy = onCopy;
      this.onToggle = onToggle;
      this.expandedState = expandedState;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      s.q_2 constraints = (s.q_2) scopeArg;
      J.p_2 composer = (J.p_2) composerArg;
      int changed = ((Number) changedArg).intValue();
      // When the caller has not said whether the constraints changed (both bits of 6 clear), the
      // composer's own check sets 4 for changed or 2 for unchanged.
      if ((changed & 6) == 0) {
         changed = changed | (composer.f(constraints) ? 4 : 2);
      }

      // Masked bits equal to 18 mean the constraints are unchanged, bit 16 is set and bit 1 is
      // clear. If the composer also allows skipping, the previous output is kept and nothing below
      // runs.
      if ((changed & 0x13) == 18 && composer.C()) {
         composer.Q();
      } else {
         boolean narrow;
         // Only a strictly smaller value counts as narrow. An a() of 320 with maxWidth 360 is
         // narrow, while exactly 360 is not.
         if (Float.compare(constraints.a(), this.maxWidth) < 0) {
            narrow = true;
         } else {
            narrow = false;
         }

         V.n_2 modifier = V.n_2.a;
         // Narrow layouts add the caller's widthModifier; wide ones apply c_2.b with fraction 1
         // instead.
         V.q_2 columnModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F)
               .f(narrow ? Q1.M_2.W(modifier, this.widthModifier) : androidx.compose.foundation.layout.c_2.b(modifier, 1.0F));
         s.t_2 columnPolicy = s.r_2.a(s.i_2.c, V.b_2.p, composer, 0);
         int columnKey = composer.P;
         J.m0_2 columnLocals = composer.m();
         V.q_2 materializedColumn = V.a_2.c(composer, columnModifier);
         u0.i_2 nodeFactory = u0.j_2.b;
         composer.Y();
         // O true means the node is being inserted, so a new one comes from nodeFactory; otherwise
         // the existing node is reused. Y must come first, and a matching p(true) closes the node.
         if (composer.O) {
            composer.l(nodeFactory);
         } else {
            composer.h0();
         }

         u0.h_2 setMeasurePolicy = u0.j_2.f;
         J.d_2.U(composer, setMeasurePolicy, columnPolicy);
         u0.h_2 setLocals = u0.j_2.e;
         J.d_2.U(composer, setLocals, columnLocals);
         u0.h_2 setKeyHash = u0.j_2.g;
         // The key hash setter runs only on insertion or when the remembered value differs from
         // columnKey.
         if (composer.O || !O2.i_2.a(composer.L(), columnKey)) {
            U0.a_2.q(columnKey, composer, columnKey, setKeyHash);
         }

         u0.h_2 setModifier = u0.j_2.d;
         J.d_2.U(composer, setModifier, materializedColumn);
         // Header box: icon button and the title
         V.q_2 headerModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
         s0.F_2 boxPolicy = s.n_2.e(V.b_2.a, false);
         int boxKey = composer.P;
         J.m0_2 boxLocals = composer.m();
         V.q_2 materializedBox = V.a_2.c(composer, headerModifier);
         composer.Y();
         if (composer.O) {
            composer.l(nodeFactory);
         } else {
            composer.h0();
         }

         J.d_2.U(composer, setMeasurePolicy, boxPolicy);
         J.d_2.U(composer, setLocals, boxLocals);
         if (composer.O || !O2.i_2.a(composer.L(), boxKey)) {
            U0.a_2.q(boxKey, composer, boxKey, setKeyHash);
         }

         J.d_2.U(composer, setModifier, materializedBox);
         androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
         V.q_2 buttonModifier = boxScope.a(modifier, V.b_2.d);
         R.a_2 buttonContent = ComposableSingletons.iconButtonContent;
         G.w0.e(this.onSettingsClick, buttonModifier, false, null, buttonContent, composer, 196608, 28);
         D0.L_2 headerStyle = ((G.G2_2) composer.k(G.H2_2.a)).g;
         I0.j_2 headerWeight = I0.j_2.j;
         long headerColor = ((G.Q_2) composer.k(G.T_2.a)).o;
         G.A2_2.b("权限检查", boxScope.a(modifier, V.b_2.e), headerColor, 0L, headerWeight, 0L, null, null, 0L, 0, false, 0, 0, headerStyle,
               composer, 196614, 0, 65496);
         // Closes the header box; the column stays open until the last p(true).
         composer.p(true);
         float sectionGap = 16;
         s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, sectionGap));
         // Group around the optional chip, closed by the p(false) below. The chip and its 12-unit
         // spacer are emitted only for a non-null title.
         composer.V(1849280316);
         String title = this.title;
         if (title != null) {
            G.r2_2.a(null, x.e_2.a(999), Colors.primaryColor, 0L, 0.0F, 0.0F, null, R.f_2.b(-808853676, new ChipLabelContent(11, title), composer),
                  composer, 12582912, 121);
            s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 12));
         }

         int readyCount = 0;
         composer.p(false);
         composer.V(1849301451);
         C2.c_2 items = this.items;
         if (!items.isEmpty()) {
            ListIterator iterator = items.listIterator(0);
            readyCount = 0;
            while (true) {
               C2.a_2 cursor = (C2.a_2) iterator;
               if (!cursor.hasNext()) {
                  break;
               }

               InputMode status = ((StatusItem) cursor.next()).status;
               // Counts items that are enabled or not applicable
               if ((status == InputMode.Enabled || status == InputMode.NotApplicable) && ++readyCount < 0) {
                  B2.q_2.V();
                  throw null;
               }
            }
         }

         // Example: two Enabled items and one NotApplicable give readyCount 3, so allReady holds
         // only if items.a() is also 3. An empty list leaves readyCount at 0.
         boolean allReady = readyCount == items.a();
         float horizontalPadding = 18;
         // Padding is 18 horizontally and 16 vertically, and the card content receives allReady,
         // items and readyCount.
         AppActions.ContentSurface(null, 0L, null, new s.Y_2(horizontalPadding, sectionGap, horizontalPadding, sectionGap), R.f_2.b(474511785, new StatusCardContent(allReady, items, readyCount), composer), composer, 27648, 7);
         composer.p(false);
         s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 12));
         float actionsHorizontal = 14;
         float actionsVertical = 8;
         s.Y_2 actionsPadding = new s.Y_2(actionsHorizontal, actionsVertical, actionsHorizontal, actionsVertical);
         // Second card with 14 by 8 padding. It gets the items, all six action callbacks and
         // expandedState.
         AppActions.ContentSurface(null, 0L, null, actionsPadding, R.f_2.b(-1832436579, new SettingsActions(items, this.onRetry, this.onOpen, this.onEdit, this.onDelete, this.onCopy, this.onToggle, this.expandedState), composer), composer, 27648, 7);
         // Closes the column node opened at the start of this branch.
         composer.p(true);
      }

      return Unit.INSTANCE;
   }
}
