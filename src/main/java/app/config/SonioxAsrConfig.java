/*
 * Holds Soniox speech-recognition settings: an API key, an endpoint, a model and a connected flag.
 * isConfigured decides whether these are usable, and the remaining methods give the class value
 * semantics over all four fields. Each instance is immutable once built.
 */
package app.config;

import app.util.HashCodes;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SonioxAsrConfig implements AsrConfig {
    public final String apiKey;
    public final String endpoint;
    public final String model;
    public final boolean connected;

    public SonioxAsrConfig(String apiKey, String endpoint, String model, boolean connected) {
        this.apiKey = apiKey;
        this.endpoint = endpoint;
        this.model = model;
        this.connected = connected;
    }

    @Override // app.config.AsrConfig
    public String getModel() {
        return this.model;
    }

    @Override // app.config.AsrConfig
    public boolean isConfigured() {
        // All three strings must be non-blank and the flag set. For example, an apiKey of "  " is
        // blank after trimming whitespace, so the result is false even when the other fields are
        // filled.
        return !( StringsKt.isBlank(this.apiKey) || StringsKt.isBlank(this.endpoint) || StringsKt.isBlank(this.model) || !this.connected );
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            // Intrinsics.areEqual treats two nulls as equal, so null string fields compare without
            // throwing.
            return (obj instanceof SonioxAsrConfig) && Intrinsics.areEqual(this.apiKey, ((SonioxAsrConfig) obj).apiKey) && Intrinsics.areEqual(this.endpoint, ((SonioxAsrConfig) obj).endpoint) && Intrinsics.areEqual(this.model, ((SonioxAsrConfig) obj).model) && this.connected == ((SonioxAsrConfig) obj).connected;
        }
        return true;
    }

    public int hashCode() {
        // Folds the fields in declaration order, starting from apiKey's hash times 31, then
        // endpoint, then model, and finally adds the flag's hash. Because equals uses the same
        // four fields, equal objects give equal hashes.
        return Boolean.hashCode(this.connected) + HashCodes.combine(this.model, HashCodes.combine(this.endpoint, this.apiKey.hashCode() * 31, 31), 31);
    }

    public String toString() {
        StringBuilder sb=new StringBuilder("SonioxAsrConfig(apiKey=");
        sb.append(this.apiKey);
        sb.append(", endpoint=");
        sb.append(this.endpoint);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", connected=");

        sb.append(this.connected);
        sb.append(")");
        return sb.toString();
    }
}
