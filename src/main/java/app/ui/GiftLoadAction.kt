/*
 * Reads the latest assistant session under the turn manager's lock, then tries to attach the
 * request to an active turn. A result from that goes to the UI states; otherwise the session is
 * read again.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.assistant2.AssistantChatSession

/** 赠送开聊：先读出当前会话，再发起新一轮，把结果同步到 UI。 */
internal suspend fun giftLoadAction(
    turnManager: app.assistant2.AssistantTurnManager,
    sessionState: MutableState<AssistantChatSession?>,
    request: AgentEventReducer,
    requestState: MutableState<String>,
    busyState: MutableState<Boolean>
) {
    sessionState.value = kotlin.runCatching {
        synchronized(turnManager.lock) { turnManager.latestSession() }
    }.getOrNull()
    val giftSession = kotlin.runCatching {
        turnManager.attachToActiveTurn(request)
    }.getOrNull()
    // On a successful attach, applySessionResult updates the session, request and busy states, and
    // the second read is skipped.
    if (giftSession != null) {
        applySessionResult(
            sessionState = sessionState,
            requestState = requestState,
            busyState = busyState,
            result = giftSession
        )
        return
    }
    // If this second read throws or yields null, the session stored at the start is kept.
    val shownSession = kotlin.runCatching {
        synchronized(turnManager.lock) { turnManager.latestSession() }
    }.getOrNull()
        ?: sessionState.value
    sessionState.value = shownSession
}
