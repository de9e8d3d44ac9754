/*
 * Click handler for a membership plan card. A current plan only logs a message. A missing token
 * logs a message and calls onLoginRequired. Any other plan records a pending id in state, then
 * hands scope and a continuation to X2.x_2.r, opening either subscription management or the
 * payment page.
 */
package app.ui;

import android.content.Context;
import app.account.AccountSessionSnapshot;
import app.account.MembershipScreen;
import app.account.SessionManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UpgradePlanAction implements Function0 {
   public final MembershipPlanCardModel plan;
   public final AccountSessionSnapshot session;
   public final Function0 onLoginRequired;
   public final c3.c_2 scope;
   public final J.b0_2 state;
   public final SessionManager repository;
   public final Context context;

   public UpgradePlanAction(MembershipPlanCardModel plan, AccountSessionSnapshot session, Function0 onLoginRequired, c3.c_2 scope, J.b0_2 state, SessionManager repository, Context context) {
      this.plan = plan;
      this.session = session;
      this.onLoginRequired = onLoginRequired;
      this.scope = scope;
      this.state = state;
      this.repository = repository;
      this.context = context;
   }

   @Override
   public final Object invoke() {
      if (this.plan.isCurrentPlan) {
         AppLog.log("当前已是这个套餐");
      } else {
         // Without a token the method returns right after asking for login, so state is never
         // written.
         if (!this.session.hasToken) {
            AppLog.log("请先登录，再继续升级");
            this.onLoginRequired.invoke();
            return Unit.INSTANCE;
         }

         if (this.plan.purchaseAction == MembershipScreen.MANAGE_SUBSCRIPTION) {
            String planId = this.plan.planId;
            String pendingId = planId;
            // A null planId falls back to the fixed id manage, so in this branch state gets a
            // value before the management continuation starts.
            if (planId == null) {
               pendingId = "manage";
            }

            float baseDp = AppActions.baseDp;
            this.state.setValue(pendingId);
            X2.x_2.r(this.scope, null, new OpenSubscriptionPageContinuation(this.repository, this.state, this.context, null), 3);
         } else {
            String planId = this.plan.planId;
            // Payment is reached only with a non-null id for which W2.h_2.y0 returns false.
            // Otherwise a not-yet-loaded message is logged and state is left untouched.
            if (planId != null && !W2.h_2.y0(planId)) {
               float baseDp = AppActions.baseDp;
               this.state.setValue(planId);
               X2.x_2.r(this.scope, null, new OpenPaymentPageContinuation(this.repository, this.plan, this.state, this.context, null), 3);
            } else {
               AppLog.log("套餐暂未加载完成");
            }
         }
      }

      return Unit.INSTANCE;
   }
}
