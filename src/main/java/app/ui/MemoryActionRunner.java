/*
 * Zero-argument callback whose behaviour is fixed by the constructor that built it. Mode 0 submits
 * feedback through AppActions, mode 1 starts a reward claim when the session snapshot has a token,
 * and mode 2 imports external markdown as the personal profile. The Object-typed fields hold
 * different types per mode and are cast back in a(), so a field's meaning depends on the
 * constructor used. Each branch returns the unit value.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import app.account.AccountSessionSnapshot;
import app.account.SessionManager;
import app.assistant2.AssistantTurnManager;
import app.diagnostics.AccessibilityLog;
import app.memory.UserMemoryRepository;

import java.util.concurrent.ExecutorService;

public final class MemoryActionRunner implements N2.a_2 {
    public final int mode;
    /**
     * The payload and the other Object fields are reused across modes. For example, target is an
     * AssistantTurnManager in mode 0, a callback in mode 1 and a Context in mode 2.
     */
    public final Object payload;
    public final J.b0_2 dirtyState;
    public final Object target;
    public final Object host;
    public final J.b0_2 flagState;
    public final J.b0_2 confirmState;
    public final J.b0_2 labelState;
    public final Object hiddenState;
    public final Object personalState;
    public final Object resetState;

    public MemoryActionRunner(AgentEventReducer host, AssistantTurnManager target, J.b0_2 dirtyState, J.b0_2 flagState, J.b0_2 confirmState, J.b0_2 labelState, J.b0_2 hiddenState, J.b0_2 personalState, J.b0_2 resetState, c3.c_2 payload) {
        this.mode = 0;
        this.payload = payload;
        this.dirtyState = dirtyState;
        this.flagState = flagState;
        this.confirmState = confirmState;
        this.labelState = labelState;
        this.hiddenState = hiddenState;
        this.personalState = personalState;
        this.target = target;
        this.host = host;
        this.resetState = resetState;
    }

    public MemoryActionRunner(PendingStyleImport payload, J.b0_2 dirtyState, J.b0_2 flagState, J.b0_2 confirmState, J.b0_2 labelState, J.b0_2 hiddenState, J.b0_2 personalState, J.b0_2 resetState, N2.a_2 host, Context target) {
        this.mode = 2;
        this.payload = payload;
        this.dirtyState = dirtyState;
        this.target = target;
        this.host = host;
        this.flagState = flagState;
        this.confirmState = confirmState;
        this.labelState = labelState;
        this.hiddenState = hiddenState;
        this.personalState = personalState;
        this.resetState = resetState;
    }

    /**
     * Mode 1 constructor: the payload is the session snapshot, resetState the SessionManager, host
     * the Context, and hiddenState the callback run when there is no token.
     */
    public MemoryActionRunner(AccountSessionSnapshot payload, N2.a_2 hiddenState, X2.v_2 personalState, J.b0_2 dirtyState, SessionManager resetState, N2.a_2 target, J.b0_2 flagState, Context host, J.b0_2 confirmState, J.b0_2 labelState) {
        this.mode = 1;
        this.payload = payload;
        this.hiddenState = hiddenState;
        this.personalState = personalState;
        this.dirtyState = dirtyState;
        this.resetState = resetState;
        this.target = target;
        this.flagState = flagState;
        this.host = host;
        this.confirmState = confirmState;
        this.labelState = labelState;
    }

    @Override
    public final Object a() {
        int i = this.mode;
        kotlin.Unit unit = A2.o_2.a;
        Object obj = this.host;
        Object obj2 = this.resetState;
        Object obj3 = this.personalState;
        Object obj4 = this.hiddenState;
        Object obj5 = this.payload;
        Object obj6 = this.target;
        switch (i) {
            case 0:
                c3.c_2 applicationScope = (c3.c_2) obj5;
                J.b0_2 mutableState = this.flagState;
                J.b0_2 mutableState2 = (J.b0_2) obj3;
                AssistantTurnManager assistantTurnManager = (AssistantTurnManager) obj6;
                J.b0_2 mutableState3 = (J.b0_2) obj2;
                // Several arguments share the J.b0_2 type and are passed by position, so
                // reordering them compiles but swaps their roles.
                AppActions.submitFeedback(applicationScope, this.dirtyState, mutableState, this.confirmState, this.labelState, (J.b0_2) obj4, mutableState2, assistantTurnManager, (AgentEventReducer) obj, mutableState3, "确认");
                return unit;
            case 1:
                float cornerRadius = AppActions.cornerRadius;
                J.b0_2 mutableState4 = this.dirtyState;
                // dirtyState acts as an in-progress flag. While it is true, further invocations do
                // nothing; it is set before the claim starts and handed to RewardClaimer.
                if (!((Boolean) mutableState4.getValue()).booleanValue()) {
                    AccountSessionSnapshot accountSessionSnapshot = (AccountSessionSnapshot) obj5;
                    // Without a token, the hiddenState callback runs instead and no claim is
                    // launched.
                    if (!accountSessionSnapshot.hasToken) {
                        ((N2.a_2) obj4).a();
                        break;
                    } else {
                        mutableState4.setValue(Boolean.TRUE);
                        X2.x_2.r((X2.v_2) obj3, null, new RewardClaimer((SessionManager) obj2, mutableState4, (kotlin.jvm.functions.Function0) obj6, this.flagState, (Context) obj, accountSessionSnapshot, (X2.v_2) obj3, this.confirmState, this.labelState, null), 3);
                        break;
                    }
                }
                break;
            default:
                float cornerRadius2 = AppActions.cornerRadius;
                // The pending import is cleared before the save, so an exception from the save
                // does not leave it pending.
                this.dirtyState.setValue(null);
                Context context = (Context) obj6;
                UserMemoryRepository userMemoryRepository = new UserMemoryRepository(context);
                PendingStyleImport pendingStyleImport = (PendingStyleImport) obj5;
                ExternalMarkdownOpenRequest externalMarkdownOpenRequest = pendingStyleImport.request;
                // Replaces the stored personal profile. The logged replacedLength is the length of
                // the profile that was there before.
                userMemoryRepository.savePersonalProfile(W2.h_2.V0(externalMarkdownOpenRequest.markdown).toString());
                // Sent only after the save returns, so receivers see the new profile.
                B.p_2.s(context, new Intent("ai.britetix.android.memory.MEMORY_CHANGED"));
                J.b0_2 mutableState5 = this.flagState;
                B.p_2.t((Number) mutableState5.getValue(), 1, mutableState5);
                J.b0_2 mutableState6 = this.confirmState;
                Boolean bool = Boolean.FALSE;
                mutableState6.setValue(bool);
                // The view states are set to the Memory, Hidden and PersonalMemory values, and
                // host runs last, once all of them are set.
                this.labelState.setValue("Memory");
                ((J.b0_2) obj4).setValue("Hidden");
                ((J.b0_2) obj3).setValue("PersonalMemory");
                ((J.b0_2) obj2).setValue(bool);
                ((N2.a_2) obj).a();
                AppLog.log("已导入到「自定义风格」（知识库 → 风格）");
                ExecutorService executorService = AccessibilityLog.executor;
                // Logs the request id, the display name and both lengths, for example
                // incomingLength 1200 replacing replacedLength 800.
                AccessibilityLog.logEvent(B2.E.d0(new A2.h_2[]{new A2.h_2("requestId", externalMarkdownOpenRequest.requestId), new A2.h_2("source", externalMarkdownOpenRequest.displayName), new A2.h_2("incomingLength", pendingStyleImport.incomingLength), new A2.h_2("replacedLength", pendingStyleImport.currentLength)}), "external_style_imported", context);
                break;
        }
        return unit;
    }
}
