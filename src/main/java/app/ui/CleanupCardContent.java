/*
 * Supplies the body of a card block in two forms, chosen by which constructor ran. The
 * String-source constructor sets kind 0, which builds a switch row for the aggressive keep-alive
 * setting. The other sets kind 1, which builds a quick-actions section: a heading, a retention
 * description and two outlined buttons. Callbacks are kept in the slot read by composer.L() and
 * stored with composer.e0, so later compositions reuse them until a compared input changes or the
 * slot holds J.l_2.a.
 */
package app.ui;

import android.content.Context;

import app.floatingball.FloatingBallSettings;
import app.floatingball.FloatingBallSettingsStore;

public final class CleanupCardContent implements N2.f_2 {
   public final int kind;
   public final J.b0_2 mainState;
   /**
    * Holds a String label in kind 0 and a c3.c_2 in kind 1. Each branch casts it back to the type
    * its constructor took.
    */
   public final Object source;
   public final Context context;
   public final J.b0_2 auxState;
   /**
    * Holds a FloatingBallSettingsStore in kind 0 and a J.b0_2 in kind 1; the kind 1 branch hands
    * it to NavigateToScreenAction.
    */
   public final Object target;

   public CleanupCardContent(J.b0_2 mainState, c3.c_2 source, Context context, J.b0_2 auxState, J.b0_2 target) {
      this.kind = 1;
      this.mainState = mainState;
      this.source = source;
      this.context = context;
      this.auxState = auxState;
      this.target = target;
   }

   /**
    * In this mode mainState must hold a FloatingBallSettings, because the kind 0 branch casts its
    * value to that type.
    */
   public CleanupCardContent(String source, Context context, FloatingBallSettingsStore target, J.b0_2 mainState, J.b0_2 auxState) {
      this.kind = 0;
      this.source = source;
      this.context = context;
      this.target = target;
      this.mainState = mainState;
      this.auxState = auxState;
   }

   @Override
   public final Object f(Object o1, Object o2, Object o3) {
      switch (this.kind) {
         case 0:
            {
               s.u_2 cardScope = (s.u_2) o1;
               J.p_2 composer = (J.p_2) o2;
               int changed = ((Number) o3).intValue();
               O2.i_2.e("$this$CardBlock", cardScope);
               // Both branches skip their content and call composer.Q() when changed masked with
               // 0x11 equals 16 and composer.C() is true.
               if ((changed & 0x11) == 16 && composer.C()) {
                  composer.Q();
               } else {
                  J.V0_2 settingsState = this.mainState;
                  // The switch's checked value is read from the settings snapshot at the time of
                  // this call.
                  boolean keepAlive = ((FloatingBallSettings) settingsState.getValue()).aggressiveKeepAliveEnabled;
                  composer.V(-1224400529);
                  Context context = this.context;
                  boolean contextChanged = composer.h(context);
                  FloatingBallSettingsStore store = (FloatingBallSettingsStore) this.target;
                  // Only context and store are compared. auxState and settingsState are passed to
                  // the callback as they stand when it is built.
                  boolean invalid = contextChanged | composer.h(store);
                  Object remembered = composer.L();
                  if (invalid || remembered == J.l_2.a) {
                     BlockFunction onToggle = new BlockFunction(auxState, settingsState, context, store, 1);
                     composer.e0(onToggle);
                     remembered = onToggle;
                  }

                  N2.c_2 onCheckedChange = (N2.c_2) remembered;
                  composer.p(false);
                  // The caller's source string is the row's second text argument, next to the
                  // fixed label. keepAlive sets the row's checked state.
                  AppActions.DisabledAwareRow("增强保活（常驻通知）", (String) this.source, keepAlive, false, onCheckedChange,
                        composer, 6, 8);
               }

               return A2.o_2.a;
            }
         default:
            {
               s.u_2 cardScope = (s.u_2) o1;
               J.p_2 composer = (J.p_2) o2;
               int changed = ((Number) o3).intValue();
               O2.i_2.e("$this$CardBlock", cardScope);
               if ((changed & 0x11) == 16 && composer.C()) {
                  composer.Q();
               } else {
                  J.W0_2 typographyLocal = G.H2_2.a;
                  D0.L_2 headerStyle = ((G.G2_2) composer.k(typographyLocal)).h;
                  G.A2_2.b("快速操作", null, 0L, 0L, I0.j_2.j, 0L, null, null, 0L, 0, false, 0, 0, headerStyle, composer,
                        196614, 0, 65502);
                  V.n_2 modifier = V.n_2.a;
                  s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 6));
                  // A retention of 0 selects the fixed text. Any other number, for example 7, is
                  // formatted by AppActions.formatTrialDays and placed in two spots in the
                  // sentence.
                  int retention = ((Number) this.mainState.getValue()).intValue();
                  String description = retention == 0
                        ? "当前音频和图片会永久保留；点击清理不会删除文字记录。"
                        : "当前音频和图片会保留 " + AppActions.formatTrialDays(retention)
                        + "；点击清理只会删除超过 "
                        + AppActions.formatTrialDays(retention)
                        + " 的音频和图片，不会删除文字记录。";
                  D0.L_2 bodyStyle = ((G.G2_2) composer.k(typographyLocal)).k;
                  G.A2_2.b(description, null, ((G.Q_2) composer.k(G.T_2.a)).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        bodyStyle, composer, 0, 0, 65530);
                  s.b_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 12));
                  s.d0_2 rowPolicy = s.c0_2.b(s.i_2.g(8), V.b_2.m, composer, 6);
                  int rowHash = composer.P;
                  J.m0_2 rowLocals = composer.m();
                  V.q_2 materialized = V.a_2.c(composer, modifier);
                  u0.k_2.i.getClass();
                  u0.i_2 constructor = u0.j_2.b;
                  composer.Y();
                  // The composer.O flag picks composer.l(constructor) or composer.h0() before the
                  // row's policy, locals and modifier are applied through J.d_2.U.
                  if (composer.O) {
                     composer.l(constructor);
                  } else {
                     composer.h0();
                  }

