/*
 * Reacts to lifecycle events and may trigger AppActions.startSaving when the owner resumes. It
 * reads the current session from the SessionManager and copies it into the shared state holder
 * when the session has a token that the holder lacks. It then compares the current time with the
 * stored last-run time. The resume flag, state holder and last-time holder are shared J.b0_2
 * values from outside, and startSaving receives all of them together with the scope.
 */
package app.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.account.AccountSessionSnapshot;
import app.account.SessionManager;

// On resume, re-runs the refresh at most once every 5 seconds while the status is active.
public final class ResumeRefreshObserver implements LifecycleEventObserver {
    public final SessionManager viewModel;
    public final J.b0_2 resumeFlag;
    public final J.b0_2 stateHolder;
    public final J.b0_2 lastTimeMillis;
    public final X2.v_2 scope;

    public ResumeRefreshObserver(SessionManager viewModel, J.b0_2 resumeFlag, J.b0_2 stateHolder, J.b0_2 lastTimeMillis, X2.v_2 scope) {
        this.viewModel = viewModel;
        this.resumeFlag = resumeFlag;
        this.stateHolder = stateHolder;
        this.lastTimeMillis = lastTimeMillis;
        this.scope = scope;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            J.b0_2 flag = this.resumeFlag;
            if (!((Boolean) flag.getValue()).booleanValue()) {
                SessionManager model = this.viewModel;
                AccountSessionSnapshot current = model.getSession();
                J.b0_2 state = this.stateHolder;
                boolean active = current.hasToken;
                if (active && !((AccountSessionSnapshot) state.getValue()).hasToken) {
                    state.setValue(AccountSessionSnapshot.copy(current, null, false, null, 95));
                }
                if (((AccountSessionSnapshot) state.getValue()).hasToken || active) {
                    long now = System.currentTimeMillis();
                    J.b0_2 lastTime = this.lastTimeMillis;
                    // The elapsed time must be strictly greater than 5000 ms. With a stored 10000,
                    // a resume at 15000 does nothing, while one at 15001 starts the work.
                    if (now - ((Number) lastTime.getValue()).longValue() > 5000) {
                        AppActions.startSaving(this.scope, flag, lastTime, state, model, true);
                    }
                }
            }
        }
    }
}
