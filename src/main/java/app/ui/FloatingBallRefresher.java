/*
 * Coroutine body that reads the voice settings from the user memory repository and publishes them
 * into a Compose state holder, but only when enabled is positive. invoke creates a copy through j
 * and runs it immediately.
 */
package app.ui;

import app.memory.UserMemoryRepository;
import app.memory.UserSkillSettings;
import J.MutableState;

public final class FloatingBallRefresher extends G2.SuspendLambda implements N2.Function2 {
    public final int enabled;
    public final UserMemoryRepository store;
    public final MutableState stateHolder;

    public FloatingBallRefresher(int enabled, UserMemoryRepository userMemoryRepository, MutableState mutableState, E2.Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.store = userMemoryRepository;
        this.stateHolder = mutableState;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        FloatingBallRefresher refresher = (FloatingBallRefresher) j((E2.Continuation) obj2, (X2.CoroutineScope) obj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // The value from invokeSuspend is dropped, so callers always get Unit back from invoke.
        refresher.invokeSuspend(unit);
        return unit;
    }

    @Override 
    public final E2.Continuation j(E2.Continuation continuation, Object obj) {
        return new FloatingBallRefresher(this.enabled, this.store, this.stateHolder, continuation);
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        B2.ResultKt.throwOnFailure(obj);
        // A zero or negative enabled value skips the repository read entirely and leaves
        // stateHolder holding whatever it had before.
        if (this.enabled > 0) {
            UserSkillSettings settings = this.store.getVoiceSettings();
            float minVisible = AppActions.RECORDING_MIN_VISIBLE_MS;
            this.stateHolder.setValue(settings);
        }
        return kotlin.Unit.INSTANCE;
    }
}