                  J.d_2.U(composer, u0.j_2.f, rowPolicy);
                  J.d_2.U(composer, u0.j_2.e, rowLocals);
                  u0.h_2 setHash = u0.j_2.g;
                  // The hash is written through U0.a_2.q only when composer.O is set or the stored
                  // value differs from rowHash.
                  if (composer.O || !O2.i_2.a(composer.L(), rowHash)) {
                     U0.a_2.q(rowHash, composer, rowHash, setHash);
                  }

                  J.d_2.U(composer, u0.j_2.d, materialized);
                  composer.V(-1746271574);
                  c3.c_2 scope = (c3.c_2) this.source;
                  boolean scopeChanged = composer.h(scope);
                  Context context = this.context;
                  boolean invalid = scopeChanged | composer.h(context);
                  Object cleanAction = composer.L();
                  J.V_2 empty = J.l_2.a;
                  // The clean action is rebuilt when scope or context changes or the slot holds
                  // J.l_2.a. auxState is captured but is not part of this check.
                  if (invalid || cleanAction == empty) {
                     cleanAction = new DeferredAction(scope, context, auxState);
                     composer.e0(cleanAction);
                  }

                  N2.a_2 onClean = (N2.a_2) cleanAction;
                  composer.p(false);
                  AppActions.OutlinedActionButton("立即按策略清理", onClean, false, null, composer, 6, 12);
                  composer.V(5004770);
                  Object refreshAction = composer.L();
                  // The refresh action is compared against nothing, so it is built once, when its
                  // slot is empty, and reused afterwards. It captures target with mode 18.
                  if (refreshAction == empty) {
                     refreshAction = new NavigateToScreenAction((J.b0_2) this.target, 18);
                     composer.e0(refreshAction);
                  }

                  N2.a_2 onRefresh = (N2.a_2) refreshAction;
                  composer.p(false);
                  AppActions.OutlinedActionButton("刷新", onRefresh, false, null, composer, 54, 12);
                  composer.p(true);
               }

               return A2.o_2.a;
            }
      }
   }
}
