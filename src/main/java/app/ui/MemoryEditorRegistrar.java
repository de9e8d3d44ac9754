/*
 * Runs, as a suspendable block with a scope receiver, one submit to the controller's session
 * manager. That submit pairs the controller's result hook with an error handler and a logger for
 * the editor target. invoke first builds a fresh copy through j that carries the scope, then runs
 * that copy's body l once with Unit.
 */
package app.ui;

import app.session.GainProcessor;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Hands the memory editor target to the session manager; failures are returned as a failed result
public final class MemoryEditorRegistrar extends G2.j_2 implements Function2<Object, Object, Object> {
    /**
     * scope is the only mutable field. j sets it on the new copy right after construction, and l
     * reads it from that copy.
     */
    public Object scope;
    public final OwnAppVoiceController viewModel;
    public final GainProcessor dataSource;
    public final SessionCache onResult;
    public final OwnAppVoiceInputTarget editorTarget;
    public final String sessionId;

    public MemoryEditorRegistrar(OwnAppVoiceController ownAppVoiceController, GainProcessor gainProcessor, SessionCache sessionCache, OwnAppVoiceInputTarget ownAppVoiceInputTarget, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = ownAppVoiceController;
        this.dataSource = gainProcessor;
        this.onResult = sessionCache;
        this.editorTarget = ownAppVoiceInputTarget;
        this.sessionId = str;
    }

    @Override
    public final Object invoke(Object p_scope, Object p_continuation) {
        CoroutineScope scope = (CoroutineScope) p_scope;
        MemoryEditorRegistrar registrar = (MemoryEditorRegistrar) j((Continuation) p_continuation, scope);
        return registrar.l(Unit.INSTANCE);
    }

    @Override
    public final Continuation j(Continuation continuation, Object p_scope) {
        MemoryEditorRegistrar registrar = new MemoryEditorRegistrar(this.viewModel, this.dataSource, this.onResult, this.editorTarget, this.sessionId, continuation);
        registrar.scope = p_scope;
        return registrar;
    }

    @Override
    public final Object l(Object obj) {
        B2.q_2.X(obj);
        CoroutineScope scope = (CoroutineScope) this.scope;
        OwnAppVoiceController viewModel = this.viewModel;
        GainProcessor dataSource = this.dataSource;
        SessionCache callback = this.onResult;
        OwnAppVoiceInputTarget target = this.editorTarget;
        String str = this.sessionId;
        Object result;
        try {
            // The ErrorHandler of kind 8 receives the data source and the cache, and the logger of
            // kind 1 receives the controller, the target and the session id. Both are built inside
            // the try, so a throw from either constructor is caught as well.
            viewModel.sessionManager.submit(viewModel.getResultHook, new ErrorHandler(8, dataSource, callback), new OwnAppVoiceLogger(viewModel, target, str, 1));
            result = Unit.INSTANCE;
        } catch (Throwable e) {
            result = B2.q_2.n(e);
        }
        return new A2.k_2(result);
    }
}
