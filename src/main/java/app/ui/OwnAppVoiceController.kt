/*
 * Runs voice input for the app's own text fields. start checks the target, the busy state and the
 * microphone permission, opens a streaming recognizer for every backend except Mimo, and launches
 * VoiceStartTask. confirm acts only in PendingState: it switches to ProcessingState and runs
 * runRecordingStop, while cancel and fail tear the session down to IdleState, and every state
 * change goes out through onStateChanged. runWithFallback takes the stream's deferred result and
 * may rerun the samples in batch mode. warmUp separately throttles LLM warmup calls for each
 * provider, endpoint and model combination.
 */
package app.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.SystemClock
import app.asr.ApiException
import app.asr.AsrProvider
import app.asr.CorrectionSessionConfig
import app.asr.ErrorMessages
import app.assistant3.TextCorrectionResult
import app.config.ModelProviders
import app.diagnostics.AccessibilityLog
import app.memory.UserMemoryRepository
import app.memory.AppHelpers
import app.session.GainProcessor
import app.session.Telemetry
import app.session.VoiceRecorder
import app.voiceinput.llm.LlmRequestUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import voice.support.VoiceHelpersKt.failureMessage as mapErrorMessage
import voice.support.VoiceHelpersKt.outcomeForReason as normalizeAsrStatus

