/*
 * Click actions run through a() that update shared state, chosen by caseId. Cases 0 and 1 pick a
 * speech or text model from a ModelProvider, and for a member-only provider they stop with a toast
 * when the user is not logged in. The default case acts on a transcription record whose id is not
 * yet in the set held by guardState: it updates that set and launches a TrialGiftLoader job in the
 * given scope. The Object fields hold state holders in cases 0 and 1 but a scope and a Context in
 * case 2.
 */
package app.ui;

import android.content.Context;
import app.history.TranscriptionRecord;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import provider.ModelProvider;

public final class StateUpdateAction implements N2.a_2 {

    public final int caseId;
    public final Object item;
    public final J.b0_2 guardState;
    public final J.b0_2 targetState;
    public final Object modeStateOrScope;
    public final Object selectionOrContext;

    /**
     * caseId 2: the scope goes into modeStateOrScope and the Context into selectionOrContext.
     */
    public StateUpdateAction(TranscriptionRecord transcriptionRecord, X2.v_2 coroutineScope, J.b0_2 selectedIdsState,
            Context context, J.b0_2 state) {
        this.caseId = 2;
        this.item = transcriptionRecord;
        this.modeStateOrScope = coroutineScope;
        this.guardState = selectedIdsState;
        this.selectionOrContext = context;
        this.targetState = state;
    }

    /**
     * caseId must be 0 or 1 here; a() takes the default branch for any other value and casts item
     * to TranscriptionRecord.
     */
    public StateUpdateAction(ModelProvider modelProvider, J.b0_2 loggedInState, J.b0_2 routeState, J.b0_2 modeState,
            J.b0_2 modelIdState, int caseId) {
        this.caseId = caseId;
        this.item = modelProvider;
        this.guardState = loggedInState;
        this.targetState = routeState;
        this.modeStateOrScope = modeState;
        this.selectionOrContext = modelIdState;
    }

    @Override
    public final Object a() {
        J.b0_2 targetState = this.targetState;
        Unit unit = Unit.INSTANCE;
        Object modeStateOrScope = this.modeStateOrScope;
        Object selectionOrContext = this.selectionOrContext;
        J.b0_2 guardState = this.guardState;
        Object item = this.item;
        switch (this.caseId) {
            case 0: {
                ModelProvider provider = (ModelProvider) item;
                boolean memberOnly = provider.isMemberOnly;
                // guardState must hold a non-null Boolean here; false shows the login toast and
                // leaves every state unchanged.
                if (memberOnly) {
                    float size = AppActions.baseSize;
                    if (!(Boolean) guardState.getValue()) {
                        HomeScreenKt.showLoginFreeModelToast();
                        return unit;
                    }
                }
                // A member-only provider with a logged-in user only sets the route to "Asr"; a
                // free provider instead sets the mode to "Asr" and stores its id as the selected
                // model, leaving the route untouched.
                if (memberOnly) {
                    float size = AppActions.baseSize;
                    targetState.setValue("Asr");
                } else {
                    float size = AppActions.baseSize;
                    ((J.b0_2) modeStateOrScope).setValue("Asr");
                    ((J.b0_2) selectionOrContext).setValue(provider.id);
                }
                return unit;
            }
            case 1: {
                ModelProvider provider = (ModelProvider) item;
                boolean memberOnly = provider.isMemberOnly;
                if (memberOnly) {
                    float size = AppActions.baseSize;
                    if (!(Boolean) guardState.getValue()) {
                        HomeScreenKt.showLoginFreeModelToast();
                        return unit;
                    }
                }
                if (memberOnly) {
                    float size = AppActions.baseSize;
                    targetState.setValue("Text");
                } else {
                    String id = provider.id;
                    // A free provider that HomeScreenKt.isBridgeProvider accepts routes to
                    // "Assistant" and leaves mode and model id unchanged; any other free provider
                    // sets mode "Text" and its id.
                    if (HomeScreenKt.isBridgeProvider(id)) {
                        targetState.setValue("Assistant");
                    } else {
                        ((J.b0_2) modeStateOrScope).setValue("Text");
                        ((J.b0_2) selectionOrContext).setValue(id);
                    }
                }
                return unit;
            }
            default: {
                float size = AppActions.baseSize;
                Set selectedIds = (Set) guardState.getValue();
                TranscriptionRecord record = (TranscriptionRecord) item;
                // An id already in the set leaves everything untouched; otherwise guardState is
                // set to B2.J_2.n0 of the current set and the id before the job is launched.
                if (!selectedIds.contains(record.id)) {
                    guardState.setValue(B2.J_2.n0((Set) guardState.getValue(), record.id));
                    Context context = (Context) selectionOrContext;
                    TrialGiftLoader job = new TrialGiftLoader(context, record, guardState, targetState,
                            null);
                    // The job is built with the context, the record and both state holders and
                    // handed to X2.x_2.r together with the scope.
                    X2.x_2.r((X2.v_2) modeStateOrScope, null, job, 3);
                }
                return unit;
            }
        }
    }
}
