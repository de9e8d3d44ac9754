/*
 * Settings callback whose caseIndex picks one of four actions on its argument. Cases 0 to 2 build
 * an edited copy of the CustomAsrProvider in capturedState, save it with
 * ModelProviders.updateCustomAsrProvider and reload all settings states with
 * AppActions.loadSettings. The default case hides the keyboard, resets input states and sends the
 * argument as a question with AppActions.answerQuery. The two constructors store different types
 * in the same fields: the first fills what cases 0 to 2 read, and the second always sets caseIndex
 * 3.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Set;

import app.config.CustomAsrProvider;
import app.config.ModelProviders;
import app.settings.health.SupportAgentRuntimeSnapshot;
import app.settings.health.SupportAgentStore;

public final class StateUpdateLambda implements N2.c_2 {
    /**
     * Any value other than 0, 1 or 2 runs the default branch, which casts the fields to the types
     * the second constructor stores.
     */
    public final int caseIndex;
    public final Object captured;
    public final Object captured2;
    public final Object capturedState;
    public final Object captured3;
    public final Object captured4;
    public final Object captured5;
    public final J.b0_2 onSend;
    public final J.b0_2 onReset;
    public final J.b0_2 onSelect;
    public final J.b0_2 onCancel;
    public final J.b0_2 onConfirm;
    public final J.b0_2 onDismiss;
    public final J.b0_2 onRetry;
    public final Context context;

    /**
     * Parameters are stored under unrelated field names, for example showAddMemoryDialog goes into
     * onSend and memoryToDelete into captured2. loadSettings receives them back in this parameter
     * order.
     */
    public StateUpdateLambda(Context context, CustomAsrProvider currentProvider, J.b0_2 showAddMemoryDialog, J.b0_2 newMemoryContent, J.b0_2 showAddSkillDialog, J.b0_2 newSkillContent, J.b0_2 newSkillName, J.b0_2 importSkillZipMode, J.b0_2 isDeletingMemory, J.b0_2 showDeleteMemoryConfirmation, J.b0_2 memoryToDelete, J.b0_2 showDeleteSkillConfirmation, J.b0_2 skillToDelete, J.b0_2 extraState, int i) {
        this.caseIndex = i;
        this.context = context;
        this.capturedState = currentProvider;
        this.onSend = showAddMemoryDialog;
        this.onReset = newMemoryContent;
        this.onSelect = showAddSkillDialog;
        this.onCancel = newSkillContent;
        this.onConfirm = newSkillName;
        this.onDismiss = importSkillZipMode;
        this.onRetry = isDeletingMemory;
        this.captured = showDeleteMemoryConfirmation;
        this.captured2 = memoryToDelete;
        this.captured3 = showDeleteSkillConfirmation;
        this.captured4 = skillToDelete;
        this.captured5 = extraState;
    }

    /**
     * caseIndex is fixed at 3. keyboardHost goes into capturedState, focusHandle into captured,
     * view into captured2, the snapshot into captured3, the store into captured4 and
     * applicationScope into captured5, which matches the casts in the default branch.
     */
    public StateUpdateLambda(J.b0_2 mutableState, J.b0_2 mutableState2, J.b0_2 mutableState3, J.b0_2 mutableState4, J.b0_2 mutableState5, J.b0_2 mutableState6, J.b0_2 mutableState7, SupportAgentStore supportAgentStore, SupportAgentRuntimeSnapshot supportAgentRuntimeSnapshot, a0.g_2 keyboardHost, Context context, View view, c3.c_2 applicationScope, v0.L0_2 focusHandle) {
        this.caseIndex = 3;
        this.onSend = mutableState;
        this.onReset = mutableState2;
        this.onSelect = mutableState3;
        this.onCancel = mutableState4;
        this.onConfirm = mutableState5;
        this.onDismiss = mutableState6;
        this.onRetry = mutableState7;
        this.captured4 = supportAgentStore;
        this.captured3 = supportAgentRuntimeSnapshot;
        this.capturedState = keyboardHost;
        this.context = context;
        this.captured2 = view;
        this.captured5 = applicationScope;
        this.captured = focusHandle;
    }

    @Override
    public final Object i(Object obj) {
        int i = this.caseIndex;
        Context context = this.context;
        J.b0_2 mutableState = this.onSend;
        Object obj2 = this.capturedState;
        switch (i) {
            case 0: {
                String modelId = (String) obj;
                O2.i_2.e("modelId", modelId);
                Set set = ModelProviders.providerIds;
                CustomAsrProvider model = (CustomAsrProvider) obj2;
                ArrayList arrayList = new ArrayList();
                // Every model equal to modelId is dropped, duplicates included. If modelId is
                // absent, the new list has the same contents.
                for (Object obj3 : model.models) {
                    if (!O2.i_2.a((String) obj3, modelId)) {
                        arrayList.add(obj3);
                    }
                }
                // The default model is kept only when it is non-null and differs from the removed
                // id; otherwise null is passed in its place. For example, removing m1 with default
                // m1 passes null, while removing m2 keeps m1.
                String str = model.defaultModel;
                CustomAsrProvider updatedProvider = CustomAsrProvider.copy(model, null, false, null, null, str != null && !str.equals(modelId) ? str : null, arrayList, 31);
                // The copy is saved first, and then loadSettings refreshes all twelve states
                // passed to it. Cases 1 and 2 end the same way.
                ModelProviders.updateCustomAsrProvider(context, updatedProvider);
                AppActions.loadSettings(context, mutableState, this.onReset, this.onSelect, this.onCancel, this.onConfirm, this.onDismiss, this.onRetry, (J.b0_2) this.captured, (J.b0_2) this.captured2, (J.b0_2) this.captured3, (J.b0_2) this.captured4, (J.b0_2) this.captured5);
                return A2.o_2.a;
            }
            case 1: {
                String modelId = (String) obj;
                O2.i_2.e("modelId", modelId);
                Set set2 = ModelProviders.providerIds;
                CustomAsrProvider model2 = (CustomAsrProvider) obj2;
                // modelId goes into the slot where case 0 passes the kept default model. Nothing
                // checks that modelId is in models.
                CustomAsrProvider updatedProvider2 = CustomAsrProvider.copy(model2, null, false, null, null, modelId, null, 95);
                ModelProviders.updateCustomAsrProvider(context, updatedProvider2);
                AppActions.loadSettings(context, mutableState, this.onReset, this.onSelect, this.onCancel, this.onConfirm, this.onDismiss, this.onRetry, (J.b0_2) this.captured, (J.b0_2) this.captured2, (J.b0_2) this.captured3, (J.b0_2) this.captured4, (J.b0_2) this.captured5);
                return A2.o_2.a;
            }
            case 2: {
                // The argument must be a Boolean or the cast throws. Its value is placed in the
                // third argument slot of copy.
                boolean isChecked = ((Boolean) obj).booleanValue();
                Set set3 = ModelProviders.providerIds;
                CustomAsrProvider provider = (CustomAsrProvider) obj2;
                CustomAsrProvider updatedProvider3 = CustomAsrProvider.copy(provider, null, isChecked, null, null, null, null, 123);
                ModelProviders.updateCustomAsrProvider(context, updatedProvider3);
                AppActions.loadSettings(context, mutableState, this.onReset, this.onSelect, this.onCancel, this.onConfirm, this.onDismiss, this.onRetry, (J.b0_2) this.captured, (J.b0_2) this.captured2, (J.b0_2) this.captured3, (J.b0_2) this.captured4, (J.b0_2) this.captured5);
                return A2.o_2.a;
            }
            default: {
                String prompt = (String) obj;
                // The argument is the question text. The keyboard and input states are reset
                // before the question is sent.
                O2.i_2.e("question", prompt);
                J.b0_2 showAddMemoryDialog = this.onSend;
                // These local names differ from the fields they read. The second constructor
                // stored mutableState, mutableState2 and mutableState3 in onSend, onReset and
                // onSelect.
                J.b0_2 showDeleteSkillConfirmation = this.onSelect;
                View view = (View) this.captured2;
                AppActions.hideKeyboardAndReset((a0.g_2) obj2, (v0.L0_2) this.captured, view, showAddMemoryDialog, this.onReset, showDeleteSkillConfirmation);
                // mutableState4 to mutableState7 (onCancel through onRetry) go to answerQuery
                // along with context and the question.
                AppActions.answerQuery((SupportAgentRuntimeSnapshot) this.captured3, (SupportAgentStore) this.captured4, (c3.c_2) this.captured5, this.onCancel, this.onConfirm, this.onDismiss, this.onRetry, context, prompt);
                return A2.o_2.a;
            }
        }
    }
}
