package app.config

/**
 * A user-added speech provider behind an OpenAI-compatible /chat/completions endpoint, stored as
 * JSON under custom_asr_providers (parseAsrProviders/serializeAsrProviders). providerId starts
 * with custom_asr_provider_. A provider without an enabled flag counts as enabled.
 */
data class CustomAsrProvider(
    @JvmField val providerId: String,
    @JvmField val name: String,
    @JvmField val enabled: Boolean = true,
    @JvmField val endpoint: String = "",
    @JvmField val apiKey: String = "",
    @JvmField val defaultModel: String? = null,
    @JvmField val models: List<String> = emptyList(),
) {
    /** The default model, else the first listed one; null when the provider has no model. */
    fun resolveDefaultModel(): String? = defaultModel ?: models.firstOrNull()

    /** Address, key and a model are all needed before a request can be made. */
    fun isConfigured(): Boolean = endpoint.isNotBlank() && apiKey.isNotBlank() && resolveDefaultModel() != null

    companion object {
        /**
         * copy for the Java callers: bit 1..6 of mask set means name, enabled, endpoint, apiKey,
         * defaultModel, models keep the provider's own value (bit 0 is providerId, always kept).
         */
        @JvmStatic
        fun copy(
            provider: CustomAsrProvider,
            name: String?,
            enabled: Boolean,
            endpoint: String?,
            apiKey: String?,
            defaultModel: String?,
            models: List<String>?,
            mask: Int,
        ): CustomAsrProvider = provider.copy(
            name = if (mask and 2 != 0) provider.name else name!!,
            enabled = if (mask and 4 != 0) provider.enabled else enabled,
            endpoint = if (mask and 8 != 0) provider.endpoint else endpoint!!,
            apiKey = if (mask and 16 != 0) provider.apiKey else apiKey!!,
            defaultModel = if (mask and 32 != 0) provider.defaultModel else defaultModel,
            models = if (mask and 64 != 0) provider.models else models!!,
        )
    }
}
