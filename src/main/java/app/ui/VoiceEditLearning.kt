package app.ui

import android.os.SystemClock
import app.assistant3.AssistantContextImage
import app.diagnostics.AccessibilityLog
import app.memory2.LearningCandidate
import app.memory2.MemoryApplier
import app.memory2.VoiceInputEditLearningPlan
import cn.britetix.android.BritetixAccessibilityService
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch

/**
 * The field of the dictated text changed in its app (TYPE_VIEW_TEXT_CHANGED): the edit session
 * follows the text; the field emptied after an edit is the send that ends the session, and the
 * user's fix is learned (a replaced term by VoiceEditCommitter, then the model's recall learning).
 */
internal fun BritetixAccessibilityService.observeVoiceEdit(packageName: String?, text: String) {
    val session = voiceEditSession ?: return
    if (packageName != session.sourcePackageName) return
    if (text.isNotBlank()) {
        voiceEditSession = VoiceEditSession(
            session.startedAtMs,
            SystemClock.uptimeMillis(),
            session.sourcePackageName,
            session.sourceAppLabel,
            session.originalText,
            session.writtenText,
            text.trim(),
        )
        return
    }
    voiceEditSession = null
    if (session.latestObservedText == session.writtenText) {
        AccessibilityLog.logEvent(mapOf("reason" to "no_edit", "sourcePackageName" to session.sourcePackageName), "voice_input_edit_learning_session_skipped", this)
        return
    }
    // A replaced term is learned at once; the model learns from every sent edit.
    val plan = buildVoiceEditPlan(session)
    editLearningJob = serviceScope.launch {
        if (plan != null) {
            VoiceEditCommitter(this@observeVoiceEdit, plan, session, "send_after", "user_sent").commit()
        }
        learnVoiceEdit(session)
    }
}

/**
 * The user's fix as a plan: the part of the written text they replaced and what they wrote instead
 * (common beginning and end cut off) becomes one dictionary entry; null when nothing was replaced.
 */
internal fun buildVoiceEditPlan(session: VoiceEditSession): VoiceInputEditLearningPlan? {
    val written = session.writtenText
    val edited = session.latestObservedText
    var start = 0
    while (start < written.length && start < edited.length && written[start] == edited[start]) start++
    var end = 0
    while (end < written.length - start && end < edited.length - start && written[written.length - 1 - end] == edited[edited.length - 1 - end]) end++
    val from = written.substring(start, written.length - end).trim()
    val to = edited.substring(start, edited.length - end).trim()
    // Guess: a fix longer than a term (20 characters) is a rewrite, not a recognition error.
    if (from.isEmpty() || to.isEmpty() || from.length > 20 || to.length > 20) return null
    val candidate = LearningCandidate(
        "dictionary", "词条", "$from → $to", "dictionary", null, "pending", 0.9, "low", "user_edit", "send_after", emptyList<String>(), null,
    )
    return VoiceInputEditLearningPlan("${session.sourceAppLabel}：学到 $to", edited, listOf("$from -> $to"), arrayListOf(candidate))
}

/** The caller's frame under the type submitMemoryUpdate names (a compiled suspend function's continuation is one). */
@Suppress("UNCHECKED_CAST")
private fun <T> asFrame(continuation: Any): T = continuation as T

/**
 * The model's recall learning of the sent text (MemoryApplier.submitMemoryUpdate, trigger user_edit),
 * with memory writes on: the session only exists while Total Recall covers the app.
 */
internal suspend fun BritetixAccessibilityService.learnVoiceEdit(session: VoiceEditSession): Any? {
    val sourceText = "语音原文：${session.originalText}\n写入：${session.writtenText}\n用户修改后发送：${session.latestObservedText}"
    val callback: (Any?, Any?) -> Unit = { event, values ->
        @Suppress("UNCHECKED_CAST")
        AccessibilityLog.logEvent(values as Map<String, Any?>, event as String, this)
    }
    return suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        MemoryApplier.submitMemoryUpdate(
            this, session.sourcePackageName, session.sourceAppLabel, sourceText, ArrayList<AssistantContextImage>(), "user_edit", true,
            callback, asFrame(continuation),
        )
    }
}
