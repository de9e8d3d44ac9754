/*
 * Coroutine body that starts a one-time load of suggestion pages into shared state holders. h
 * builds a fresh instance through j with the given continuation and runs l on it. l checks the
 * session and the state holders. If a load is due, it marks loading, clears the cover and launches
 * RecallSuggestionLoader on the application scope with all the holders. Because loading is set to
 * TRUE before the launch, a later run that sees it set starts nothing.
 */
package app.ui;

import java.util.List;

import app.account.AccountSessionSnapshot;
import app.account.SessionManager;

public final class LoadPagesCoroutine extends G2.j_2 implements N2.e_2 {
    public final AccountSessionSnapshot state;
    public final boolean enabled;
    public final J.b0_2 items;
    public final J.b0_2 loading;
    public final c3.c_2 scope;
    public final J.b0_2 coverState;
    public final SessionManager settings;
    public final J.b0_2 brandState;
    public final J.b0_2 descState;

    public LoadPagesCoroutine(AccountSessionSnapshot accountSessionSnapshot, boolean enabled, J.b0_2 mutableState, J.b0_2 mutableState2, c3.c_2 applicationScope, J.b0_2 mutableState3, SessionManager sessionManager, J.b0_2 mutableState4, J.b0_2 mutableState5, E2.c_2 continuation) {
        super(2, continuation);
        this.state = accountSessionSnapshot;
        this.enabled = enabled;
        this.items = mutableState;
        this.loading = mutableState2;
        this.scope = applicationScope;
        this.coverState = mutableState3;
        this.settings = sessionManager;
        this.brandState = mutableState4;
        this.descState = mutableState5;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        X2.v_2 coroutineScope = (X2.v_2) obj;
        LoadPagesCoroutine loadPagesCoroutine = (LoadPagesCoroutine) j((E2.c_2) obj2, coroutineScope);
        kotlin.Unit unit = A2.o_2.a;
        loadPagesCoroutine.l(unit);
        return unit;
    }

    @Override
    public final E2.c_2 j(E2.c_2 continuation, Object obj) {
        // Each captured value is copied over, so every run works on the same state holders and
        // session manager.
        return new LoadPagesCoroutine(this.state, this.enabled, this.items, this.loading, this.scope, this.coverState, this.settings, this.brandState, this.descState, continuation);
    }

    @Override
    public final Object l(Object obj) {
        B2.q_2.X(obj);
        // Start loading only for a signed-in user while the list is empty and no load is running
        if (this.state.hasToken && this.enabled) {
            float k = AppActions.cornerRadius;
            // Example: with items empty and loading false, a loader is launched. If items already
            // hold entries or loading is TRUE, l returns without changing anything.
            if (((List) this.items.getValue()).isEmpty() && !((Boolean) this.loading.getValue()).booleanValue()) {
                c3.c_2 applicationScope = this.scope;
                this.loading.setValue(Boolean.TRUE);
                // The cover is reset to null before the loader starts.
                this.coverState.setValue(null);
                X2.x_2.r(applicationScope, null, new RecallSuggestionLoader(this.settings, this.items, this.brandState, this.descState, this.coverState, this.loading, null), 3);
            }
        }
        return A2.o_2.a;
    }
}
