/*
 * Debounces a change of voice-input target. After 120 ms it acts only if the target field has not
 * changed. It then tells the registered listener whether a field is targeted, logs the
 * registration or unregistration, and registers a name or description target with the passed
 * controller.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import app.ui.OwnAppVoiceController as AnalyticsTracker
import app.diagnostics.AccessibilityLog

private suspend fun VoiceTargetRegistrar2(
    context: Context,
    page: String,
    sessionId: String,
    dialogRegistry: AnalyticsTracker,
    fieldSource: MutableState<String?>,
    targetFieldState: MutableState<String?>,
    registeredListener: MutableState<(Boolean) -> Unit>,
    nameTarget: TextFieldHolder,
    descriptionTarget: TextFieldHolder,
) {
    val field = fieldSource.value
    delay(120L)
    // If a newer field was selected during the delay, that selection wins, and this stale pass
    // returns without notifying or logging.
    if (targetFieldState.value != field) return
    registeredListener.value(field != null)
    AccessibilityLog.logEvent(
        mapOf(
            "page" to page,
            "field" to field,
            "targetSessionId" to sessionId,
        ),
        if (field != null) "own_app_voice_target_registered" else "own_app_voice_target_unregistered",
        context,
    )
    val targetField = targetFieldState.value
    // Any field other than "name" or "description", including null, gives no target, so nothing is
    // registered.
    val target: OwnAppVoiceInputTarget? = when (targetField) {
        "name" -> nameTarget
        "description" -> descriptionTarget
        else -> null
    }?.let { q ->
        OwnAppVoiceInputTarget(
            page,
            targetField!!,
            sessionId,
            DeferredAction(targetField, q, targetFieldState, 2),
            DispatchFunction(4, q),
            null, null, null, null, 2016,
        )
    }
    target?.let { dialogRegistry.register(it, "skill_dialog_target_registered") }
}
