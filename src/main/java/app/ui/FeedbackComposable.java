/*
 * Renders one of two composable bodies, chosen by the constructor that built the object. The first
 * constructor stores a GuideCopy and a PushVendor and sets mode 0, so f lays out a column with a
 * header, three InfoCards and an OpenSettingsButton. The second stores a MembershipPlanCardModel
 * and an N2.c_2 callback and sets mode 1, so f builds a plan card: title and badge, description,
 * price, optional note and billing-cycle switch, a select button and a feature list. The content
 * and callback fields hold different types per mode, and f casts them back by mode, so a mode only
 * works with the constructor that sets it.
 */
package app.ui;

import androidx.compose.foundation.layout.FillElement;

import java.util.Iterator;
import java.util.List;

import app.theme.AppColors;
import util.AppUtils;

/**
 * Everything is drawn from f. It takes a layout scope, the composer and an int of flags as its
 * three arguments, and it returns A2.o_2.a from both branches.
 */
public final class FeedbackComposable implements N2.f_2 {
   /**
    * 0 selects the guide layout and 1 the plan card. f sends any value other than 0 to the
    * plan-card branch.
    */
   public final int mode;
   /**
    * Holds a GuideCopy in mode 0 and a MembershipPlanCardModel in mode 1. f casts it without a
    * check, so a wrong pairing fails with a ClassCastException.
    */
   public final Object content;
   /**
    * In mode 0 this goes to OpenSettingsButton. In mode 1 it is the handler of the full-width plan
    * button.
    */
   public final N2.a_2 onSelect;
   /**
    * Holds the PushVendor in mode 0, which all three guide cards receive. In mode 1 it holds the
    * N2.c_2 cycle-change callback, which is wrapped in a remembered CallbackAdapter for the
    * switch.
    */
   public final Object callback;
   /**
    * Mode 0 hands it to the second card's PermissionDialogContent. Mode 1 disables the plan button
    * when it is true and passes it into the button content.
    */
   public final boolean selected;
   /**
    * Mode 0 hands it to the second and third card contents. Mode 1 uses it to pick one of two
    * badge background constants and passes it to BadgeLabel.
    */
   public final boolean highlighted;

   public FeedbackComposable(GuideCopy guideCopy, N2.a_2 onSelect, PushVendor pushVendor, boolean selected, boolean highlighted) {
      this.mode = 0;
      this.content = guideCopy;
      this.onSelect = onSelect;
      this.callback = pushVendor;
      this.selected = selected;
      this.highlighted = highlighted;
   }

   /**
    * The parameter order differs from the mode-0 constructor (boolean first, callback last).
    * Because of this, overload resolution keeps the two constructors apart by type.
    */
   public FeedbackComposable(boolean selected, MembershipPlanCardModel membershipPlanCardModel, N2.a_2 onSelect, boolean highlighted, N2.c_2 onCycleChange) {
      this.mode = 1;
      this.selected = selected;
      this.content = membershipPlanCardModel;
      this.onSelect = onSelect;
      this.highlighted = highlighted;
      this.callback = onCycleChange;
   }

