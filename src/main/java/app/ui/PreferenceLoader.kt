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
