/*
 * Submits voice feedback off the main thread and then updates Compose state and diagnostics from
 * the outcome. SubmitFeedback is a suspend lambda object that forwards its captured values to
 * submitFeedback. That function runs VoiceFeedbackUpload on Dispatchers.IO and then clears the
 * submitting flag. On success it logs the feedback id, replaces deviceId with a fresh value,
 * clears the input text and logs a success event. On failure it logs the message and a failure
 * event with any FeedbackException details.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.feedback.FeedbackClient
import app.feedback.FeedbackException
import app.feedback.FeedbackSubmissionResult
import app.diagnostics.AccessibilityLog.logEvent
import app.history.TranscriptionRecord
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale
import java.util.UUID

/** Java launches the submission as a coroutine block: `X2.x_2.r(scope, null, SubmitFeedback(…, null), 3)`. */
class SubmitFeedback(
    private val context: Context,
    private val client: FeedbackClient,
    private val taskId: String,
    private val audio: TranscriptionRecord,
    private val text: String,
    private val resultState: MutableState<Any?>,
    private val submitting: MutableState<Boolean>,
    private val deviceId: MutableState<String>,
    private val inputText: MutableState<String>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not passed on; everything submitFeedback needs comes from the
     * constructor fields.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        submitFeedback(context, client, taskId, audio, text, resultState, submitting, deviceId, inputText)
}

private suspend fun submitFeedback(
    context: Context,
    client: FeedbackClient,
    taskId: String,
    audio: TranscriptionRecord,
    text: String,
    resultState: MutableState<Any?>,
    submitting: MutableState<Boolean>,
    deviceId: MutableState<String>,
    inputText: MutableState<String>,
) {
    // The upload is cast to a suspend CoroutineScope block so that withContext can run it on the
    // IO dispatcher.
    @Suppress("UNCHECKED_CAST")
    val outcome = VoiceFeedbackUpload(context, client, taskId, audio, text, resultState as J.b0_2<Any?>, null) as suspend CoroutineScope.() -> A2.k_2
    val invocation = withContext(Dispatchers.IO, outcome)
    // submitting is reset before the outcome is inspected, so it is cleared on both the success
    // and failure paths.
    submitting.value = false

    // The result is read like a Kotlin Result: a null exception means success, and getOrThrow then
    // yields the FeedbackSubmissionResult.
    val error = invocation.exceptionOrNull()
    if (error == null) {
        val feedback = invocation.getOrThrow() as FeedbackSubmissionResult
        AppLog.log("反馈已提交，编号：" + feedback.feedbackId)
        val uuid = UUID.randomUUID().toString()
        // The first 18 characters of a lowercased UUID are exactly the first three
        // hyphen-separated groups. For example, "3F2A9C1D-7B4E-4A10-…" becomes
        // "android-3f2a9c1d-7b4e-4a10".
        val newDeviceId = "android-" + uuid.lowercase(Locale.US).take(18)
        deviceId.value = newDeviceId
        inputText.value = ""
        logEvent(
            mapOf(
                "taskId" to taskId,
                "feedbackId" to feedback.feedbackId,
                "status" to feedback.status,
            ),
            "help_feedback_voice_submit_success",
            context,
        )
    } else {
        // The fallback text is used only when the exception has no message; in that case the
        // logged message field below is blank.
        val toastText = error.message ?: "反馈提交失败，请稍后再试"
        AppLog.log(toastText)
        val exception =
            if (error is FeedbackException) error else null
        val taskIdField = Pair("taskId", taskId)
        val errorType = error.javaClass.name
        val errorTypeField = Pair("errorType", errorType)
        val statusCode = if (exception != null) exception.statusCode else null
        val statusCodeField = Pair("statusCode", statusCode)
        val errorCode = if (exception != null) exception.code else null
        val errorCodeField = Pair("errorCode", errorCode)
        val message = error.message ?: ""
        val messageField = Pair("message", message)
        // The failure event always carries these five keys, even when some values are null.
        val map = mapOf(taskIdField, errorTypeField, statusCodeField, errorCodeField, messageField)
        logEvent(map, "help_feedback_voice_submit_failed", context)
    }
}