class OwnAppVoiceController(
    context: Context,
    @JvmField internal val scope: CoroutineScope,
    internal val onStateChanged: (OverlayBase) -> Unit,
    private val onResult: (Any?) -> Unit,
    internal val onError: (String) -> Unit
) {
    /**
     * Keeps the application context, so the controller does not hold on to the Context it was
     * built with.
     */
    @JvmField internal val appContext = context.applicationContext
    /**
     * Stopped by both cancel and fail, even when no recording is running.
     */
    @JvmField internal val sessionManager = VoiceRecorder(appContext, scope)
    /**
     * warmUp reads its scope, appContext, warmupJob and the last warmup key and times from this
     * object, so all throttling state lives here and not in the controller.
     */
    @JvmField internal val warmupController = GcmCipher(appContext, scope, TripleArgHandler(0,this))
    /**
     * Holds the VoiceStartTask job at first; confirm cancels it and replaces it with the
     * runRecordingStop job.
     */
    @JvmField internal var sessionJob: Job? = null
    @JvmField internal var state: OverlayBase = IdleState
    /**
     * Null whenever no session is open; confirm does nothing without it.
     */
    internal var sessionId: String? = null

    /**
     * Set only for streaming backends; stopAsrStream closes and clears it.
     */
    internal var asrChannel: Channel<OggFrame>? = null
    internal var recorder: GainProcessor? = null
    /**
     * Started with scope.async, not as a child of sessionJob, so cancelling sessionJob in confirm
     * leaves the stream running for runWithFallback.
     */
    private var asrJob: Deferred<Result<Any?>>? = null
    /**
     * Zero means there is no pending duration; prefetchModel reports the elapsed time once and
     * resets it.
     */
    @JvmField internal var startTimeMs: Long = 0L
    // Released by VoiceStartTask when a start fails or is overtaken by a newer session.
    internal val startSignal = CompletableDeferred<Unit>()

    /**
     * Returns after logging a skip reason when the target is invalid, the LLM config is not ready,
     * the provider has no warmup, a warmup is already running, or the same key succeeded or failed
     * recently.
     */
    fun warmUp(target: OwnAppVoiceInputTarget, reason: String) {
        val controller = warmupController
        if (!target.isValid()) {
            controller.logEvent(
                "own_app_voice_warmup_skipped",
                target,
                mapOf("reason" to reason, "skipReason" to "target_invalid")
            )
            return
        }
        controller.logEvent("own_app_voice_warmup_requested", target, mapOf("reason" to reason))
        val llmConfig = ModelProviders.resolveTextConfig(controller.appContext)
        val providerId = llmConfig.providerId
        val model = llmConfig.model
        val baseFields = mapOf(
            "provider" to providerId,
            "model" to model,
            "reason" to reason,
            "source" to "own_app_ball_show"
        )
        if (!llmConfig.isConfigured) {
            controller.logEvent("llm_warmup_skipped", target, baseFields + mapOf("skipReason" to "config_not_ready"))
            return
        }
        if (!LlmRequestUtils.supportsWarmup(providerId)) {
            controller.logEvent("llm_warmup_skipped", target, baseFields + mapOf("skipReason" to "unsupported_provider"))
            return
        }
        val nowMs = SystemClock.uptimeMillis()
        // Identifies the provider, endpoint and model a warmup was done for
        val warmupKey = listOf(providerId, llmConfig.baseUrl.trim().trimEnd('/'), model).joinToString("|")
        val runningJob = controller.warmupJob
        // Checked before the age windows, so a running warmup always wins over the time checks.
        if (runningJob != null && runningJob.isActive) {
            controller.logEvent("llm_warmup_skipped", target, baseFields + mapOf("skipReason" to "in_flight"))
            return
        }
        if (controller.lastWarmupKey == warmupKey) {
            val lastSuccessAtMs = controller.lastSuccessAtMs
            if (lastSuccessAtMs > 0L) {
                val ageMs = nowMs - lastSuccessAtMs
                // Success window is 240 s. Example: last success at 100_000 ms and now 300_000 ms
                // gives ageMs 200_000, so the call is skipped.
                if (ageMs < 240_000L) {
                    controller.logEvent(
                        "llm_warmup_skipped",
                        target,
                        baseFields + mapOf("skipReason" to "recent_success", "ageMs" to ageMs)
                    )
                    return
                }
            }
        }
        // A changed key skips both windows, so switching provider, endpoint or model warms up at
        // once.
        if (controller.lastWarmupKey == warmupKey) {
            val lastFailureAtMs = controller.lastFailureAtMs
            if (lastFailureAtMs > 0L) {
                val ageMs = nowMs - lastFailureAtMs
                // Failures block only for 30 s, so a failed warmup is retried much sooner than a
                // successful one is repeated.
                if (ageMs < 30_000L) {
                    controller.logEvent(
                        "llm_warmup_skipped",
                        target,
                        baseFields + mapOf("skipReason" to "recent_failure", "ageMs" to ageMs)
                    )
                    return
                }
            }
        }
        val warmupJob = controller.scope.launch(Dispatchers.IO) {
            llmWarmupTask(llmConfig, controller, warmupKey, target, reason)
        }
        // Stored before the completion handler is attached, so a second warmUp call sees it as in
        // flight right away.
        controller.warmupJob = warmupJob
        warmupJob.invokeOnCompletion(WarmupCompletionHandler(9, controller, warmupJob))
    }

    /**
     * Guards run in order (invalid target, busy, microphone permission); only the permission
     * failure also reports an error to onError.
     */
    fun start(target: OwnAppVoiceInputTarget) {
        if (!target.isValid()) {
            logEvent("own_app_voice_start_blocked", target, mapOf("reason" to "target_invalid"))
            return
        }
        // Busy means any non-idle state or a start or stop job that is still active.
        if (state != IdleState || sessionJob?.isActive == true) {
            logEvent("own_app_voice_start_blocked", target, mapOf("reason" to "busy"))
            return
        }
        if (AppHelpers.checkPermissionCompat(appContext, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            logEvent("own_app_voice_start_blocked", target, mapOf("reason" to "record_audio_denied"))
            onError("需要麦克风权限")
            return
        }

        // The session id comes from uptime milliseconds and is copied into every log event of this
        // session.
        val currentSessionId = "own-${SystemClock.uptimeMillis()}"
        val startedAtMs = SystemClock.uptimeMillis()
        sessionId = currentSessionId
        logEvent("own_app_voice_start_requested", target, mapOf("ownAppVoiceSessionId" to currentSessionId))
        val audioRecorder = GainProcessor()
        recorder = audioRecorder

        val selectedProviderId = ModelProviders.getSelectedAsrProvider(appContext)
        // Unknown ids fall back to Volcengine, and any id with the custom_asr_provider_ prefix
        // maps to CustomOpenAi. canUseTarget repeats this mapping, so both must stay in sync.
        val backend = when {
            selectedProviderId == "aliyun_qwen" -> AsrProvider.AliyunQwen
            selectedProviderId == "mimo" -> AsrProvider.Mimo
            selectedProviderId == "soniox" -> AsrProvider.Soniox
            selectedProviderId.startsWith("custom_asr_provider_") -> AsrProvider.CustomOpenAi
            selectedProviderId == "britetix_member" -> AsrProvider.BritetixMember
            else -> AsrProvider.Volcengine
        }
        // Mimo gets no stream, so asrJob stays null and runWithFallback goes straight to batch
        // recognition.
        val stream = if (backend == AsrProvider.Mimo) {
            null
        } else {
            // An unlimited channel never suspends the sender, so audio can be queued faster than
            // the recognizer reads it.
            val channel = Channel<OggFrame>(Channel.UNLIMITED)
            val job = scope.async(Dispatchers.IO) {
                LockedStart(
                    this@OwnAppVoiceController,
                    target,
                    backend,
                    channel,
                    currentSessionId
                ).run()
            }
            asrChannel = channel
            asrJob = job
            logEvent("own_app_voice_asr_stream_task_start", target, mapOf("ownAppVoiceSessionId" to currentSessionId, "backend" to backend.name))
            ActiveAsrStream(Z2.e_2.of(channel), job)
        }

        sessionJob = scope.launch {
            VoiceStartTask(
                this@OwnAppVoiceController,
                currentSessionId,
                target,
                startedAtMs,
                audioRecorder,
                stream
            ).run()
        }
    }

    fun prefetchModel() {
        if (startTimeMs != 0L) {
            Telemetry.recordDuration(SystemClock.uptimeMillis() - startTimeMs)
        }
        startTimeMs = 0
        // Resets the timer first, then launches CacheResetter on the IO dispatcher.
        scope.launch(Dispatchers.IO, block = CacheResetter(this@OwnAppVoiceController, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Closes the channel before cancelling the job. Clearing both fields makes repeat calls
     * harmless, though each call still logs a cancel event.
     */
    internal fun stopAsrStream(reason: String?) {
        asrChannel?.close()
        asrChannel = null
        asrJob?.cancel()
        asrJob = null
        AccessibilityLog.logEvent(mapOf("reason" to reason), "own_app_voice_asr_stream_cancel", appContext)
    }

    fun cancel(reason: String) {
        // Only PendingState and ProcessingState carry a target; in any other state the cancel is
        // not logged.
        val target = when (val currentState = state) {
            is PendingState -> currentState.target
            is ProcessingState -> currentState.target
            IdleState -> null
            else -> null
        }
        if (target != null) {
            logEvent("own_app_voice_cancel", target, mapOf("reason" to reason, "ownAppVoiceSessionId" to sessionId))
        }
        // Safe to call in any state: every step accepts null fields, and the controller always
        // ends in IdleState with listeners notified.
        sessionId = null
        sessionJob?.cancel()
        sessionJob = null
        stopAsrStream(reason)
        sessionManager.stop()
        state = IdleState
        onStateChanged(state)
    }

    fun confirm() {
        // Returns silently unless the state is PendingState and a session id is set.
        val pendingState = state as? PendingState ?: return
        val currentSessionId = sessionId ?: return
        val target = pendingState.target
        if (!target.isValid()) {
            cancel("target_invalid_before_confirm")
            return
        }
        // The state switches to ProcessingState before the start job is cancelled, so start stays
        // blocked as busy for the whole handover.
        state = ProcessingState(target, SystemClock.uptimeMillis())
        onStateChanged(state)
        logEvent("own_app_voice_confirm", target, mapOf("ownAppVoiceSessionId" to currentSessionId))
        sessionJob?.cancel()
        sessionJob = scope.launch {
            runRecordingStop(target, currentSessionId)
        }
    }

    /**
     * Returns null whenever canUseTarget is false. Otherwise two preference texts are derived from
     * the same personal memory markdown and passed along with the dictionary and the voice input
     * settings.
     */
    internal fun buildCredentials(target: OwnAppVoiceInputTarget): CorrectionSessionConfig? {
        if (!canUseTarget(target)) return null
        val repository = UserMemoryRepository(appContext)
        val memory = repository.getDocuments()
        val storedPreferences = LlmRequestUtils.extractPersonalMemoryText(memory.personalMemoryMarkdown)
        val fallbackPreferences = LlmRequestUtils.stripDefaultPersonalMemory(memory.personalMemoryMarkdown)
        return LlmRequestUtils.buildPromptContext(
            memory.dictionaryMarkdown,
            storedPreferences,
            fallbackPreferences,
            repository.getVoiceSettings().voiceInput
        )
    }

    /**
     * Batch recognition of the whole recording, run on the IO dispatcher.
     */
    private suspend fun recognize(
        audioData: ShortArray,
        target: OwnAppVoiceInputTarget,
        currentSessionId: String
    ): Result<Any?> {
        return withContext(Dispatchers.IO) {
            runVoiceSession(
                this@OwnAppVoiceController,
                target,
                currentSessionId,
                audioData
            )
        }
    }

    /**
     * Feeds the channel to an OwnAppVoiceAsrSession on the IO dispatcher.
     */
    internal suspend fun runStream(
        channel: Channel<OggFrame>,
        provider: AsrProvider,
        target: OwnAppVoiceInputTarget,
        currentSessionId: String
    ): Result<Any?> {
        return withContext(Dispatchers.IO) {
            OwnAppVoiceAsrSession(
                this@OwnAppVoiceController,
                target,
                currentSessionId,
                provider,
                channel
            )()
        }
    }

    internal suspend fun runWithFallback(
        samples: ShortArray,
        target: OwnAppVoiceInputTarget,
        currentSessionId: String
    ): Result<Any?> {
        // Taking the job and clearing the field means a later stopAsrStream will not cancel it,
        // and a second call falls back to batch.
        val streamJob = asrJob
        asrJob = null
        if (streamJob == null) {
            return recognize(samples, target, currentSessionId)
        }
        // Caller cancellation is rethrown, not turned into a failure. If the stream job was itself
        // cancelled, await also throws CancellationException, so this path ends without a batch
        // retry.
        val streamResult = try {
            streamJob.await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // A successful stream result is returned unchanged.
        val error = streamResult.exceptionOrNull()
        if (error != null) {
            // Errors carrying one of the listed status codes are returned as they are instead of retrying in batch mode
            val shouldFallback = generateSequence(error) { it.cause }
                .filterIsInstance<ApiException>()
                .any { it.code in ErrorMessages.retryableCodes }
            if (!shouldFallback) {
                logEvent(
                    "own_app_voice_asr_stream_fallback_batch",
                    target,
                    mapOf(
                        "ownAppVoiceSessionId" to currentSessionId,
                        "streamErrorType" to error.javaClass.name,
                        "samples" to samples.size
                    )
                )
                return recognize(samples, target, currentSessionId)
            }
        }
        return streamResult
    }

    /**
     * Clears the session and returns to IdleState before any callback runs, so a callback may
     * start a new session.
     */
    internal fun fail(
        target: OwnAppVoiceInputTarget,
        currentSessionId: String,
        asrStatus: String?,
        visibleMessage: String,
        callbackMessage: String?
    ) {
        logEvent("own_app_voice_failed", target, mapOf("ownAppVoiceSessionId" to currentSessionId, "reason" to asrStatus, "message" to visibleMessage))
        sessionId = null
        sessionJob = null
        stopAsrStream(asrStatus)
        sessionManager.stop()
        state = IdleState
        onStateChanged(state)
        val normalizedStatus = normalizeAsrStatus(asrStatus)
        if (normalizedStatus != null) {
            val mappedMessage = mapErrorMessage(normalizedStatus, callbackMessage)
            // A throwing target callback is swallowed, so onError below is still reached.
            runCatching {
                target.onTranscriptionFailed(
                    asrStatus,
                    mappedMessage ?: visibleMessage
                )
            }
        }
        // callbackMessage takes priority over visibleMessage. Listed account, quota and rate-limit
        // messages pass through as they are; otherwise an "empty" or "cancelled" status gets its
        // own text, any other recognized status gets a generic failure text, and a null status
        // keeps the message.
        val finalVisibleMessage = callbackMessage ?: visibleMessage
        onError(
            when {
                finalVisibleMessage in listOf("登录已过期，请重新登录", "本月语音识别额度已用完，可查看用量详情。", "会员已过期，续费后可继续使用", "当前语音识别模型需要会员，请切换到星语语音识别 Lite，或升级会员", "当前账号暂时无法使用星语语音识别 Lite，请刷新账号状态或稍后重试", "请求过于频繁，请稍后再试", "当前已有语音识别任务，请结束后再试") -> finalVisibleMessage
                normalizedStatus == "empty" -> "没有检测到可识别语音"
                normalizedStatus == "cancelled" -> "这段转写已取消。"
                normalizedStatus != null -> "语音识别失败"
                else -> finalVisibleMessage
            }
        )
    }

    /**
     * False for assistant instructions. True only for the BritetixMember backend with a
     * configured member text provider.
     */
    fun canUseTarget(target: OwnAppVoiceInputTarget): Boolean {
        // Assistant instructions are refused before any settings are read.
        if (target.isAssistantInstruction) return false
        val selectedProviderId = ModelProviders.getSelectedAsrProvider(appContext)
        val backend = when {
            selectedProviderId == "aliyun_qwen" -> AsrProvider.AliyunQwen
            selectedProviderId == "mimo" -> AsrProvider.Mimo
            selectedProviderId == "soniox" -> AsrProvider.Soniox
            selectedProviderId.startsWith("custom_asr_provider_") -> AsrProvider.CustomOpenAi
            selectedProviderId == "britetix_member" -> AsrProvider.BritetixMember
            else -> AsrProvider.Volcengine
        }
        val llmConfig = ModelProviders.resolveTextConfig(appContext)
        return backend == AsrProvider.BritetixMember && llmConfig.isConfigured && LlmRequestUtils.isBritetixMember(llmConfig.providerId)
    }

    /** The screens' name for warmUp: a voice target that became active. */
    fun register(target: OwnAppVoiceInputTarget, reason: String) = warmUp(target, reason)

    /** The keyboard's names: finish confirms the recording, release drops the preroll. */
    fun finish() = confirm()

    /**
     * Another keyboard alias, forwarding to prefetchModel.
     */
    fun release() = prefetchModel()

    /**
     * LLM correction of recognized text, run by VoiceLlmFormatCoroutine.
     */
    internal suspend fun correctWithLlm(text: String, target: OwnAppVoiceInputTarget, currentSessionId: String): TextCorrectionResult =
        VoiceLlmFormatCoroutine(this, text, target, currentSessionId).invokeSuspend()

    fun logEvent(eventName: String, target: OwnAppVoiceInputTarget, extras: Map<String, Any?>) {
        // The target fields are added last, so extras using page, field or targetSessionId are
        // overwritten by the target's values.
        val payload = extras + buildMap {
            put("page", target.page)
            put("field", target.field)
            put("targetSessionId", target.sessionId)
        }
        AccessibilityLog.logEvent(payload, eventName, appContext)
    }
}

/**
 * A single shared object, so start can compare states with !=.
 */
object IdleState : OverlayBase()

/**
 * Carries the target that cancel and confirm read back.
 */
class PendingState(val target: OwnAppVoiceInputTarget, val startedAtMs: Long) : OverlayBase()

/** One chunk of 16 kHz mono PCM16 on its way to the streaming recognizer. */
typealias OggFrame = ShortArray
