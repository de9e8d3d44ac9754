/*
 * Callback with two behaviours, chosen by kind. Kind 0 takes a model entry and, when it is marked
 * custom, removes its id from the provider's stored custom list in the model_config preferences,
 * moving the text, assistant and chat selections and the provider's own model setting from that id
 * to the provider's primary model. It then reloads settings into the screen states and bumps a
 * counter, returning true only when something was removed. Kind 1 adds one row per item of a list
 * state to the scope it is given and, while a visibility state is true, adds a keyed
 * quick-questions block.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.config.CustomTextModelRemovalResult;
import app.config.ModelProviders;
import app.config.TextModelSelection;
import provider.ModelProvider;
import provider.ProviderModel;
import app.settings.health.SupportAgentRuntimeSnapshot;
import app.settings.health.SupportAgentStore;

public final class ModelSettingsAction implements N2.c_2 {
    /**
     * Field names do not fit every kind: in kind 1, $providerId holds a callback,
     * $visionModelState$delegate a View and $webSearchModelSelectionState a scope, while kind 0
     * keeps states in most of them.
     */
    public final int kind;
    public final J.b0_2 $sortedCustomModels$delegate;
    public final Object $providerId;
    public final J.b0_2 $showDialog$delegate;
    public final J.b0_2 isCustomProvider$delegate;
    public final Object $textProviderState;
    public final Object $textModelState;
    public final Object $visionModelState$delegate;
    public final J.b0_2 $visionProviderState$delegate;
    public final J.b0_2 $visionModelSelectionState$delegate;
    public final Object $webSearchProviderState;
    public final Object $webSearchModelState;
    public final Object $webSearchModelSelectionState;
    public final Context context;
    public final J.b0_2 $userPreferencesStore$delegate;
    public final J.b0_2 imageGenerationModelSelectionState$delegate;

    /**
     * Kind 1 constructor: keeps the list state, row callback, visibility state and the objects
     * SupportQuickQuestions is built from.
     */
    public ModelSettingsAction(J.b0_2 mutableState, N2.c_2 function1, J.b0_2 mutableState2, J.b0_2 mutableState3, a0.g_2 g_2Var, v0.L0_2 l0_2, View view, J.b0_2 mutableState4, J.b0_2 mutableState5, SupportAgentRuntimeSnapshot supportAgentRuntimeSnapshot, SupportAgentStore supportAgentStore, c3.c_2 scope, Context context, J.b0_2 mutableState6, J.b0_2 mutableState7) {
        this.kind = 1;
        this.$sortedCustomModels$delegate = mutableState;
        this.$providerId = function1;
        this.$showDialog$delegate = mutableState2;
        this.isCustomProvider$delegate = mutableState3;
        this.$textProviderState = g_2Var;
        this.$textModelState = l0_2;
        this.$visionModelState$delegate = view;
        this.$visionProviderState$delegate = mutableState4;
        this.$visionModelSelectionState$delegate = mutableState5;
        this.$webSearchProviderState = supportAgentRuntimeSnapshot;
        this.$webSearchModelState = supportAgentStore;
        this.$webSearchModelSelectionState = scope;
        this.context = context;
        this.$userPreferencesStore$delegate = mutableState6;
        this.imageGenerationModelSelectionState$delegate = mutableState7;
    }

    public ModelSettingsAction(Context context, ModelProvider modelProvider, J.b0_2 mutableState, J.b0_2 mutableState2, J.b0_2 mutableState3, J.b0_2 mutableState4, J.b0_2 mutableState5, J.b0_2 mutableState6, J.b0_2 mutableState7, J.b0_2 mutableState8, J.b0_2 mutableState9, J.b0_2 mutableState10, J.b0_2 mutableState11, J.b0_2 mutableState12, J.b0_2 mutableState13) {
        this.kind = 0;
        this.context = context;
        this.$providerId = modelProvider;
        this.$sortedCustomModels$delegate = mutableState;
        this.$showDialog$delegate = mutableState2;
        this.isCustomProvider$delegate = mutableState3;
        this.$visionProviderState$delegate = mutableState4;
        this.$visionModelSelectionState$delegate = mutableState5;
        this.$userPreferencesStore$delegate = mutableState6;
        this.imageGenerationModelSelectionState$delegate = mutableState7;
        this.$textProviderState = mutableState8;
        this.$textModelState = mutableState9;
        this.$visionModelState$delegate = mutableState10;
        this.$webSearchProviderState = mutableState11;
        this.$webSearchModelState = mutableState12;
        this.$webSearchModelSelectionState = mutableState13;
    }

    @Override
    public final Object i(Object obj) {
        switch (this.kind) {
            case 0: {
                ProviderModel providerModel = (ProviderModel) obj;
                Context context = this.context;
                CustomTextModelRemovalResult customTextModelRemovalResult = null;
                // A non-custom model leaves the result null, so nothing is written or reloaded and
                // false is returned.
                if (providerModel.isCustom) {
                    ModelProvider modelProvider = (ModelProvider) this.$providerId;
                    // The provider's primary id replaces the removed id in any selection, and is
                    // also the default for the provider's configured model.
                    String recommendedModelId = modelProvider.findPrimaryField().id;
                    String providerId = modelProvider.id;
                    String modelId = providerModel.id;
                    // Mode 0 is Context.MODE_PRIVATE.
                    SharedPreferences sharedPreferences = context.getSharedPreferences("model_config", 0);
                    // A missing key reads as "[]"; a null read is turned into the empty string
                    // before parsing.
                    String storedIds = sharedPreferences.getString(ModelProviders.customTextModelsKey(providerId), "[]");
                    List customModelIds = ModelProviders.parseCustomModels(storedIds == null ? "" : storedIds);
                    // Each selection is read with a built-in default, and a null read falls back
                    // to that same default, so every selection holds non-null ids.
                    String storedTextProvider = sharedPreferences.getString("selected_text_provider", "volcengine");
                    String textProvider = storedTextProvider == null ? "volcengine" : storedTextProvider;
                    String storedTextModel = sharedPreferences.getString("selected_text_model", "doubao-seed-2-0-mini-260428");
                    String textModel = storedTextModel == null ? "doubao-seed-2-0-mini-260428" : storedTextModel;
                    TextModelSelection textSelection = new TextModelSelection(textProvider, textModel);
                    String storedAssistantProvider = sharedPreferences.getString("selected_assistant_provider", "volcengine");
                    String assistantProvider = storedAssistantProvider != null ? storedAssistantProvider : "volcengine";
                    String storedAssistantModel = sharedPreferences.getString("selected_assistant_model", "doubao-seed-2-0-mini-260428");
                    String assistantModel = storedAssistantModel != null ? storedAssistantModel : "doubao-seed-2-0-mini-260428";
                    TextModelSelection assistantSelection = new TextModelSelection(assistantProvider, assistantModel);
                    // The chat selection is resolved by ModelProviders instead of being read here,
                    // yet it is written back under the chat keys when a removal happens.
                    TextModelSelection chatSelection = ModelProviders.resolveChatSelection(context);
                    // Key built from "text", the provider id and "model"; when nothing is stored,
                    // the primary id is used.
                    String providerConfigModelId = sharedPreferences.getString(ModelProviders.prefKey("text", providerId, "model"), recommendedModelId);
                    if (providerConfigModelId == null) {
                        providerConfigModelId = recommendedModelId;
                    }
                    // Both ids pass through W2.h_2.V0 first, and it is removedId in that form that
                    // is matched against the list.
                    String removedId = W2.h_2.V0(modelId).toString();
                    String replacementId = W2.h_2.V0(recommendedModelId).toString();
                    // The list returned by mergeModelIds is what gets filtered, and on a no-op it
                    // is returned as the remaining list.
                    List normalizedIds = ModelProviders.mergeModelIds(customModelIds, B2.x_2.a);
                    // Removal needs W2.h_2.y0 to be false for both ids, the ids to differ and the
                    // list to hold removedId, so the primary model itself cannot be removed; e.g.
                    // list [a, b] with primary a: removing b gives [a], removing a leaves it
                    // unchanged with removed false.
                    if (!W2.h_2.y0(removedId) && !W2.h_2.y0(replacementId) && !removedId.equals(replacementId) && normalizedIds.contains(removedId)) {
                        ArrayList remainingIds = new ArrayList();
                        // Every copy of removedId is filtered out, so duplicates in the stored
                        // list all go.
                        for (Object id : normalizedIds) {
                            if (!O2.i_2.a((String) id, removedId)) {
                                remainingIds.add(id);
                            }
                        }
                        // Selections that pointed at the removed model fall back to the recommended one
                        TextModelSelection newTextSelection = ModelProviders.replaceSelectionModel(textSelection, providerId, removedId, replacementId);
                        TextModelSelection newAssistantSelection = ModelProviders.replaceSelectionModel(assistantSelection, providerId, removedId, replacementId);
                        TextModelSelection newChatSelection = ModelProviders.replaceSelectionModel(chatSelection, providerId, removedId, replacementId);
                        // The configured model is compared in its V0 form but kept as stored when
                        // it does not match.
                        String newProviderConfigModelId = O2.i_2.a(W2.h_2.V0(providerConfigModelId).toString(), removedId) ? replacementId : providerConfigModelId;
                        customTextModelRemovalResult = new CustomTextModelRemovalResult(true, remainingIds, newTextSelection, newAssistantSelection, newChatSelection, newProviderConfigModelId);
                    } else {
                        // The no-op result carries the normalized list and the selections as read,
                        // with removed false, so the write block below is skipped.
                        customTextModelRemovalResult = new CustomTextModelRemovalResult(false, normalizedIds, textSelection, assistantSelection, chatSelection, providerConfigModelId);
                    }
                    if (customTextModelRemovalResult.removed) {
                        // All eight keys go into one editor and a single apply(), which updates
                        // the in-memory preferences at once and writes to disk in the background.
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putString(ModelProviders.customTextModelsKey(providerId), ModelProviders.serializeModels(customTextModelRemovalResult.remainingCustomModelIds));
                        TextModelSelection text = customTextModelRemovalResult.textSelection;
                        editor.putString("selected_text_provider", text.providerId);
                        editor.putString("selected_text_model", text.modelId);
                        TextModelSelection assistant = customTextModelRemovalResult.assistantSelection;
                        editor.putString("selected_assistant_provider", assistant.providerId);
                        editor.putString("selected_assistant_model", assistant.modelId);
                        TextModelSelection chat = customTextModelRemovalResult.chatSelection;
                        editor.putString("selected_chat_provider", chat.providerId);
                        editor.putString("selected_chat_model", chat.modelId);
                        editor.putString(ModelProviders.prefKey("text", providerId, "model"), customTextModelRemovalResult.providerConfigModelId);
                        editor.apply();
                    }
                }
                boolean z;
                if (customTextModelRemovalResult != null && customTextModelRemovalResult.removed) {
                    // Runs only after a removal; twelve of the states go to
                    // AppActions.loadSettings together with the context.
                    AppActions.loadSettings(context, this.$sortedCustomModels$delegate, this.$showDialog$delegate, this.isCustomProvider$delegate, this.$visionProviderState$delegate, this.$visionModelSelectionState$delegate, this.$userPreferencesStore$delegate, this.imageGenerationModelSelectionState$delegate, (J.b0_2) this.$textProviderState, (J.b0_2) this.$textModelState, (J.b0_2) this.$visionModelState$delegate, (J.b0_2) this.$webSearchProviderState, (J.b0_2) this.$webSearchModelState);
                    // In kind 0 this field is an integer state left out of loadSettings; each
                    // successful removal raises it by one, e.g. 4 to 5.
                    J.b0_2 counterState = (J.b0_2) this.$webSearchModelSelectionState;
                    counterState.setValue(Integer.valueOf(((Number) counterState.getValue()).intValue() + 1));
                    z = true;
                } else {
                    z = false;
                }
                // Boxed as Boolean: true only when a custom model was actually removed.
                return z;
            }
            default: {
                // Kind 1: the argument is the scope that rows are added to.
                t.f_2 lazyScope = (t.f_2) obj;
                J.b0_2 itemsState = this.$sortedCustomModels$delegate;
                List list = (List) itemsState.getValue();
                // The item count is the list size at the time of this call; a ListItemAccessor and
                // a LazyListItemRenderer, both holding that list, and the renderer also the row
                // callback, are handed to lazyScope.b.
                lazyScope.b(list.size(), null, new ListItemAccessor(10, list), new R.a_2(-632812321, new LazyListItemRenderer(list, (N2.c_2) this.$providerId), true));
                J.b0_2 visibleState = this.$showDialog$delegate;
                // The quick-questions block is added only while the visibility state is true,
                // after the rows call, under the fixed key support_agent_quick_questions.
                if ((Boolean) visibleState.getValue()) {
                    SupportQuickQuestions quickQuestions = new SupportQuickQuestions(this.isCustomProvider$delegate, this.$visionProviderState$delegate, this.$visionModelSelectionState$delegate, this.$userPreferencesStore$delegate, this.imageGenerationModelSelectionState$delegate, visibleState, itemsState, (SupportAgentStore) this.$webSearchModelState, (SupportAgentRuntimeSnapshot) this.$webSearchProviderState, (a0.g_2) this.$textProviderState, this.context, (View) this.$visionModelState$delegate, (c3.c_2) this.$webSearchModelSelectionState, (v0.L0_2) this.$textModelState);
                    t.f_2.a(lazyScope, "support_agent_quick_questions", new R.a_2(1940278483, quickQuestions, true), 2);
                }
                return A2.o_2.a;
            }
        }
    }
}
