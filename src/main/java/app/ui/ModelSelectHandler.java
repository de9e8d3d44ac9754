/*
 * Handles a provider-and-model choice. It writes both ids into the selected-provider and
 * selected-model state holders and saves the choice through ModelProviders.selectAssistantModel.
 * For codex_bridge it also changes lab settings. It then reloads settings into the held state and
 * clears the pending action. Twelve of the thirteen holders go to HomeScreenKt.loadSettings in an
 * order that differs from the constructor's, so any change to the fields must keep that call
 * matched.
 */
package app.ui;

import android.content.Context;

import app.account2.AppHelpersKt;
import app.config.ModelProviders;
import app.diagnostics.DiagnosticEventLog;

import provider.ModelProvider;
import provider.ProviderModel;

import java.util.Set;

public final class ModelSelectHandler implements N2.e_2 {
    public final Context context;
    public final J.b0_2 selectedProvider;
    public final J.b0_2 selectedModel;
    public final J.b0_2 modelList;
    public final J.b0_2 loading;
    public final J.b0_2 error;
    public final J.b0_2 enabled;
    public final J.b0_2 busy;
    public final J.b0_2 pending;
    public final J.b0_2 selectedTab;
    public final J.b0_2 settings;
    public final J.b0_2 status;
    public final J.b0_2 message;
    public final J.b0_2 pendingAction;

    public ModelSelectHandler(Context context, J.b0_2 mutableState, J.b0_2 mutableState2, J.b0_2 mutableState3, J.b0_2 mutableState4, J.b0_2 mutableState5, J.b0_2 mutableState6, J.b0_2 mutableState7, J.b0_2 mutableState8, J.b0_2 mutableState9, J.b0_2 mutableState10, J.b0_2 mutableState11, J.b0_2 mutableState12, J.b0_2 mutableState13) {
        this.context = context;
        this.selectedProvider = mutableState;
        this.selectedModel = mutableState2;
        this.modelList = mutableState3;
        this.loading = mutableState4;
        this.error = mutableState5;
        this.enabled = mutableState6;
        this.busy = mutableState7;
        this.pending = mutableState8;
        this.selectedTab = mutableState9;
        this.settings = mutableState10;
        this.status = mutableState11;
        this.message = mutableState12;
        this.pendingAction = mutableState13;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        ModelProvider provider = (ModelProvider) obj;
        ProviderModel model = (ProviderModel) obj2;
        O2.i_2.e("provider", provider);
        O2.i_2.e("model", model);
        String str = provider.id;
        this.selectedProvider.setValue(str);
        String str2 = model.id;
        this.selectedModel.setValue(str2);
        Set providerIds = ModelProviders.specialModelProviderIds;
        ModelProviders.selectAssistantModel(this.context, str, str2);
        // For codex_bridge, codex_model in the lab_settings preferences is set to disabled and an
        // event with model=disabled is logged. disableCodexBridge is then called with true. Every
        // other provider only triggers loadLabSettings.
        if (str.equals("codex_bridge")) {
            Context applicationContext = this.context.getApplicationContext();
            AppHelpersKt.validateModelId(str2);
            O2.i_2.b(applicationContext);
            AppHelpersKt.loadLabSettings(applicationContext);
            // SharedPreferences.apply updates the in-memory values at once and writes to disk in
            // the background. Reads of lab_settings in this process right after it therefore
            // already see disabled.
            applicationContext.getSharedPreferences("lab_settings", 0).edit().putString("codex_model", "disabled").apply();
            Set set = DiagnosticEventLog.dedupeEvents;
            DiagnosticEventLog.logEvent(B2.E.c0(new A2.h_2("model", "disabled")), "lab_experiment_bridge_model_select", applicationContext);
            AppHelpersKt.loadLabSettings(applicationContext);
            AppHelpersKt.disableCodexBridge(this.context, true);
        } else {
            AppHelpersKt.loadLabSettings(this.context);
        }
        HomeScreenKt.loadSettings(this.context, this.modelList, this.loading, this.error, this.enabled, this.busy, this.pending, this.selectedProvider, this.selectedModel, this.selectedTab, this.settings, this.status, this.message);
        // pendingAction is cleared only after selectAssistantModel, the lab-settings work and the
        // loadSettings call have been made.
        this.pendingAction.setValue(null);
        return A2.o_2.a;
    }
}
