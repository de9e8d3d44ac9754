package app.ui;

import android.content.Context;
import android.view.View;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.config.CustomAsrProvider;
import app.config.ModelProviders;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlinx.coroutines.CoroutineScope;
import provider.ConfigField;
import provider.ModelProvider;
import provider.ProviderCategory;
import provider.ProviderPresets;

/**
 * The provider editor sheet of the 模型 tab (ModelSettingsContent in its surface): it shows while a row
 * has set the editor's mode (Asr or Text) and provider id. Its form starts from the stored values (a
 * custom speech provider's own); 检测联通 checks the values entered (PreferenceLoader) and on success
 * saves them with the provider connected and selected (SpeechModelApplier), 保存 saves them as they
 * are; either closes the sheet, as back and 取消 do. A custom speech provider also lists its models
 * (pick the default, delete one) and its switch (StateUpdateLambda kinds 1, 0 and 2); a text provider
 * adds a model by id after a check (DialogTask kind 2) and removes a custom one (ModelSettingsAction
 * kind 0). The page's states are those of AppActions.loadSettings, in its order.
 */
public final class ProviderConfigSheet {
    private ProviderConfigSheet() {
    }

    public static void show(Context context, List asrProviders, J.b0_2 editorMode, J.b0_2 editorProvider,
            J.b0_2 memberAccess, J.b0_2 memberAccessKind, J.b0_2 asrProvider, J.b0_2 asrModel, J.b0_2 textProvider,
            J.b0_2 textModel, J.b0_2 assistantProvider, J.b0_2 assistantModel, J.b0_2 customAsrProviders,
            J.b0_2 connectedAsr, J.b0_2 connectedText, J.b0_2 chatSelection, J.p_2 composer) {
        String id = (String) editorProvider.getValue();
        List providers = "Text".equals(editorMode.getValue()) ? HomeScreenKt.textProvidersWithCustomModels(context)
                : asrProviders;
        ModelProvider provider = null;
        for (Object entry : providers) {
            if (((ModelProvider) entry).id.equals(id)) {
                provider = (ModelProvider) entry;
            }
        }
        if (provider == null) {
            return;
        }
        ModelProvider shown = provider;
        CustomAsrProvider custom = null;
        for (Object entry : (List) customAsrProviders.getValue()) {
            if (((CustomAsrProvider) entry).providerId.equals(id)) {
                custom = (CustomAsrProvider) entry;
            }
        }
        androidx.compose.runtime.ComposerImpl group = (androidx.compose.runtime.ComposerImpl) composer;
        group.startMovableGroup(-1548133097, id);
        CustomAsrProvider stored = custom;
        Map values = (Map) HomeScreenKt.rememberObject(composer, () -> initialValues(context, shown, stored));
        J.b0_2 configured = HomeScreenKt.remember(composer, shown.isConfigured(values));
        J.b0_2 authMode = HomeScreenKt.remember(composer, ModelProviders.buildVolcengineCredentials(values).authMode);
        J.b0_2 focusedKey = HomeScreenKt.remember(composer, null);
        J.b0_2 mimoAccess = HomeScreenKt.remember(composer, ModelProviders.buildMimoConfig(values).accessMethod);
        J.b0_2 result = HomeScreenKt.remember(composer, null);
        String[] modelId = (String[]) HomeScreenKt.rememberObject(composer, () -> new String[]{""});
        J.b0_2 addFailed = HomeScreenKt.remember(composer, Boolean.FALSE);
        J.b0_2 addMessage = HomeScreenKt.remember(composer, null);
        J.b0_2 adding = HomeScreenKt.remember(composer, Boolean.FALSE);
        J.b0_2 modelIdEntered = HomeScreenKt.remember(composer, Boolean.FALSE);
        J.b0_2 addedCount = HomeScreenKt.remember(composer, 0);
        J.b0_2 pickedModel = HomeScreenKt.remember(composer, null);
        J.b0_2 saveError = HomeScreenKt.remember(composer, null);
        J.b0_2 helpOpen = HomeScreenKt.remember(composer, Boolean.FALSE);
        J.b0_2 checking = HomeScreenKt.remember(composer, Boolean.FALSE);
        J.b0_2 saving = HomeScreenKt.remember(composer, null);
        J.b0_2 removedCount = HomeScreenKt.remember(composer, 0);
        // Read here, the count that a removal moves (ModelSettingsAction kind 0) draws the sheet again without the model.
        removedCount.getValue();
        TextFieldHolder focusedField = (TextFieldHolder) HomeScreenKt.rememberObject(composer, () -> new TextFieldHolder(""));
        CoroutineScope coroutineScope = J.d_2.rememberCoroutineScope(composer);
        c3.c_2 scope = () -> coroutineScope.getCoroutineContext();
        View view = (View) composer.k(AndroidCompositionLocals_androidKt.f);

        N2.a_2 close = () -> {
            editorProvider.setValue(null);
            return A2.o_2.a;
        };
        uikit.BackPressHandler.handle(true, close, group, 0, 0);
        N2.c_2 onFocusChange = focused -> A2.o_2.a;
        CustomAsrManagementState models = null;
        if (custom != null) {
            StateUpdateLambda[] actions = new StateUpdateLambda[3];
            for (int kind = 0; kind < 3; kind++) {
                actions[kind] = new StateUpdateLambda(context, custom, memberAccess, memberAccessKind, asrProvider, asrModel,
                        textProvider, textModel, assistantProvider, assistantModel, customAsrProviders, connectedAsr,
                        connectedText, chatSelection, kind);
            }
            models = new CustomAsrManagementState(new ArrayList(custom.models), custom.defaultModel, custom.enabled,
                    actions[0], actions[1], actions[2]);
        }
        N2.c_2 onModelAdded = added -> {
            ModelProviders.addCustomModel(context, shown.id, (String) added);
            return A2.o_2.a;
        };
        ModelSettingsAction removeModel = new ModelSettingsAction(context, shown, memberAccess, memberAccessKind, asrProvider,
                asrModel, textProvider, textModel, assistantProvider, assistantModel, customAsrProviders, connectedAsr,
                connectedText, chatSelection, removedCount);
        SpeechModelApplier save = new SpeechModelApplier((List) customAsrProviders.getValue(), context, shown,
                new N2.Function1() {
                    @Override
                    public Object invoke(Object closed) {
                        return close.a();
                    }
                }, (J.MutableState) connectedAsr, (J.MutableState) asrProvider,
                (J.MutableState) asrModel, (J.MutableState) memberAccess, (J.MutableState) memberAccessKind,
                (J.MutableState) textProvider, (J.MutableState) textModel, (J.MutableState) assistantProvider,
                (J.MutableState) assistantModel, (J.MutableState) customAsrProviders, (J.MutableState) connectedText,
                (J.MutableState) chatSelection, (J.MutableState) saving, (J.MutableState) saveError);
        new ModelSettingsContent(0.0F, focusedField, view, onFocusChange, result, close, shown, authMode, focusedKey, values,
                configured, mimoAccess, models, modelId, addFailed, addMessage, scope,
                N2.e_2.of(new PreferenceLoader(context, shown)), onModelAdded, modelIdEntered, addedCount, adding,
                (String) textProvider.getValue(), (String) textModel.getValue(), (String) assistantProvider.getValue(),
                (String) assistantModel.getValue(), null, pickedModel, null, removeModel, saveError, null, helpOpen, save,
                checking, 1).h(composer, 0);
        // A custom speech provider is deleted after asking: 删除「name」？ (GuideContent kind 13), then 确认 runs
        // ClearSessionAction kind 0 (removes it, reloads the settings, closes the sheet).
        if (custom != null) {
            J.b0_2 deleteAsked = HomeScreenKt.remember(composer, Boolean.FALSE);
            AppActions.button("删除", () -> {
                deleteAsked.setValue(Boolean.TRUE);
                return A2.o_2.a;
            }, composer);
            if ((Boolean) deleteAsked.getValue()) {
                new GuideContent(13, shown).h(composer, 0);
                ClearSessionAction remove = new ClearSessionAction(context, custom, asked -> {
                    deleteAsked.setValue(asked);
                    return A2.o_2.a;
                }, memberAccess, memberAccessKind, asrProvider, asrModel, textProvider, textModel, assistantProvider,
                        assistantModel, customAsrProviders, connectedAsr, connectedText, chatSelection, editorMode,
                        editorProvider);
                G.w0.h(remove, null, false, null, null, null, DescriptorTable.confirmLabel, composer, 805306368, 510);
            }
        }
        group.endMovableGroup();
    }

    /** The form's first values: a custom speech provider's own, else each field's stored value or its default. */
    private static Map initialValues(Context context, ModelProvider provider, CustomAsrProvider custom) {
        LinkedHashMap values = new LinkedHashMap();
        if (custom != null) {
            String model = custom.resolveDefaultModel();
            values.put("api_key", custom.apiKey);
            values.put("endpoint", custom.endpoint);
            values.put("model", model == null ? "" : model);
            return values;
        }
        for (Object entry : provider.fields) {
            values.put(((ConfigField) entry).key, ((ConfigField) entry).defaultValue);
        }
        Map stored = ModelProviders.loadProviderValues(context, provider.type == ProviderCategory.Asr ? "asr" : "text",
                provider.id, new LinkedHashMap(values));
        for (Object key : stored.keySet()) {
            values.put(key, stored.get(key) == null ? "" : stored.get(key));
        }
        return values;
    }
}
