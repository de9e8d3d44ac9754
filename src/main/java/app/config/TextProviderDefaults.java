package app.config;

/**
 * A text provider's preset endpoint and model (ModelProviders.providerPresets).
 */
public final class TextProviderDefaults {
    public final String endpoint;
    public final String model;

    public TextProviderDefaults(String endpoint, String model) {
        this.endpoint = endpoint;
        this.model = model;
    }
}
