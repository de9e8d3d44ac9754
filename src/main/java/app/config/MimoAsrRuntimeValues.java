package app.config;

/**
 * The resolved access method, key, endpoint and model of this speech service (ModelProviders.buildMimoConfig).
 */
public final class MimoAsrRuntimeValues {
    public final String accessMethod;
    public final String apiKey;
    public final String endpoint;
    public final String model;

    public MimoAsrRuntimeValues(String accessMethod, String apiKey, String endpoint, String model) {
        this.accessMethod = accessMethod;
        this.apiKey = apiKey;
        this.endpoint = endpoint;
        this.model = model;
    }
}
