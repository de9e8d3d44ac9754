/*
 * Describes one model provider: its id, category, names, offered models and user-facing config
 * fields. findPrimaryField picks a default model. isConfigured checks a map of entered values,
 * with special rules for the Asr-category volcengine and mimo providers, whose credentials
 * ModelProviders assembles. Every other provider is judged only by its required fields.
 * copyWithModels replaces only the model list.
 */
package provider;

import app.support.JsonBuilder;

import app.config.ModelProviders;
import app.config.MimoAsrRuntimeValues;
import app.config.VolcengineAsrRuntimeValues;

import kotlin.jvm.internal.Intrinsics;

import app.util.ComposeNodeHelper;

import app.collections.CollectionUtils;

import app.regex.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ModelProvider {
    public final String id;
    public final ProviderCategory type;
    public final String name;
    public final String description;
    public final List models;
    public final List fields;
    public final boolean isMemberOnly;

    /**
     * Only id is null-checked here; copyWithModels checks the remaining fields.
     */
    public ModelProvider(String str, ProviderCategory providerCategory, String str2, String str3, List list, List list2, boolean z3) {
        Intrinsics.checkNotNullParameter(str, "id");
        this.id = str;
        this.type = providerCategory;
        this.name = str2;
        this.description = str3;
        this.models = list;
        this.fields = list2;
        this.isMemberOnly = z3;
    }

    /**
     * Returns a new provider equal to the source except for models. It fails fast if the new list
     * or any copied field is null.
     */
    public static ModelProvider copyWithModels(ModelProvider modelProvider, List list) {
        String str = modelProvider.id;
        Intrinsics.checkNotNullParameter(str, "id");
        ProviderCategory providerCategory = modelProvider.type;
        Intrinsics.checkNotNullParameter(providerCategory, "type");
        String str2 = modelProvider.name;
        Intrinsics.checkNotNullParameter(str2, "name");
        String str3 = modelProvider.description;
        Intrinsics.checkNotNullParameter(str3, "description");
        Intrinsics.checkNotNullParameter(list, "models");
        List list2 = modelProvider.fields;
        Intrinsics.checkNotNullParameter(list2, "fields");
        return new ModelProvider(str, providerCategory, str2, str3, list, list2, modelProvider.isMemberOnly);
    }

    public final String getDescription() {
        return this.description;
    }

    public final List getFields() {
        return this.fields;
    }

    public final String getId() {
        return this.id;
    }

    public final List getModels() {
        return this.models;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ModelProvider) {
            ModelProvider modelProvider = (ModelProvider) obj;
            if (Intrinsics.areEqual(this.id, modelProvider.id) && this.type == modelProvider.type && Intrinsics.areEqual(this.name, modelProvider.name) && Intrinsics.areEqual(this.description, modelProvider.description) && Intrinsics.areEqual(this.models, modelProvider.models) && Intrinsics.areEqual(this.fields, modelProvider.fields) && this.isMemberOnly == modelProvider.isMemberOnly) {
                return true;
            }
        }
        return false;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Returns the first model marked recommended, or the first model in the list if none is. For
     * models [a, b*, c*], where * marks recommended, it returns b.
     */
    public final ProviderModel findPrimaryField() {
        List list = this.models;
        Iterator it = list.iterator();
        Object next = null;
        while (true) {
            if (it.hasNext()) {
                Object next2 = it.next();
                if (((ProviderModel) next2).recommended) {
                    next = next2;
                    break;
                }
            } else {
                break;
            }
        }
        ProviderModel providerModel = (ProviderModel) next;
        return providerModel == null ? (ProviderModel) CollectionUtils.first(list) : providerModel;
    }

    public final ProviderCategory getType() {
        return this.type;
    }

    public final int hashCode() {
        // Chains id, type, name, description, models and fields with multiplier 31, then adds the
        // isMemberOnly hash. These are the same seven fields that equals compares.
        return Boolean.hashCode(this.isMemberOnly) + ComposeNodeHelper.combineHashList(this.fields, ComposeNodeHelper.combineHashList(this.models, JsonBuilder.combineHash(this.description, JsonBuilder.combineHash(this.name, (this.type.hashCode() + (this.id.hashCode() * 31)) * 31, 31), 31), 31), 31);
    }

    public final boolean isConfigured(Map map) {
        Intrinsics.checkNotNullParameter(map, "values");
        // For volcengine Asr, which credentials are required depends on authMode.
        if (this.type == ProviderCategory.Asr && Intrinsics.areEqual(this.id, "volcengine")) {
            VolcengineAsrRuntimeValues buildVolcengineCredentials = ModelProviders.buildVolcengineCredentials(map);
            String str = buildVolcengineCredentials.authMode;
            // Switch on the auth mode string by hash, then confirm with equals.
            int hashCode = str.hashCode();
            if (hashCode != -1182655453) {
                if (hashCode == -1106578487) {
                    // Legacy mode needs both the active app id and the active access token to be
                    // non-blank. If either is blank, control falls through to false.
                    if (str.equals("legacy") && !StringUtils.isBlank(buildVolcengineCredentials.activeAppId) && !StringUtils.isBlank(buildVolcengineCredentials.activeAccessToken)) {
                        return true;
                    }
                } else if (hashCode == -800085318 && str.equals("api_key")) {
                    // api_key mode, like agent_plan, needs only a non-blank active API key.
                    return !StringUtils.isBlank(buildVolcengineCredentials.activeApiKey);
                }
            } else if (str.equals("agent_plan")) {
                return !StringUtils.isBlank(buildVolcengineCredentials.activeApiKey);
            }
            // Any unrecognised auth mode counts as unconfigured.
            return false;
        } else if (this.type == ProviderCategory.Asr && Intrinsics.areEqual(this.id, "mimo")) {
            MimoAsrRuntimeValues buildMimoConfig = ModelProviders.buildMimoConfig(map);
            // Mimo Asr needs the API key, endpoint and model all to be non-blank.
            return (StringUtils.isBlank(buildMimoConfig.apiKey) || StringUtils.isBlank(buildMimoConfig.endpoint) || StringUtils.isBlank(buildMimoConfig.model)) ? false : true;
        }
        List list = this.fields;
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (true) {
            boolean z3 = false;
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            ConfigField configField = (ConfigField) next;
            // A required field keyed "model" is excluded, so an empty model value never blocks
            // configuration.
            if (configField.required && !Intrinsics.areEqual(configField.key, "model")) {
                z3 = true;
            }
            if (z3) {
                arrayList.add(next);
            }
        }
        // With no remaining required fields, the provider counts as configured even for an empty
        // map.
        if (arrayList.isEmpty()) {
            return true;
        }
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            String str2 = (String) map.get(((ConfigField) it2.next()).key);
            // A missing key counts as blank, and one blank required value fails the whole check.
            // For example, a required apiKey field with the map {apiKey=" "} returns false.
            if (str2 == null) {
                str2 = "";
            }
            if (StringUtils.isBlank(str2)) {
                return false;
            }
        }
        return true;
    }

    public final String toString() {
        return ComposeNodeHelper.finishBoolean(new StringBuilder("ModelProvider(id=").append(this.id).append(", type=").append(this.type).append(", name=").append(this.name).append(", description=").append(this.description).append(", models=").append(this.models).append(", fields=").append(this.fields).append(", isMemberOnly="), this.isMemberOnly, ")");
    }
}
