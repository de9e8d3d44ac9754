package app.config;

import kotlin.text.StringsKt;

/**
 * Settings for this speech service, as ModelProviders.loadMimoAsrConfig builds them.
 */
public final class MimoAsrConfig implements AsrConfig {
    public final String apiKey;
    public final String endpoint;
    public final String model;
    public final boolean connected;

    public MimoAsrConfig(String apiKey, String endpoint, String model, boolean connected) {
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
        // As the other services: all three strings non-blank and connected.
        return !(StringsKt.isBlank(this.apiKey) || StringsKt.isBlank(this.endpoint) || StringsKt.isBlank(this.model) || !this.connected);
    }
}
