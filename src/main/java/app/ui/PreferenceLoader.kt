package app.ui

import android.content.Context
import provider.ModelProvider

/** The provider editor sheet's connection check of the values entered (ProviderConfigSheet hands it to 检测联通). */
internal class PreferenceLoader(
    private val context: Context,
    private val prefs: ModelProvider
) : suspend (Map<String, Any?>) -> Result<Unit> {
    override suspend fun invoke(settings: Map<String, Any?>): Result<Unit> = load(settings).map { }

    suspend fun load(settings: Map<String, Any?>): Result<Any?> {
        val res = testConnection(context, prefs, settings)
        // The result is rewrapped, keeping its value or exception unchanged.
        return res.fold(onSuccess = { Result.success(it) }, onFailure = { Result.failure(it) })
    }
}

/**
 * Tests a provider's connection with the values entered in its form (api_key, endpoint, model,
 * api_version): a custom speech provider answers a short silent recording in the OpenAI-compatible
 * shape (app.asr.ChatCompletionCheck), any other provider passes the LLM client's own connection test.
 * GUESS: the body is not in the first commit.
 */
suspend fun testConnection(context: Context, provider: ModelProvider, settings: Map<String, Any?>): Result<String> {
    fun value(key: String) = settings[key]?.toString()?.trim().orEmpty()
    if (provider.id.startsWith("custom_asr_provider_")) {
        val model = value("model")
        val custom = app.config.CustomAsrProvider(provider.id, provider.name, true, value("endpoint"), value("api_key"),
            model.ifBlank { null }, if (model.isBlank()) emptyList() else listOf(model))
        return kotlinx.coroutines.coroutineScope { app.asr.ChatCompletionCheck(app.asr.ChatCompletionClient(custom), ShortArray(1600))(this) }
            .map { "" }
    }
    // The values are tested as the provider's connected config (isConfigured requires connected).
    val config = app.config.TextModelConfig(provider.id, value("api_key"), value("endpoint").trimEnd('/'), value("model"), value("api_version"), true)
    return app.assistant3.LlmClient(config).testConnection()
}
