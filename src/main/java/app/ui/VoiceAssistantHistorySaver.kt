/*
 * Stores a voice assistant exchange in the history, turning each context image into a
 * label-and-JPEG-bytes pair, then reports the outcome. On success or failure, the same event name
 * goes to AccessibilityLog and to AgentTraceLogger through its async call, and only the latter is
 * merged with fragmentData. Durations are measured from endTime on the uptime clock, while
 * startTimeMs is only passed to the repository.
 */
package app.ui

import android.os.SystemClock
import app.assistant3.AiTokenUsage
import app.assistant3.AssistantContextImage
import app.diagnostics.AccessibilityLog
import app.diagnostics.AgentTraceLogger
import app.history.TranscriptionHistoryRepository
import cn.britetix.android.BritetixAccessibilityService

/** Saves a voice assistant exchange to the history and logs the outcome to both logs. */
internal suspend fun VoiceAssistantHistorySaver(
    service: BritetixAccessibilityService,
    outputFile: String,
    text: String,
    screenshotBytes: List<AssistantContextImage>,
    conversationId: String,
    writeResult: WriteResult,
    usedSkills: String?,
    startTimeMs: Long,
    eventContext: AiTokenUsage,
    startTime: List<String>,
    endTime: Long,
    fragmentData: Map<String, Any?>
) {
    // Any exception from the repository call is caught and routed to the failure logs instead of
    // propagating.
    runCatching {
        // Images are flattened to (label, jpegBytes) pairs in their list order.
        TranscriptionHistoryRepository.runRecordingTask(
            service,
            outputFile,
            text,
            screenshotBytes.map { it.label to it.jpegBytes },
            conversationId,
            writeResult.mode,
            writeResult.success,
            usedSkills,
            startTimeMs,
            eventContext,
            startTime
        )
    }.onSuccess { record ->
        AccessibilityLog.logEvent(mapOf("success" to (record != null), "durationMs" to (SystemClock.uptimeMillis() - endTime), "recordId" to record?.id, "sourcePackageName" to record?.sourcePackageName, "sourceAppLabel" to record?.sourceAppLabel, "screenshotCount" to record?.screenshotFileNames?.size, "usedSkillCount" to record?.usedSkillNames?.size), "voice_assistant_history_saved", service)
        // fragmentData is on the left of the plus, so keys such as success or durationMs from the
        // right-hand map override same-named entries.
        AgentTraceLogger.logEventAsync(fragmentData + mapOf("success" to (record != null), "durationMs" to (SystemClock.uptimeMillis() - endTime), "recordId" to record?.id, "sourcePackageName" to record?.sourcePackageName, "sourceAppLabel" to record?.sourceAppLabel, "savedScreenshotCount" to record?.screenshotFileNames?.size), "voice_assistant_history_saved", service)
    }.onFailure { throwable ->
        AccessibilityLog.logEvent(mapOf("durationMs" to (SystemClock.uptimeMillis() - endTime), "errorType" to throwable::class.java.name, "message" to throwable.message), "voice_assistant_history_save_failed", service)
        AgentTraceLogger.logEventAsync(fragmentData + mapOf("durationMs" to (SystemClock.uptimeMillis() - endTime), "errorType" to throwable::class.java.name, "message" to throwable.message), "voice_assistant_history_save_failed", service)
    }
}