   @Override
   public final Object f(Object obj, Object obj2, Object obj3) {
      switch (this.mode) {
         case 0: {
            s.q_2 boxWithConstraintsScope = (s.q_2) obj;
            J.p_2 composer = (J.p_2) obj2;
            // The third argument arrives boxed as a Number and is read as an int of flags for the
            // test below.
            int intValue = ((Number) obj3).intValue();
            O2.i_2.e("$this$BoxWithConstraints", boxWithConstraintsScope);
            // When bits 6 are clear, 4 or 2 is OR-ed in, depending on composer.f(scope). The
            // result is then masked with 0x13. For example, flags 18: 18&6 is 2, so the value
            // stays 18, and 18&0x13 is 18, so if C() returns true only Q() runs and nothing is
            // laid out. Flags 0 with f false give 2, and 2&0x13 is 2, so the column is built.
            if ((((intValue & 6) == 0 ? intValue | (composer.f(boxWithConstraintsScope) ? 4 : 2) : intValue) & 0x13) == 18 && composer.C()) {
               composer.Q();
            } else {
               // If the scope's a() value is below 610, the narrow sizes 57 and 83 are used. At
               // 610 or above, 64 and 92 are used. For example, a() of 400 gives 57 and 83.
               boolean narrow = Float.compare(boxWithConstraintsScope.a(), (float) 610) < 0;
               float cardSize = narrow ? 57 : 64;
               float largeCardSize = narrow ? 83 : 92;
               s.d_2 arrangement = s.i_2.f;
               FillElement fillElement = androidx.compose.foundation.layout.c_2.c;
               // The column's measure policy is built from arrangement s.i_2.f and alignment
               // V.b_2.p. The modifier is fillElement, materialized against the composer below.
               s.t_2 columnPolicy = s.r_2.a(arrangement, V.b_2.p, composer, 6);
               // keyHash is read before the node opens, so the comparison with L() below sees the
               // value from before this node.
               int keyHash = composer.P;
               J.m0_2 currentCompositionLocalMap = composer.m();
               V.q_2 materializeModifier = V.a_2.c(composer, fillElement);
               u0.k_2.i.getClass();
               u0.i_2 nodeConstructor = u0.j_2.b;
               // Opening a node follows the same order each time here: Y(); then
               // l(nodeConstructor) if O is true, or h0() if not; then measure policy, local map,
               // key hash and modifier are set. The key hash is written only when O is true or L()
               // differs from keyHash.
               composer.Y();
               if (composer.O) {
                  composer.l(nodeConstructor);
               } else {
                  composer.h0();
               }
               J.d_2.U(composer, u0.j_2.f, columnPolicy);
               J.d_2.U(composer, u0.j_2.e, currentCompositionLocalMap);
               u0.h_2 setKeyHash = u0.j_2.g;
               if (composer.O || !O2.i_2.a(composer.L(), keyHash)) {
                  U0.a_2.q(keyHash, composer, keyHash, setKeyHash);
               }
               J.d_2.U(composer, u0.j_2.d, materializeModifier);
               // Each child is emitted inside the column before the closing p(true), so the header
               // and the three cards stack in this order.
               GuideCopy guideCopy = (GuideCopy) this.content;
               DialogComponents.HeaderWithSubtitle(guideCopy.title, guideCopy.subtitle, composer, 0);
               PushVendor pushVendor = (PushVendor) this.callback;
               // Each card body comes from R.f_2.b with its own int key and content object.
               // Keeping a key with its content keeps each card's body tied to the same key across
               // recompositions.
               R.a_2 firstCardContent = R.f_2.b(353455891, new ScreenContent2(0, pushVendor, guideCopy), composer);
               DialogComponents.InfoCard(guideCopy.step1Title, guideCopy.step1Body, cardSize, null, firstCardContent, composer, 24576);
               boolean highlighted = this.highlighted;
               R.a_2 secondCardContent = R.f_2.b(190928444, new PermissionDialogContent(pushVendor, this.selected, highlighted), composer);
               DialogComponents.InfoCard(guideCopy.step2Title, guideCopy.step2Body, cardSize, null, secondCardContent, composer, 24576);
               R.a_2 thirdCardContent = R.f_2.b(183548123, new ComposeLambda(0, pushVendor, highlighted), composer);
               // The third card uses largeCardSize, while the first two use cardSize. In the
               // narrow case, that means 83 against 57.
               DialogComponents.InfoCard(guideCopy.step3Title, guideCopy.step3Body, largeCardSize, null, thirdCardContent, composer, 24576);
               DialogComponents.OpenSettingsButton(0, 2, composer, this.onSelect, null);
               // Closes the column opened by Y() above. It must follow the last child, or the
               // button would land outside the column.
               composer.p(true);
            }
            return A2.o_2.a;
         }
         default: {
            s.u_2 cardScope = (s.u_2) obj;
            J.p_2 composer2 = (J.p_2) obj2;
            int intValue2 = ((Number) obj3).intValue();
            O2.i_2.e("$this$Card", cardScope);
            // The plan card skips its body only when masking with 0x11 gives 16 and C() is true.
            // For example, 16 skips, while 17 or 0 build the card.
            if ((intValue2 & 0x11) == 16 && composer2.C()) {
               composer2.Q();
            } else {
               V.n_2 modifier = V.n_2.a;
               // 16 serves twice: once as the outer padding passed to b_2.g, and again as the size
               // of each feature icon.
               float baseSize = 16;
               V.q_2 padding = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.b_2.g(modifier,
                     baseSize), 1.0F);
               s.c_2 verticalArrangement = s.i_2.c;
               V.g_2 startAlignment = V.b_2.p;
               // The outer column holds the whole card. It is closed by the final p(true) after
               // the feature loop, and each row or column opened below is closed by its own
               // p(true), innermost first.
               s.t_2 columnPolicy = s.r_2.a(verticalArrangement, startAlignment, composer2, 0);
               int keyHash = composer2.P;
               J.m0_2 currentCompositionLocalMap = composer2.m();
               V.q_2 materializeModifier = V.a_2.c(composer2, padding);
               u0.k_2.i.getClass();
               u0.i_2 nodeConstructor = u0.j_2.b;
               composer2.Y();
               if (composer2.O) {
                  composer2.l(nodeConstructor);
               } else {
                  composer2.h0();
               }
               u0.h_2 setMeasurePolicy = u0.j_2.f;
               J.d_2.U(composer2, setMeasurePolicy, columnPolicy);
               u0.h_2 setLocalMap = u0.j_2.e;
               J.d_2.U(composer2, setLocalMap, currentCompositionLocalMap);
               u0.h_2 setKeyHash = u0.j_2.g;
               if (composer2.O || !O2.i_2.a(composer2.L(), keyHash)) {
                  U0.a_2.q(keyHash, composer2, keyHash, setKeyHash);
               }
               u0.h_2 setModifier = u0.j_2.d;
               J.d_2.U(composer2, setModifier, materializeModifier);
               // The header block is built from c_2.f(modifier, 162). The title row, description,
               // price row, optional note row and optional switch row all sit inside it until the
               // p(true) that follows the switch group.
               V.q_2 height = androidx.compose.foundation.layout.c_2.f(modifier, 162);
               s.t_2 headerPolicy = s.r_2.a(verticalArrangement, startAlignment, composer2, 0);
               int headerKeyHash = composer2.P;
               J.m0_2 headerLocalMap = composer2.m();
               V.q_2 headerModifier = V.a_2.c(composer2, height);
               composer2.Y();
               if (composer2.O) {
                  composer2.l(nodeConstructor);
               } else {
                  composer2.h0();
               }
               J.d_2.U(composer2, setMeasurePolicy, headerPolicy);
               J.d_2.U(composer2, setLocalMap, headerLocalMap);
               if (composer2.O || !O2.i_2.a(composer2.L(), headerKeyHash)) {
                  U0.a_2.q(headerKeyHash, composer2, headerKeyHash, setKeyHash);
               }
               J.d_2.U(composer2, setModifier, headerModifier);
               V.h_2 centerAlignment = V.b_2.n;
               s.M_2 rowArrangement = s.i_2.a;
               // The title row uses arrangement s.i_2.a, centerAlignment and flag 48. It holds the
               // plan title and, if present, the badge.
               s.d0_2 titleRowPolicy = s.c0_2.b(rowArrangement, centerAlignment, composer2, 48);
               int titleKeyHash = composer2.P;
               J.m0_2 titleLocalMap = composer2.m();
               V.q_2 titleRowModifier = V.a_2.c(composer2, modifier);
               composer2.Y();
               if (composer2.O) {
                  composer2.l(nodeConstructor);
               } else {
                  composer2.h0();
               }
               J.d_2.U(composer2, setMeasurePolicy, titleRowPolicy);
               J.d_2.U(composer2, setLocalMap, titleLocalMap);
               if (composer2.O || !O2.i_2.a(composer2.L(), titleKeyHash)) {
                  U0.a_2.q(titleKeyHash, composer2, titleKeyHash, setKeyHash);
               }
               J.d_2.U(composer2, setModifier, titleRowModifier);
               MembershipPlanCardModel plan = (MembershipPlanCardModel) this.content;
               String title = plan.title;
               D0.L_2 titleStyle = G.w0.n(composer2).g;
               I0.j_2 boldWeight = I0.j_2.j;
               long titleColor = G.w0.l(composer2).q;
               G.A2_2.b(title, s.e0_2.a(), titleColor, 0L, boldWeight, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer2,
                     196608, 0, 65496);
               // Each V(key) group here is ended by a matching p(false) before the enclosing
               // node's p(true). The badge group is closed just before the title row.
               composer2.V(-310408071);
               String badge = plan.badge;
               // A null badge draws nothing, but the V/p(false) pair still runs, so the group
               // structure does not depend on the badge.
               if (badge != null) {
                  x.d_2 badgeShape = x.e_2.a(999);
                  boolean highlighted = this.highlighted;
                  // highlighted picks the first of the two color constants and is also passed to
                  // BadgeLabel. The shape comes from x.e_2.a(999).
                  G.r2_2.a(null, badgeShape, c0.N_2.d(highlighted ? 4294898631L : 4294111991L), 0L, 0.0F, 0.0F, null,
                        R.f_2.b(-1445383728, new BadgeLabel(0, badge, highlighted), composer2), composer2, 12582912, 121);
               }
               composer2.p(false);
               composer2.p(true);
               String description = plan.description;
               // When y0(description) is false, the description is drawn with at most two lines,
               // between spacers of 6 and 12, for 18 in total. Otherwise only a 10 spacer is
               // added. Each branch opens and closes its own V group.
               if (!W2.h_2.y0(description)) {
                  composer2.V(-2142206922);
                  s.b_2.b(composer2, androidx.compose.foundation.layout.c_2.f(modifier, 6));
                  D0.L_2 descriptionStyle = G.w0.n(composer2).k;
                  G.A2_2.b(description, null, G.w0.l(composer2).s, 0L, null, 0L, null, null, 0L, 2, false, 2, 0,
                        descriptionStyle, composer2, 0, 3120, 55290);
                  s.b_2.b(composer2, androidx.compose.foundation.layout.c_2.f(modifier, 12));
                  composer2.p(false);
               } else {
                  composer2.V(-2141761545);
                  s.b_2.b(composer2, androidx.compose.foundation.layout.c_2.f(modifier, 10));
                  composer2.p(false);
               }
               // The price row aligns with V.b_2.o instead of the centerAlignment used by the
               // title, note and switch rows.
               s.d0_2 priceRowPolicy = s.c0_2.b(rowArrangement, V.b_2.o, composer2, 48);
               int priceKeyHash = composer2.P;
               J.m0_2 priceLocalMap = composer2.m();
               V.q_2 priceRowModifier = V.a_2.c(composer2, modifier);
               composer2.Y();
               if (composer2.O) {
                  composer2.l(nodeConstructor);
               } else {
                  composer2.h0();
               }
               J.d_2.U(composer2, setMeasurePolicy, priceRowPolicy);
               J.d_2.U(composer2, setLocalMap, priceLocalMap);
               if (composer2.O || !O2.i_2.a(composer2.L(), priceKeyHash)) {
                  U0.a_2.q(priceKeyHash, composer2, priceKeyHash, setKeyHash);
               }
               J.d_2.U(composer2, setModifier, priceRowModifier);
               D0.L_2 priceStyle = G.w0.n(composer2).e;
               long priceColor = G.w0.l(composer2).q;
               G.A2_2.b(plan.price, null, priceColor, 0L, boldWeight, 0L, null, null, 0L, 0, false, 0, 0, priceStyle, composer2,
                     196608, 0, 65498);
               composer2.V(-915865638);
               String priceUnit = plan.priceUnit;
               // The unit is drawn only when priceUnit is non-null. A 4-wide spacer goes before
               // it, and the same 4 is passed as the last offset to b_2.k on its modifier.
               if (priceUnit != null) {
                  float unitSpacing = 4;
                  s.b_2.b(composer2, androidx.compose.foundation.layout.c_2.p(modifier, unitSpacing));
                  D0.L_2 unitStyle = G.w0.n(composer2).k;
                  long unitColor = G.w0.l(composer2).s;
                  G.A2_2.b(priceUnit, androidx.compose.foundation.layout.b_2.k(modifier, 0.0F, 0.0F, 0.0F, unitSpacing, 7),
                        unitColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, unitStyle, composer2, 48, 0, 65528);
               }
               composer2.p(false);
               composer2.p(true);
               composer2.V(1177867136);
               String originalPrice = plan.originalPrice;
               String priceNote = plan.priceNote;
               // The note row appears if either value is non-null. For example, if only
               // originalPrice is set, the row holds an 8-wide spacer and then the original price.
               if (priceNote != null || originalPrice != null) {
                  s.b_2.b(composer2, androidx.compose.foundation.layout.c_2.f(modifier, 3));
                  s.d0_2 noteRowPolicy = s.c0_2.b(rowArrangement, centerAlignment, composer2, 48);
                  int noteKeyHash = composer2.P;
                  J.m0_2 noteLocalMap = composer2.m();
                  V.q_2 noteRowModifier = V.a_2.c(composer2, modifier);
                  composer2.Y();
                  if (composer2.O) {
                     composer2.l(nodeConstructor);
                  } else {
                     composer2.h0();
                  }
                  J.d_2.U(composer2, setMeasurePolicy, noteRowPolicy);
                  J.d_2.U(composer2, setLocalMap, noteLocalMap);
                  if (composer2.O || !O2.i_2.a(composer2.L(), noteKeyHash)) {
                     U0.a_2.q(noteKeyHash, composer2, noteKeyHash, setKeyHash);
                  }
                  J.d_2.U(composer2, setModifier, noteRowModifier);
                  composer2.V(-1562197105);
                  if (priceNote != null) {
                     D0.L_2 noteStyle = G.w0.n(composer2).n;
                     G.A2_2.b(priceNote, null, G.w0.l(composer2).s, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, noteStyle,
                           composer2, 0, 3120, 55290);
                  }
                  composer2.p(false);
                  composer2.V(-1562181235);
                  if (originalPrice != null) {
                     s.b_2.b(composer2, androidx.compose.foundation.layout.c_2.p(modifier, 8));
                     D0.L_2 noteStyle = G.w0.n(composer2).n;
                     // The original price uses the secondary text color at 0.72 alpha with
                     // O0.j_2.d, drawn at most two lines with 1 as a further parameter.
                     G.A2_2.b(originalPrice, null, c0.w_2.b(0.72F, G.w0.l(composer2).s), 0L, null, 0L, O0.j_2.d, null, 0L,
                           2, false, 1, 0, noteStyle, composer2, 100663296, 3120, 55034);
                  }
                  composer2.p(false);
                  composer2.p(true);
               }
               composer2.p(false);
               composer2.V(1177911622);
               // The switch row needs three things: showCycleSwitch true, cycleLabel non-null and
               // billingCycle non-null. If any one is missing, only the enclosing V group runs.
               if (plan.showCycleSwitch && plan.cycleLabel != null) {
                  String billingCycle = plan.billingCycle;
                  if (billingCycle != null) {
                     V.q_2 switchRow = B.p_2.c(modifier, 6, composer2, modifier, 1.0F);
                     s.d0_2 switchRowPolicy = s.c0_2.b(rowArrangement, centerAlignment, composer2, 48);
                     int switchKeyHash = composer2.P;
                     J.m0_2 switchLocalMap = composer2.m();
                     V.q_2 switchRowModifier = V.a_2.c(composer2, switchRow);
                     composer2.Y();
                     if (composer2.O) {
                        composer2.l(nodeConstructor);
                     } else {
                        composer2.h0();
                     }
                     J.d_2.U(composer2, setMeasurePolicy, switchRowPolicy);
                     J.d_2.U(composer2, setLocalMap, switchLocalMap);
                     if (composer2.O || !O2.i_2.a(composer2.L(), switchKeyHash)) {
                        U0.a_2.q(switchKeyHash, composer2, switchKeyHash, setKeyHash);
                     }
                     J.d_2.U(composer2, setModifier, switchRowModifier);
                     D0.L_2 labelStyle = G.w0.n(composer2).n;
                     I0.j_2 labelWeight = I0.j_2.e;
                     long labelColor = c0.N_2.d(4292441862L);
                     V.q_2 labelModifier = s.e0_2.a();
                     G.A2_2.b(plan.cycleLabel, labelModifier, labelColor, 0L, labelWeight, 0L, null, null, 0L, 0, false, 0, 0,
                           labelStyle, composer2, 196992, 0, 65496);
                     // The switch is checked only when O2.i_2.a matches billingCycle with
                     // "yearly". Any other cycle value shows it unchecked.
                     boolean yearly = O2.i_2.a(billingCycle, "yearly");
                     composer2.V(5004770);
                     N2.c_2 onCycleChange = (N2.c_2) this.callback;
                     // f reports whether onCycleChange differs from the last composition, and L()
                     // reads the stored slot. Together they decide whether the stored
                     // CallbackAdapter can be reused.
                     boolean changed = composer2.f(onCycleChange);
                     Object remembered = composer2.L();
                     // reuse the remembered listener unless the callback changed
                     if (changed || remembered == J.l_2.a) {
                        remembered = new CallbackAdapter(2, onCycleChange);
                        composer2.e0(remembered);
                     }
                     N2.c_2 onCheckedChange = (N2.c_2) remembered;
                     composer2.p(false);
                     long thumbColor = c0.w_2.c;
                     // thumbColor is passed in two color slots, next to Colors.accentColor and the
                     // secondary text color at 0.35 alpha.
                     androidx.compose.material3.a_2.a(yearly, onCheckedChange, null, false,
                           G.w0.k(thumbColor, app.theme.Colors.accentColor, 0L, thumbColor, c0.w_2.b(0.35F, G.w0.l(composer2).s), 0L,
                           composer2, 65484), composer2, 0, 92);
                     composer2.p(true);
                  }
               }
               composer2.p(false);
               composer2.p(true);
               float spacing = 8;
               s.b_2.b(composer2, androidx.compose.foundation.layout.c_2.f(modifier, spacing));
               boolean selected = this.selected;
               // The button is enabled only when all three hold: the card is not selected, the
               // plan is not the current plan, and it is purchasable. For example, a purchasable
               // plan that is the current plan stays disabled.
               boolean enabled = !selected && !plan.isCurrentPlan && plan.isPurchasable;
               V.q_2 buttonModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
               // ComposableSection receives the plan and selected, so the button label can reflect
               // both.
               R.a_2 buttonContent = R.f_2.b(193182943, new ComposableSection(1, plan, selected), composer2);
               G.w0.b(this.onSelect, buttonModifier, enabled, null, null, null, null, null, buttonContent, composer2, 805306416, 504);
               s.b_2.b(composer2, androidx.compose.foundation.layout.c_2.f(modifier, 12));
               composer2.V(-1465550767);
               List features = plan.features;
               // index is tracked by hand next to the iterator. It is compared with
               // B2.q_2.A(features) further down.
               Iterator iterator = features.iterator();
               int index = 0;
               while (iterator.hasNext()) {
                  Object item = iterator.next();
                  int nextIndex = index + 1;
                  // index can only be negative after counting past Integer.MAX_VALUE. In that case
                  // B2.q_2.W() runs, and throw null would raise a NullPointerException.
                  if (index < 0) {
                     B2.q_2.W();
                     throw null;
                  }
                  PlanFeature feature = (PlanFeature) item;
                  feature.getClass();
                  // Each feature gets its own V group, holding a row with icon, spacer and text
                  // column. The row is closed by the second p(true) and the group by the p(false)
                  // that follows.
                  composer2.V(788204950);
                  V.h_2 featureAlignment = V.b_2.m;
                  s.d0_2 featureRowPolicy = s.c0_2.b(s.i_2.a, featureAlignment, composer2, 48);
                  int featureKeyHash = composer2.P;
                  J.m0_2 featureLocalMap = composer2.m();
                  V.q_2 featureRowModifier = V.a_2.c(composer2, modifier);
                  u0.k_2.i.getClass();
                  u0.i_2 featureConstructor = u0.j_2.b;
                  composer2.Y();
                  if (composer2.O) {
                     composer2.l(featureConstructor);
                  } else {
                     composer2.h0();
                  }
                  u0.h_2 featureSetMeasurePolicy = u0.j_2.f;
                  J.d_2.U(composer2, featureSetMeasurePolicy, featureRowPolicy);
                  u0.h_2 featureSetLocalMap = u0.j_2.e;
                  J.d_2.U(composer2, featureSetLocalMap, featureLocalMap);
                  u0.h_2 featureSetKeyHash = u0.j_2.g;
                  if (composer2.O || !O2.i_2.a(composer2.L(), featureKeyHash)) {
                     U0.a_2.q(featureKeyHash, composer2, featureKeyHash, featureSetKeyHash);
                  }
                  u0.h_2 featureSetModifier = u0.j_2.d;
                  J.d_2.U(composer2, featureSetModifier, featureRowModifier);
                  i0.f_2 icon = p3.d_2.t();
                  composer2.V(-1649707260);
                  // Included features take the q color from the G.T_2.a composition local.
                  // Excluded ones use AppColors.mutedColor, so the check icon is drawn either way.
                  long iconTint = feature.included ? ((G.Q_2) composer2.k(G.T_2.a)).q : AppColors.mutedColor;
                  composer2.p(false);
                  // The icon gets a 2 offset from b_2.k and is sized with baseSize 16. An 8-wide
                  // spacer then separates it from the text.
                  G.l0_2.b(icon, null,
                        androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.b_2.k(modifier,
                        0.0F, 2, 0.0F, 0.0F, 13), baseSize), iconTint, composer2, 432, 0);
                  s.b_2.b(composer2, androidx.compose.foundation.layout.c_2.p(modifier, spacing));
                  s.t_2 featureColumnPolicy = s.r_2.a(s.i_2.c, startAlignment, composer2, 0);
                  int textKeyHash = composer2.P;
                  J.m0_2 textLocalMap = composer2.m();
                  V.q_2 textColumnModifier = V.a_2.c(composer2, modifier);
                  composer2.Y();
                  if (composer2.O) {
                     composer2.l(featureConstructor);
                  } else {
                     composer2.h0();
                  }
                  J.d_2.U(composer2, featureSetMeasurePolicy, featureColumnPolicy);
                  J.d_2.U(composer2, featureSetLocalMap, textLocalMap);
                  if (composer2.O || !O2.i_2.a(composer2.L(), textKeyHash)) {
                     U0.a_2.q(textKeyHash, composer2, textKeyHash, featureSetKeyHash);
                  }
                  J.d_2.U(composer2, featureSetModifier, textColumnModifier);
                  String featureTitle = feature.title;
                  J.W0_2 typographyLocal = G.H2_2.a;
                  D0.L_2 featureTitleStyle = ((G.G2_2) composer2.k(typographyLocal)).l;
                  J.W0_2 colorSchemeLocal = G.T_2.a;
                  G.A2_2.b(featureTitle, null, ((G.Q_2) composer2.k(colorSchemeLocal)).s, 0L, null, 0L, null, null, 0L, 0, false,
                        0, 0, featureTitleStyle, composer2, 0, 0, 65530);
                  composer2.V(-1277027965);
                  String featureDescription = feature.description;
                  // The description line is optional. It is drawn in the secondary color at 0.72
                  // alpha, under the feature title.
                  if (featureDescription != null) {
                     D0.L_2 featureDescriptionStyle = ((G.G2_2) composer2.k(typographyLocal)).o;
                     G.A2_2.b(featureDescription, null, c0.w_2.b(0.72F, ((G.Q_2) composer2.k(colorSchemeLocal)).s), 0L, null,
                           0L, null, null, 0L, 0, false, 0, 0, featureDescriptionStyle, composer2, 0, 0, 65530);
                  }
                  composer2.p(false);
                  composer2.p(true);
                  composer2.p(true);
                  composer2.p(false);
                  composer2.V(-1465496934);
                  // spacing between features, none after the last one
                  if (index != B2.q_2.A(features)) {
                     s.b_2.b(composer2, androidx.compose.foundation.layout.c_2.f(modifier, 6));
                  }
                  composer2.p(false);
                  index = nextIndex;
               }
               // Closes the feature-list group, and then the outer card column.
               composer2.p(false);
               composer2.p(true);
            }
            return A2.o_2.a;
         }
      }
   }
}
