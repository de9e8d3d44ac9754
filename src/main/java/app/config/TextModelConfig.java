/*
 * Holds the text-model settings for one provider and decides whether they are usable. Some
 * providers are rejected outright. lm_studio and custom_api need no API key, while every other
 * provider needs one. Two accessors, getBaseUrl and getModelName, expose existing fields under
 * other names.
 */
package app.config;

import app.support.DataClassHelpers;
import app.util.HashCodes;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TextModelConfig {
    public final String providerId;
    public final String apiKey;
    public final String endpoint;
    public final String model;
    public final boolean connected;
    public final String apiVersion;

    /**
     * The parameters put apiVersion before connected, unlike the field order, so callers must pass
     * arguments by this signature.
     */
    public TextModelConfig(String providerId, String apiKey, String endpoint, String model, String apiVersion, boolean connected) {
        this.providerId = providerId;
        this.apiKey = apiKey;
        this.endpoint = endpoint;
        this.model = model;
        this.connected = connected;
        this.apiVersion = apiVersion;
    }

    public String getModel() {
        return this.model;
    }

    /** The endpoint under the name the dictation warmup reads. */
    public String getBaseUrl() {
        return this.endpoint;
    }

    public boolean isConfigured() {
        // Providers excluded by ModelProviders, and the provider id "none", are never configured,
        // whatever else is filled in.
        if (ModelProviders.isExcludedProvider(this.providerId) || Intrinsics.areEqual(this.providerId, "none")) {
            return false;
        }
        // Local providers work without an API key.
        if (B2.J_2.o0(new String[]{"lm_studio", "custom_api"}).contains(this.providerId)) {
            if (StringsKt.isBlank(this.endpoint) || StringsKt.isBlank(this.model) || !this.connected) {
                return false;
            }
        } else if (StringsKt.isBlank(this.apiKey) || StringsKt.isBlank(this.endpoint) || StringsKt.isBlank(this.model) || !this.connected) {
            return false;
        }
        return true;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TextModelConfig) && Intrinsics.areEqual(this.providerId, ((TextModelConfig) obj).providerId) && Intrinsics.areEqual(this.apiKey, ((TextModelConfig) obj).apiKey) && Intrinsics.areEqual(this.endpoint, ((TextModelConfig) obj).endpoint) && Intrinsics.areEqual(this.model, ((TextModelConfig) obj).model) && this.connected == ((TextModelConfig) obj).connected && Intrinsics.areEqual(this.apiVersion, ((TextModelConfig) obj).apiVersion);
        }
        return true;
    }

    public int hashCode() {
        // Folds providerId, apiKey, endpoint and model, then mixes in the connected flag through
        // DataClassHelpers, and adds apiVersion's hash last. These are the same six fields that
        // equals compares.
        return this.apiVersion.hashCode() + DataClassHelpers.combineBoolean(HashCodes.combine(this.model, HashCodes.combine(this.endpoint, HashCodes.combine(this.apiKey, this.providerId.hashCode() * 31, 31), 31), 31), 31, this.connected);
    }

    public String toString() {
        StringBuilder sb=new StringBuilder("TextModelConfig(providerId=");
        sb.append(this.providerId);
        sb.append(", apiKey=");
        sb.append(this.apiKey);
        sb.append(", endpoint=");
        sb.append(this.endpoint);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", connected=");
        sb.append(this.connected);
        sb.append(", apiVersion=");

        sb.append(this.apiVersion);
        sb.append(")");
        return sb.toString();
    }

    /** The model under the name the floating ball's history save reads. */
    public String getModelName() {
        // Returns the same value as getModel.
        return model;
    }
}
