/*
 * Hands a finished transcription's audio, write outcome and text-correction stats to the history
 * repository, then logs either a saved event with record details or a failure event with the
 * exception type. Both events report time elapsed since startTimeMs on the uptime clock.
 */
package app.ui

import android.os.SystemClock
import app.assistant3.TextCorrectionResult
import app.config.ModelProviders
import app.diagnostics.AccessibilityLog
import app.history.TranscriptionHistoryRepository
import cn.britetix.android.BritetixAccessibilityService

/** Saves a finished transcription to the history and logs the outcome. */
internal suspend fun TranscriptionHistorySaver(
    service: BritetixAccessibilityService,
    fileName: String,
    audioData: ShortArray,
    targetPackage: String?,
    writeResult: WriteResult,
    sourceAppLabel: String?,
    textCorrectionResult: TextCorrectionResult,
    startTimeMs: Long
) {
    // Any exception is caught and sent to the failure log instead of reaching the caller. A null
    // record still takes the success path, logged with success=false.
    runCatching {
        // Resolved inside runCatching, so a config failure is logged like a save failure.
        val textConfig = ModelProviders.resolveTextConfig(service)
        TranscriptionHistoryRepository.runRecordingPipeline(
            service,
            fileName,
            audioData,
            16000,
            targetPackage,
            writeResult.mode,
            writeResult.success,
            sourceAppLabel,
            fileName,
            service.currentProvider?.displayName(),
            textConfig.modelName,
            textCorrectionResult.elapsedMs,
            textCorrectionResult.usedLlm,
            textCorrectionResult.tokenUsage
        )
    }.onSuccess { record ->
        AccessibilityLog.logEvent(mapOf("success" to (record != null), "durationMs" to (SystemClock.uptimeMillis() - startTimeMs), "recordId" to record?.id, "sourcePackageName" to record?.sourcePackageName, "sourceAppLabel" to record?.sourceAppLabel, "audioFileName" to record?.audioFileName, "audioDurationMs" to record?.audioDurationMs), "transcription_history_saved", service)
    }.onFailure { throwable ->
        AccessibilityLog.logEvent(mapOf("durationMs" to (SystemClock.uptimeMillis() - startTimeMs), "errorType" to throwable::class.java.name, "message" to throwable.message), "transcription_history_save_failed", service)
    }
}

