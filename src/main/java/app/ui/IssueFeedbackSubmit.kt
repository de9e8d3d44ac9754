package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.assistant.support.AuthResultCodec
import app.feedback.FeedbackClient
import app.feedback.FeedbackSubmissionResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID

/**
 * The feedback page's submit: the diagnostic report is built and sent with the description
 * (FeedbackReportCreator, on the IO dispatcher) under a new task id; the page shows the outcome:
 * the feedback id the server gave (its 反馈已提交 sheet), or the error. One submit at a time.
 */
fun submitIssueFeedback(
    scope: CoroutineScope,
    context: Context,
    description: String,
    screenshotUri: MutableState<*>,
    submitting: MutableState<Any?>,
    message: MutableState<Any?>,
    feedbackId: MutableState<Any?>,
) {
    if (submitting.value == true) return
    if (description.isBlank()) {
        AppLog.log("请描述遇到的问题")
        return
    }
    submitting.value = true
    message.value = null
    scope.launch {
        val traceState = mutableStateOf(AuthResultCodec.loadTraceState(context, false))
        @Suppress("UNCHECKED_CAST")
        val report = FeedbackReportCreator(context, FeedbackClient(), UUID.randomUUID().toString(), description.trim(),
            screenshotUri as J.b0_2, traceState as J.b0_2, null) as suspend CoroutineScope.() -> Any?
        val result = withContext(Dispatchers.IO, report) as A2.k_2
        submitting.value = false
        val error = A2.k_2.a(result.a)
        if (error == null) feedbackId.value = (result.a as FeedbackSubmissionResult).feedbackId
        else message.value = error.message ?: "反馈提交失败"
    }
}
