/*
 * No-argument callback holding a Context and twelve state holders; branch picks one of two
 * updates, each ending in AppActions.loadSettings with all twelve holders. Branch 0 calls
 * ModelProviders.selectAsrModel with the member provider id literal and a fixed ASR model id. Any
 * other branch reads the current selection from ModelProviders.buildBackupSet and, when
 * hasMemberBackup is true, six backup strings from the "model_config" preferences; it replaces
 * each member-provider slot with the backed-up value or a default, writes the result, strips the
 * member id from both connected-provider lists, and deletes the backup and access-tier keys in one
 * batch.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import app.config.MemberModelBackupSnapshot;
import app.config.MemberModelSelectionState;
import app.config.ModelProviders;

import java.util.Set;

public final class ModelConfigSync implements N2.a_2 {
    /**
     * 0 runs the member branch; every other value runs the restore branch.
     */
    public final int branch;
    public final Context context;
    /**
     * None of the twelve J.b0_2 holders is read here; both branches only forward them, in this
     * order, to AppActions.loadSettings.
     */
    public final J.b0_2 asrProviderState;
    public final J.b0_2 asrModelState;
    public final J.b0_2 textProviderState;
    public final J.b0_2 textModelState;
    public final J.b0_2 assistantProviderState;
    public final J.b0_2 assistantModelState;
    public final J.b0_2 visibleState;
    public final J.b0_2 dirtyState;
    public final J.b0_2 errorState;
    public final J.b0_2 loadingState;
    public final J.b0_2 saveState;
    public final J.b0_2 resultState;

    public ModelConfigSync(Context context, J.b0_2 asrProviderState, J.b0_2 asrModelState, J.b0_2 textProviderState, J.b0_2 textModelState, J.b0_2 assistantProviderState, J.b0_2 assistantModelState, J.b0_2 visibleState, J.b0_2 dirtyState, J.b0_2 errorState, J.b0_2 loadingState, J.b0_2 saveState, J.b0_2 resultState, int branch) {
        this.branch = branch;
        this.context = context;
        this.asrProviderState = asrProviderState;
        this.asrModelState = asrModelState;
        this.textProviderState = textProviderState;
        this.textModelState = textModelState;
        this.assistantProviderState = assistantProviderState;
        this.assistantModelState = assistantModelState;
        this.visibleState = visibleState;
        this.dirtyState = dirtyState;
        this.errorState = errorState;
        this.loadingState = loadingState;
        this.saveState = saveState;
        this.resultState = resultState;
    }

    @Override
    public final Object a() {
        kotlin.Unit unit = A2.o_2.a;
        switch (this.branch) {
            case 0: {
                float cornerRadius = AppActions.cornerRadius;
                Set providerIds = ModelProviders.specialModelProviderIds;
                Context context = this.context;
                // This call is the only step that differs from the other branch's ending; no
                // preference key is written directly here.
                ModelProviders.selectAsrModel(context, "britetix_member", "britetix-asr-lite");
                AppActions.loadSettings(context, this.asrProviderState, this.asrModelState, this.textProviderState, this.textModelState, this.assistantProviderState, this.assistantModelState, this.visibleState, this.dirtyState, this.errorState, this.loadingState, this.saveState, this.resultState);
                return unit;
            }
            default: {
                Set providerIds = ModelProviders.specialModelProviderIds;
                Context context = this.context;
                O2.i_2.e("context", context);
                // selection supplies all six current values; slots whose provider is not the
                // member id are copied from it unchanged.
                MemberModelSelectionState selection = ModelProviders.buildBackupSet(context);
                SharedPreferences sharedPreferences = context.getSharedPreferences("model_config", 0);
                MemberModelBackupSnapshot backup;
                // With no backup every member slot below takes its default; with one, any of the
                // six getString reads may still be null.
                if (!ModelProviders.hasMemberBackup(context)) {
                    backup = null;
                } else {
                    backup = new MemberModelBackupSnapshot(sharedPreferences.getString("member_backup_asr_provider", null), sharedPreferences.getString("member_backup_asr_model", null), sharedPreferences.getString("member_backup_text_provider", null), sharedPreferences.getString("member_backup_text_model", null), sharedPreferences.getString("member_backup_assistant_provider", null), sharedPreferences.getString("member_backup_assistant_model", null));
                }
                String textProvider = selection.textProvider;
                String resolvedTextProvider;
                // Text provider: if the current one is the member id per O2.i_2.a, take
                // backup.textProvider unless the backup or the field is null or the field is
                // itself the member id, each of which yields the fixed default provider. Example:
                // current member id with backup "x" gives "x"; with backup equal to the member id
                // it gives the default.
                if (O2.i_2.a(textProvider, "britetix_member")) {
                    if (backup != null) {
                        resolvedTextProvider = backup.textProvider;
                        if (resolvedTextProvider != null) {
                            if (resolvedTextProvider.equals("britetix_member")) resolvedTextProvider = null;
                            if (resolvedTextProvider == null) resolvedTextProvider = "volcengine";
                        } else {
                            resolvedTextProvider = "volcengine";
                        }
                    } else {
                        resolvedTextProvider = "volcengine";
                    }
                } else {
                    resolvedTextProvider = textProvider;
                }
                String resolvedTextModel;
                // The model is chosen by the original textProvider, not resolvedTextProvider, so a
                // backup model is kept even when its backed-up provider was rejected; a null model
                // or one for which W2.h_2.y0 returns true gets the fixed default model.
                if (O2.i_2.a(textProvider, "britetix_member")) {
                    if (backup != null) {
                        resolvedTextModel = backup.textModel;
                        if (resolvedTextModel != null) {
                            if (W2.h_2.y0(resolvedTextModel)) resolvedTextModel = null;
                            if (resolvedTextModel == null) resolvedTextModel = "doubao-seed-2-0-mini-260428";
                        } else {
                            resolvedTextModel = "doubao-seed-2-0-mini-260428";
                        }
                    } else {
                        resolvedTextModel = "doubao-seed-2-0-mini-260428";
                    }
                } else {
                    resolvedTextModel = selection.textModel;
                }
                String asrProvider = selection.asrProvider;
                String resolvedAsrProvider;
                // Same rule as the text slot, but the test calls String.equals on
                // selection.asrProvider, so that value must be non-null; ASR shares the text
                // default provider but has its own default model.
                if (asrProvider.equals("britetix_member")) {
                    if (backup != null) {
                        resolvedAsrProvider = backup.asrProvider;
                        if (resolvedAsrProvider != null) {
                            if (resolvedAsrProvider.equals("britetix_member")) resolvedAsrProvider = null;
                            if (resolvedAsrProvider == null) resolvedAsrProvider = "volcengine";
                        } else {
                            resolvedAsrProvider = "volcengine";
                        }
                    } else {
                        resolvedAsrProvider = "volcengine";
                    }
                } else {
                    resolvedAsrProvider = asrProvider;
                }
                String resolvedAsrModel;
                if (asrProvider.equals("britetix_member")) {
                    if (backup != null) {
                        resolvedAsrModel = backup.asrModel;
                        if (resolvedAsrModel != null) {
                            if (W2.h_2.y0(resolvedAsrModel)) resolvedAsrModel = null;
                            if (resolvedAsrModel == null) resolvedAsrModel = "bigmodel_nostream";
                        } else {
                            resolvedAsrModel = "bigmodel_nostream";
                        }
                    } else {
                        resolvedAsrModel = "bigmodel_nostream";
                    }
                } else {
                    resolvedAsrModel = selection.asrModel;
                }
                // The stored ASR model is this normalized value, derived from the resolved
                // provider and model, not the raw backup or selection value.
                String normalizedAsrModel = ModelProviders.normalizeAsrModel(resolvedAsrProvider, resolvedAsrModel);
                String assistantProvider = selection.assistantProvider;
                String resolvedAssistantProvider;
                // Unlike text and ASR, a missing backup, a null or member-id field, or for the
                // model a y0-true one falls back to the resolved text provider and model, not to a
                // fixed default. Example: assistant on the member id with no backup copies
                // whatever the text slot resolved to.
                if (O2.i_2.a(assistantProvider, "britetix_member")) {
                    if (backup != null) {
                        resolvedAssistantProvider = backup.assistantProvider;
                        if (resolvedAssistantProvider != null) {
                            if (resolvedAssistantProvider.equals("britetix_member")) resolvedAssistantProvider = null;
                            if (resolvedAssistantProvider == null) resolvedAssistantProvider = resolvedTextProvider;
                        } else {
                            resolvedAssistantProvider = resolvedTextProvider;
                        }
                    } else {
                        resolvedAssistantProvider = resolvedTextProvider;
                    }
                } else {
                    resolvedAssistantProvider = assistantProvider;
                }
                String resolvedAssistantModel;
                if (O2.i_2.a(assistantProvider, "britetix_member")) {
                    if (backup != null) {
                        resolvedAssistantModel = backup.assistantModel;
                        if (resolvedAssistantModel != null) {
                            if (W2.h_2.y0(resolvedAssistantModel)) resolvedAssistantModel = null;
                            if (resolvedAssistantModel == null) resolvedAssistantModel = resolvedTextModel;
                        } else {
                            resolvedAssistantModel = resolvedTextModel;
                        }
                    } else {
                        resolvedAssistantModel = resolvedTextModel;
                    }
                } else {
                    resolvedAssistantModel = selection.assistantModel;
                }
                String asrProvider2;
                MemberModelSelectionState updated = new MemberModelSelectionState(asrProvider2 = resolvedAsrProvider, normalizedAsrModel, resolvedTextProvider, resolvedTextModel, resolvedAssistantProvider, resolvedAssistantModel);
                // Copies of the connected lists, taken through B2.p_2.S0, with the member id
                // removed; removing an absent id leaves the set as it was.
                Set asrProviders = B2.p_2.S0(ModelProviders.getConnectedAsrProviders(context));
                asrProviders.remove("britetix_member");
                Set textProviders = B2.p_2.S0(ModelProviders.getConnectedTextProviders(context));
                textProviders.remove("britetix_member");
                // All writes go through one editor and a single apply(), so they land as one
                // batch; apply() updates the in-memory preferences at once and writes to disk in
                // the background.
                SharedPreferences.Editor editor = context.getSharedPreferences("model_config", 0).edit();
                // The access-tier key is removed rather than reset, so later reads find no stored
                // tier.
                editor.remove("member_model_access_tier");
                editor.putString("selected_asr_provider", asrProvider2);
                editor.putString("selected_asr_model", normalizedAsrModel);
                editor.putString("selected_text_provider", resolvedTextProvider);
                editor.putString("selected_text_model", resolvedTextModel);
                editor.putString("selected_assistant_provider", resolvedAssistantProvider);
                editor.putString("selected_assistant_model", resolvedAssistantModel);
                // Each set is stored through B2.p_2.z0 with "," as the separator argument.
                editor.putString("connected_asr_providers", B2.p_2.z0(asrProviders, ",", null, null, null, 62));
                editor.putString("connected_text_providers", B2.p_2.z0(textProviders, ",", null, null, null, 62));
                // The six backup keys read at the start are deleted in the same batch, so a later
                // run of this branch reads null from each of them.
                editor.remove("member_backup_asr_provider");
                editor.remove("member_backup_asr_model");
                editor.remove("member_backup_text_provider");
                editor.remove("member_backup_text_model");
                editor.remove("member_backup_assistant_provider");
                editor.remove("member_backup_assistant_model");
                editor.apply();
                selection.equals(updated);
                // Runs after apply(), whose in-memory update is already visible to any read of
                // "model_config" through the same Context.
                AppActions.loadSettings(context, this.asrProviderState, this.asrModelState, this.textProviderState, this.textModelState, this.assistantProviderState, this.assistantModelState, this.visibleState, this.dirtyState, this.errorState, this.loadingState, this.saveState, this.resultState);
                return unit;
            }
        }
    }
}
