/*
 * Runs at most one assistant chat turn at a time against a persisted chat session and fans the
 * turn's events out to reducers. submitUserMessage appends the user message to the session,
 * registers an ActiveTurn and launches runAssistantTurn on the IO scope, then suspends on the
 * turn's outcome. runAssistantTurn streams runner events through dispatchEvent, which records
 * replay state on the turn and forwards each event to every subscribed TurnEventPump, then appends
 * the assistant reply. attachToActiveTurn lets a later caller join the running turn with a replay
 * of what it missed. The cached session, activeTurn and each turn's subscriptions and replay
 * fields are shared state guarded by lock.
 */
package app.assistant2

import app.assistant.ChatSessionStore
import app.ui.AgentEventReducer
import java.io.File
import java.io.IOException
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class AssistantTurnManager(
    @JvmField internal val store: ChatSessionStore,
    private val client: AssistantRunner,
) {
    @JvmField internal val nowMs: () -> Long = { System.currentTimeMillis() }
    private val uuid: (String) -> String = { prefix -> "$prefix-${UUID.randomUUID()}" }
    @JvmField internal val lock = Any()
    /**
     * The SupervisorJob keeps a failed turn coroutine from cancelling the scope, so later turns
     * can still launch.
     */
    @JvmField
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmField internal var currentSession: AssistantChatSession? = null
    @JvmField @Volatile
    internal var activeTurn: ActiveTurn? = null

    /** nowMs and latestSession under the names the dangerous-action gate callback (UiEffectLambda) uses. */
    @JvmField internal val clock: N2.a_2 = N2.a_2 { nowMs() }
    fun getOrCreateSession(): AssistantChatSession = latestSession()

    /** Returns the cached session, else the stored one, else a fresh empty session. Callers hold [lock]. */
    fun latestSession(): AssistantChatSession {
        // Once a session is cached, the file is never reread.
        currentSession?.let { return it }
        val storedSession = synchronized(store.secondary) {
            if (!(store.primary as File).isFile) {
                null
            } else {
                // A malformed or unreadable file yields null, so a fresh session is created
                // instead of an exception escaping.
                runCatching {
                    ChatSessionStore.parseSession(JSONObject((store.primary as File).readText(Charsets.UTF_8)))
                }.getOrNull()
            }
        }
        if (storedSession != null) {
            currentSession = storedSession
            return storedSession
        }
        val createdAtMs = nowMs()
        // The new session is only cached here; it reaches the store when the first message is
        // submitted.
        return AssistantChatSession(uuid("session"), createdAtMs, createdAtMs, emptyList<Any?>(), null).also { session ->
            currentSession = session
        }
    }

    suspend fun submitUserMessage(
        text: String,
        reducer: AgentEventReducer,
        attachments: List<String>,
    ): TurnOutcome {
        // Attachments add a count marker, e.g. "hi" with two attachments becomes "hi", a blank
        // line, then the marker; blank text with attachments becomes the marker alone, so such a
        // message passes the emptiness check.
        val visibleMarkdown = text.trim().let { trimmed ->
            when {
                attachments.isEmpty() -> trimmed
                trimmed.isBlank() -> "[图片 ${attachments.size} 张]"
                else -> "$trimmed\n\n[图片 ${attachments.size} 张]"
            }
        }
        // Created before the lock; every early return closes its channel so its pump coroutine
        // ends.
        val subscriber = TurnEventPump(this, reducer)
        val plannedTurn = synchronized(lock) {
            val session = latestSession()
            // A second message is rejected as retryable rather than queued; the returned turn id
            // belongs to no running turn and the session is unchanged.
            if (activeTurn != null) {
                subscriber.channel.close()
                return TurnFailed(
                    uuid("turn"),
                    session,
                    AssistantChatError("上一条消息仍在处理中", "busy", true),
                )
            }
            if (visibleMarkdown.isBlank()) {
                subscriber.channel.close()
                return TurnFailed(
                    uuid("turn"),
                    session,
                    AssistantChatError("消息不能为空", "empty_message", false),
                )
            }
            val turnId = uuid("turn")
            val createdAtMs = nowMs()
            val userMessage = ChatMessage(uuid("message"), ChatRole.User, visibleMarkdown, createdAtMs, null, null, null, null, attachments, 0)
            // The gate is built before the turn exists, so it reaches the turn through this reference.
            val turnRef = O2.t_2()
            // A write awaiting confirmation is stored in the session (UiEffectLambda kind 12) while
            // this turn is still the active one; one raised before turnRef is set is dropped.
            val dangerousActionGate = app.assistant.support.AuthResultCodec.parseConfirmation(session.pendingDangerousAction, visibleMarkdown, app.ui.UiEffectLambda(12, turnRef, this))
            // The user message is appended and persisted before launch, so the runner's request
            // session already contains it.
            val updatedSession = AssistantChatSession.`copy$default`(session, createdAtMs, ArrayList(session.messages + userMessage), null, 0)
            currentSession = updatedSession
            store.updateSession(updatedSession)
            // turnRef, the subscriber and activeTurn are all set before the lock is released; the
            // launched coroutine's first dispatchEvent waits on the lock, so it always sees this
            // turn as active.
            ActiveTurn(turnId, userMessage, updatedSession, dangerousActionGate).also { turn ->
                turnRef.a = turn
                turn.subscriptions += subscriber
                activeTurn = turn
                turn.job = scope.launch {
                    runAssistantTurn(turn)
                }
            }
        }
        // The finally block detaches even if the caller is cancelled; cancelling the caller does
        // not cancel the turn job.
        try {
            return plannedTurn.outcome.await() as TurnOutcome
        } finally {
            detachSubscriber(plannedTurn, subscriber)
        }
    }

    /** Subscribes to the running turn, replaying its state so far; returns null when no turn is active. */
    suspend fun attachToActiveTurn(reducer: AgentEventReducer): TurnOutcome? {
        val subscriber = TurnEventPump(this, reducer)
        val turn = synchronized(lock) {
            val turn = activeTurn
            if (turn == null) {
                subscriber.channel.close()
                return null
            }
            turn.subscriptions += subscriber
            // Replay order is start, all text so far as one delta, the last plan, then the current
            // tool or thinking event. It is sent under the lock, and dispatchEvent snapshots
            // subscribers under the same lock, so no live event is lost or sent before the replay.
            buildList<AssistantEvent> {
                add(TurnStartedEvent(turn.turnId, turn.userMessage))
                turn.accumulatedDelta.takeIf { it.isNotEmpty() }?.let { delta ->
                    add(TextDeltaEvent(turn.turnId, delta))
                }
                turn.latestPlan?.let(::add)
                turn.currentRuntimeEvent?.let(::add)
            }.forEach { event ->
                subscriber.channel.trySend(event)
            }
            turn
        }
        try {
            return turn.outcome.await() as TurnOutcome
        } finally {
            detachSubscriber(turn, subscriber)
        }
    }

    private suspend fun runAssistantTurn(turn: ActiveTurn) {
        val startedAtMs = nowMs()
        val finalEvent = try {
            dispatchEvent(turn, TurnStartedEvent(turn.turnId, turn.userMessage))
            dispatchEvent(turn, ThinkingEvent(turn.turnId))
            val request = AssistantChatTurnRequest(turn.turnId, turn.requestSession, turn.dangerousActionGate)
            val result = client.runTurn(request) { event ->
                dispatchEvent(turn, event)
            }
            // Clamped at zero in case the clock steps backwards.
            val elapsedMs = (nowMs() - startedAtMs).coerceAtLeast(0L)
            // A missing usage becomes an empty usage before the elapsed time is attached.
            val usage = AssistantChatUsage.copyWithElapsedMs(result.usage ?: AssistantChatUsage(null, null, null, null, null, null, 0), elapsedMs)
            val messageId = uuid("message")
            val createdAtMs = nowMs()
            val assistantMessage = ChatMessage(messageId, ChatRole.Assistant, result.markdown, createdAtMs, result.providerId, result.modelId, usage, null, null, 256)
            // The full reply goes out as one more delta, which also appends it to accumulatedDelta
            // for later replays.
            if (result.markdown.isNotEmpty()) {
                dispatchEvent(turn, TextDeltaEvent(turn.turnId, result.markdown))
            }
            val finalSession = synchronized(lock) {
                val latestSession = latestSession()
                // A failed check throws IllegalStateException, which the Throwable branch turns
                // into a TurnFailed.
                check(latestSession.sessionId == turn.requestSession.sessionId) {
                    "active assistant turn session changed unexpectedly"
                }
                AssistantChatSession.`copy$default`(latestSession, createdAtMs, ArrayList(latestSession.messages + assistantMessage), null, 16).also { session ->
                    currentSession = session
                    store.updateSession(session)
                }
            }
            TurnCompleted(turn.turnId, finalSession, assistantMessage)
        } catch (error: CancellationException) {
            // Only a requested cancel becomes TurnCancelled; any other cancellation becomes TurnFailed.
            val session = synchronized(lock) { latestSession() }
            if (!turn.cancelRequested) {
                TurnFailed(
                    turn.turnId,
                    session,
                    AssistantChatError(error.message ?: "助理请求失败", "assistant_turn_failed", false),
                )
            } else {
                TurnCancelled(turn.turnId, session)
            }
        } catch (error: Throwable) {
            val session = synchronized(lock) { latestSession() }
            TurnFailed(
                turn.turnId,
                session,
                AssistantChatError(
                    error.message ?: "助理请求失败",
                    (error as? AssistantChatException)?.detail ?: "assistant_turn_failed",
                    (error as? AssistantChatException)?.retryable ?: (error is IOException),
                ),
            )
        }
        // NonCancellable lets cleanup finish on a cancelled job. activeTurn is cleared before the
        // outcome completes, so an awaiting caller can submit again at once; the identity check
        // leaves any other turn in place.
        withContext(NonCancellable) {
            synchronized(lock) {
                if (activeTurn === turn) {
                    activeTurn = null
                }
            }
            turn.outcome.complete(finalEvent)
        }
    }

    private fun dispatchEvent(turn: ActiveTurn, event: AssistantEvent) {
        // Events carrying another turn's id are dropped.
        if (event.turnId() != turn.turnId) return
        val subscriptions = synchronized(lock) {
            // Once the turn is no longer active, late events are ignored and replay state stays
            // frozen.
            if (activeTurn !== turn) return
            when (event) {
                is TextDeltaEvent -> turn.accumulatedDelta += event.delta
                is PlanUpdatedEvent -> turn.latestPlan = event
                is ToolStartedEvent -> turn.currentRuntimeEvent = event
                is ToolFinishedEvent -> {
                    // A finish for a different tool call leaves the current runtime event in
                    // place.
                    val startedEvent = turn.currentRuntimeEvent as? ToolStartedEvent
                    if (startedEvent?.toolCallId == event.toolCallId) {
                        turn.currentRuntimeEvent = null
                    }
                }

                is ThinkingEvent -> turn.currentRuntimeEvent = event
                is TurnStartedEvent -> Unit
            }
            // The copied list lets the sends happen outside the lock.
            turn.subscriptions.toList()
        }
        subscriptions.forEach { subscription ->
            (subscription as TurnEventPump).channel.trySend(event)
        }
    }

    /**
     * Closing the channel and joining the pump job ensures every queued event reaches the reducer
     * before the caller's await returns.
     */
    private suspend fun detachSubscriber(turn: ActiveTurn, subscriber: TurnEventPump) {
        synchronized(lock) {
            turn.subscriptions.remove(subscriber)
        }
        withContext(NonCancellable) {
            subscriber.channel.close()
            subscriber.job.join()
        }
    }
}
