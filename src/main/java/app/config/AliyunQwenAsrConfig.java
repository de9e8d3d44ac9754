package app.config;

import kotlin.text.StringsKt;

/**
 * Settings for this speech service, as ModelProviders.loadQwenAsrSettings builds them.
 */
public final class AliyunQwenAsrConfig implements AsrConfig {
    public final String apiKey;
    public final String model;
    public final boolean connected;

    public AliyunQwenAsrConfig(String apiKey, String model, boolean connected) {
        this.apiKey = apiKey;
        this.model = model;
        this.connected = connected;
    }

    @Override // app.config.AsrConfig
    public String getModel() {
        return this.model;
    }

    @Override // app.config.AsrConfig
    public boolean isConfigured() {
        // As the other services: both strings non-blank and connected.
        return !(StringsKt.isBlank(this.apiKey) || StringsKt.isBlank(this.model) || !this.connected);
    }
}
