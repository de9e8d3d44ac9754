/*
 * Waits briefly for focus to settle and reports registration for the settled field, logging the
 * event. It then maps that field to its text holder and warms the voice controller with the
 * resulting target.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.diagnostics.AccessibilityLog
import kotlinx.coroutines.delay

/** 延迟等待目标稳定后注册当前语音输入目标。 */
private class VoiceTargetRegistrar(
    private val context: Context,
    private val page: String,
    private val targetSessionId: String,
    private val dialogHost: OwnAppVoiceController,
    private val fieldState: MutableState<String?>,
    private val targetState: MutableState<String?>,
    private val registrarState: MutableState<(Boolean) -> Unit>,
    private val titleTarget: TextFieldHolder,
    private val descriptionTarget: TextFieldHolder,
) {
    suspend fun run() {
        val registeredField = fieldState.value
        // If targetState moves on during this 120 ms wait, the run returns without doing anything,
        // so rapid focus changes leave only the last one registered.
        delay(120L)
        if (targetState.value != registeredField) return
        // The callback gets true when a field is registered and false when registration is
        // cleared.
        registrarState.value(registeredField != null)
        AccessibilityLog.logEvent(
            mapOf(
                "page" to page,
                "field" to registeredField,
                "targetSessionId" to targetSessionId,
            ),
            if (registeredField != null) {
                "own_app_voice_target_registered"
            } else {
                "own_app_voice_target_unregistered"
            },
            context,
        )
        val field = targetState.value
        val inputTarget = if (field != null) {
            // Only "title" and "description" map to holders; any other field name produces no
            // input target.
            val target = when (field) {
                "title" -> titleTarget
                "description" -> descriptionTarget
                else -> null
            }
            if (target != null) {
                OwnAppVoiceTarget(
                    page = page,
                    field = field,
                    targetSessionId = targetSessionId,
                    onVoiceText = { text -> applyVoiceText(field, target, targetState, text) },
                    currentText = { target.text },
                )
            } else {
                null
            }
        } else {
            null
        }
        if (inputTarget != null) {
            // 目标稳定后显式热身一次。
            dialogHost.warmUp(inputTarget, reason = "memory_dialog_target_registered")
        } else {
            dialogHost.warmupController
        }
    }
}
