package app.ui

import android.content.Context
import provider.ModelProvider

internal class PreferenceLoader(
    private val context: Context,
    private val prefs: ModelProvider
) {
    suspend fun load(settings: Map<String, Any?>): Result<Any?> {
        val res = testConnection(context, prefs, settings)
        // The result is rewrapped, keeping its value or exception unchanged.
        return res.fold(onSuccess = { Result.success(it) }, onFailure = { Result.failure(it) })
    }
}

/**
 * Tests a provider's connection with the values entered in its form (api_key, endpoint, model,
 * api_version), through the LLM client's own connection test. GUESS: the body is not in the first
 * commit; the ASR check (app.asr.ChatCompletionCheck) needs a ChatCompletionClient that is absent.
 */
suspend fun testConnection(context: Context, provider: ModelProvider, settings: Map<String, Any?>): Result<String> {
    fun value(key: String) = settings[key]?.toString()?.trim().orEmpty()
    val config = app.config.TextModelConfig(provider.id, value("api_key"), value("endpoint").trimEnd('/'), value("model"), value("api_version"), false)
    return app.assistant3.LlmClient(config).testConnection()
}
