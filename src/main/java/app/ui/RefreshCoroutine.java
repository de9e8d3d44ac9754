/*
 * Coroutine body for a list refresh: it marks the list as loading, clears the error, and passes a
 * LoadListState built from the session manager and three states to X2.x_2.r on the captured scope.
 * h goes through j to get a fresh instance per run, so each invocation starts from its own copy.
 */
package app.ui;

import app.account.SessionManager;

public final class RefreshCoroutine extends G2.j_2 implements N2.e_2 {
   public final c3.c_2 scope;
   public final J.b0_2 loadingState;
   public final J.b0_2 errorState;
   public final SessionManager errorRepository;
   public final J.b0_2 refreshState;

   public RefreshCoroutine(c3.c_2 scope, J.b0_2 loadingState, J.b0_2 errorState, SessionManager errorRepository, J.b0_2 refreshState, E2.c_2 continuation) {
      super(2, continuation);
      this.scope = scope;
      this.loadingState = loadingState;
      this.errorState = errorState;
      this.errorRepository = errorRepository;
      this.refreshState = refreshState;
   }

   @Override
   public final Object h(Object scopeArg, Object continuationArg) {
      X2.v_2 coroutineScope = (X2.v_2)scopeArg;
      // j ignores the scope argument and copies only the captured fields, together with the new
      // continuation.
      RefreshCoroutine coroutine = (RefreshCoroutine)this.j((E2.c_2)continuationArg, coroutineScope);
      kotlin.Unit unit = A2.o_2.a;
      coroutine.l(unit);
      return unit;
   }

   @Override
   public final E2.c_2 j(E2.c_2 continuation, Object value) {
      return new RefreshCoroutine(this.scope, this.loadingState, this.errorState, this.errorRepository, this.refreshState, continuation);
   }

   @Override
   public final Object l(Object result) {
      B2.q_2.X(result);
      c3.c_2 scope = this.scope;
      float cornerRadius = AppActions.cornerRadius;
      J.b0_2 loadingState = this.loadingState;
      // These states are set before the handoff, so they already read loading with no old error by
      // the time the load work starts.
      loadingState.setValue(Boolean.TRUE);
      J.b0_2 errorState = this.errorState;
      errorState.setValue(null);
      X2.x_2.r(scope, null, new LoadListState(this.errorRepository, this.refreshState, errorState, loadingState, null), 3);
      return A2.o_2.a;
   }
}
