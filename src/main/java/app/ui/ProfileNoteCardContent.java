/*
 * Builds the editor screen for one user memory document inside a BoxWithConstraints. The screen is
 * a column holding a 56-high top bar (back icon, title and circular save button) and a weighted
 * note editor below it. The back, save, toggle and change callbacks are each cached in a composer
 * slot and rebuilt when one of their compared inputs changes. The toolbar back button and the
 * system back share BackPressHandler2, using mode 1 and mode 0. The editor receives the current
 * text and toggle values read from their holders during this call.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.WeakHashMap;

import app.memory.UserMemoryDocumentListItem;

public final class ProfileNoteCardContent implements N2.f_2 {
   public final UserMemoryDocumentListItem item;
   public final TextFieldHolder holder;
   public final J.b0_2 toggleState;
   public final J.b0_2 changeState;
   public final Context context;
   /**
    * Used only as an argument to both BackPressHandler2 instances.
    */
   public final OwnAppVoiceController tracker;
   public final J.b0_2 editState;
   public final J.b0_2 savedState;
   public final J.b0_2 textState;
   public final View view;
   public final N2.a_2 onBack;
   /**
    * Passed to StateSetterCallback. The rebuild check for that callback compares changeState only.
    */
   public final J.b0_2 valueState;

   public ProfileNoteCardContent(UserMemoryDocumentListItem item, TextFieldHolder holder, J.b0_2 toggleState,
         J.b0_2 changeState, Context context, OwnAppVoiceController tracker, J.b0_2 editState, J.b0_2 savedState,
         J.b0_2 textState, View view, N2.a_2 onBack, J.b0_2 valueState) {
      this.item = item;
      this.holder = holder;
      this.toggleState = toggleState;
      this.changeState = changeState;
      this.context = context;
      this.tracker = tracker;
      this.editState = editState;
      this.savedState = savedState;
      this.textState = textState;
      this.view = view;
      this.onBack = onBack;
      this.valueState = valueState;
   }

   @Override
   public final Object f(Object o1, Object o2, Object o3) {
      s.q_2 constraintsScope = (s.q_2) o1;
      J.p_2 composer = (J.p_2) o2;
      int changed = ((Number) o3).intValue();
      O2.i_2.e("$this$BoxWithConstraints", constraintsScope);
      // When changed masked with 0x11 equals 16 and composer.C() is true, the whole body is
      // skipped and composer.Q() runs instead.
      if ((changed & 0x11) == 16 && composer.C()) {
         composer.Q();
      } else {
         P0.b_2 density = (P0.b_2) composer.k(v0.h0_2.f);
         float bottomInset = AppComponents.bottomInset(composer);
         composer.V(1106130029);
         WeakHashMap insetsCache = s.l0_2.w;
         // imeHeight is density.j0 applied to the bottom value read from s.M_2.e(composer). The
         // surrounding composer.V and composer.p(false) pair brackets this read.
         float imeHeight = density.j0(s.M_2.e(composer).c.e().d);
         composer.p(false);
         P0.e_2 bottomPadding = (P0.e_2) Q2.a_2.W(new P0.e_2(bottomInset), new P0.e_2(imeHeight));
         V.n_2 modifier = V.n_2.a;
         V.q_2 columnModifier = s.b_2.h(androidx.compose.foundation.layout.c_2.c);
         s.t_2 columnPolicy = s.r_2.a(s.i_2.c, V.b_2.p, composer, 0);
         int columnHash = composer.P;
         J.m0_2 columnLocals = composer.m();
         V.q_2 columnMaterialized = V.a_2.c(composer, columnModifier);
         u0.k_2.i.getClass();
         u0.i_2 constructor = u0.j_2.b;
         composer.Y();
         // The column and the nested box share the same constructor and the same setters for
         // policy, locals, hash and modifier. The box below therefore repeats this sequence with
         // its own values.
         if (composer.O) {
            composer.l(constructor);
         } else {
            composer.h0();
         }

         u0.h_2 setMeasurePolicy = u0.j_2.f;
         J.d_2.U(composer, setMeasurePolicy, columnPolicy);
         u0.h_2 setLocals = u0.j_2.e;
         J.d_2.U(composer, setLocals, columnLocals);
         u0.h_2 setHash = u0.j_2.g;
         if (composer.O || !O2.i_2.a(composer.L(), columnHash)) {
            U0.a_2.q(columnHash, composer, columnHash, setHash);
         }

         u0.h_2 setModifier = u0.j_2.d;
         J.d_2.U(composer, setModifier, columnMaterialized);

         // Top bar: back button, title and save button
         V.q_2 barModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), 56);
         // The three bar children are each placed with boxScope.a at a different V.b_2 alignment,
         // so they share the 56-high box without a row.
         s0.F_2 boxPolicy = s.n_2.e(V.b_2.a, false);
         int boxHash = composer.P;
         J.m0_2 boxLocals = composer.m();
         V.q_2 boxMaterialized = V.a_2.c(composer, barModifier);
         composer.Y();
         if (composer.O) {
            composer.l(constructor);
         } else {
            composer.h0();
         }

         J.d_2.U(composer, setMeasurePolicy, boxPolicy);
         J.d_2.U(composer, setLocals, boxLocals);
         if (composer.O || !O2.i_2.a(composer.L(), boxHash)) {
            U0.a_2.q(boxHash, composer, boxHash, setHash);
         }

         J.d_2.U(composer, setModifier, boxMaterialized);
         androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
         composer.V(-1224400529);
         Context context = this.context;
         UserMemoryDocumentListItem item = this.item;
         J.b0_2 toggleState = this.toggleState;
         OwnAppVoiceController tracker = this.tracker;
         TextFieldHolder holder = this.holder;
         J.b0_2 editState = this.editState;
         J.b0_2 savedState = this.savedState;
         J.b0_2 textState = this.textState;
         View view = this.view;
         N2.a_2 onBack = this.onBack;
         // A change in any of the ten values BackPressHandler2 captures rebuilds it. Leaving one out
         // of this list would keep a stale value in the cached back action.
         boolean backInvalid = composer.h(context);
         backInvalid = backInvalid | composer.f(item);
         backInvalid = backInvalid | composer.f(toggleState);
         backInvalid = backInvalid | composer.h(tracker);
         backInvalid = backInvalid | composer.h(holder);
         backInvalid = backInvalid | composer.f(editState);
         backInvalid = backInvalid | composer.f(savedState);
         backInvalid = backInvalid | composer.f(textState);
         backInvalid = backInvalid | composer.h(view);
         backInvalid = backInvalid | composer.f(onBack);
         Object backAction = composer.L();
         J.V_2 empty = J.l_2.a;
         if (backInvalid || backAction == empty) {
            // Mode 1 is the toolbar action and is cached. The mode 0 instance for the system back
            // is built anew on every call.
            backAction = new BackPressHandler2(context, item, toggleState, tracker, onBack, holder, editState, savedState,
                  textState, view, 1);
            composer.e0(backAction);
         }

         N2.a_2 onBackClick = (N2.a_2) backAction;
         composer.p(false);
         // The system back (mode 0 of the same handler) closes the editor as the toolbar's does.
         uikit.BackPressHandler.handle(true, new BackPressHandler2(context, item, toggleState, tracker, onBack, holder, editState,
               savedState, textState, view, 0), (androidx.compose.runtime.ComposerImpl) composer, 0, 0);
         G.w0.e(onBackClick, androidx.compose.foundation.layout.b_2.e(boxScope.a(modifier, V.b_2.d), -8, 0), false, null,
               ComposableSingletons.navigationIcon, composer, 196608, 28);
         D0.L_2 titleStyle = ((G.G2_2) composer.k(G.H2_2.a)).g;
         I0.j_2 titleWeight = I0.j_2.j;
         V.q_2 titleModifier = androidx.compose.foundation.layout.b_2.i(boxScope.a(modifier, V.b_2.e), 72, 0.0F, 2);
         O0.i_2 titleAlign = new O0.i_2(3);
         G.A2_2.b(item.title, titleModifier, 0L, 0L, titleWeight, 0L, null, titleAlign, 0L, 2, false, 1, 0, titleStyle,
               composer, 196608, 3120, 54748);
         composer.V(-1224400529);
         // Seven inputs are compared here. view and onBack are left out because SetupActionRunner
         // does not take them.
         boolean saveInvalid = composer.h(holder) | composer.f(editState) | composer.f(savedState) | composer.f(textState)
               | composer.f(toggleState) | composer.h(context) | composer.f(item);
         Object saveAction = composer.L();
         if (saveInvalid || saveAction == empty) {
            SetupActionRunner runner = new SetupActionRunner(holder, context, item, editState, savedState, textState,
                  toggleState);
            composer.e0(runner);
            saveAction = runner;
         }

         N2.a_2 onSaveClick = (N2.a_2) saveAction;
         composer.p(false);
         V.q_2 saveModifier = androidx.compose.foundation.layout.b_2.k(boxScope.a(modifier, V.b_2.g), 0.0F, 0.0F, 4, 0.0F, 11);
         x.d_2 circleShape = x.e_2.a;
         J.W0_2 colorSchemeLocal = G.T_2.a;
         G.r2_2.b(onSaveClick, saveModifier, false, circleShape, ((G.Q_2) composer.k(colorSchemeLocal)).a,
               ((G.Q_2) composer.k(colorSchemeLocal)).b, 0.0F, null, null, ComposableSingletons.actionIcon, composer, 0,
               964);
         composer.p(true);

         // Both values are read once per call and passed to NoteEditor as plain values, not as
         // their holders.
         String value = (String) textState.getValue();
         boolean toggled = (Boolean) toggleState.getValue();
         // The first placeholder applies when W2.o_2.a0 accepts item.key with ":profileNote". Every
         // other item gets the second.
         String placeholder = W2.o_2.a0(item.key, ":profileNote", false)
               ? "写下你的常用表达习惯、称呼、格式偏好…"
               : "写下想让闪电说记住的内容…";
         V.q_2 editorModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F);
         // The weight is the constant 1.0, so this check never throws. The LayoutWeightElement
         // below receives 1.0 with its flag set to true.
         if (!(1.0F > 0.0)) {
            String message = new StringBuilder("invalid weight ").append(1.0F).append("; must be greater than zero")
                  .toString();
            throw new IllegalArgumentException(message.toString());
         }

         V.q_2 weightedModifier = editorModifier.f(new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true));
         composer.V(5004770);
         boolean toggleChanged = composer.f(toggleState);
         Object toggleAction = composer.L();
         // Rebuilt only when toggleState changes or the slot holds J.l_2.a. It captures
         // toggleState with mode 16.
         if (toggleChanged || toggleAction == empty) {
            toggleAction = new StateSetterAction2(toggleState, 16);
            composer.e0(toggleAction);
         }

         N2.c_2 onToggle = (N2.c_2) toggleAction;
         composer.p(false);
         composer.V(-1633490746);
         J.b0_2 changeState = this.changeState;
         boolean changeChanged = composer.f(changeState);
         Object changeAction = composer.L();
         if (changeChanged || changeAction == empty) {
            // Mode 4 of StateSetterCallback receives both valueState and changeState.
            changeAction = new StateSetterCallback(valueState, changeState, 4);
            composer.e0(changeAction);
         }

         N2.c_2 onValueChange = (N2.c_2) changeAction;
         composer.p(false);
         // NoteEditor receives item.key along with the placeholder that was chosen from that same
         // key.
         AppComponents.NoteEditor(value, toggled, holder, onToggle, onValueChange, placeholder, item.key, weightedModifier,
               composer, 1572864);
         composer.p(true);
      }

      return A2.o_2.a;
   }
}
