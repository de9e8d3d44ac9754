package app.ui

import androidx.compose.runtime.MutableState
import app.assistant2.AssistantTurnManager
import app.assistant2.AssistantChatSession
import app.assistant2.TurnFailed
import app.assistant2.TurnOutcome

internal class DataLoader(
    private val entries: List<Any?>,
    private val source: AssistantTurnManager,
    private val query: String,
    private val filter: AgentEventReducer,
    private val itemsState: MutableState<Any?>,
    private val loadingState: MutableState<Any?>,
    private val resultState: MutableState<Any?>,
    private val statusState: MutableState<Any?>
) {
    suspend fun load() {
        // Any exception becomes a null outcome, which is still passed on to applySessionResult.
        val outcome = runCatching {
            @Suppress("UNCHECKED_CAST")
            source.submitUserMessage(query, filter, entries as List<String>)
        }.getOrNull()
        // After a failed turn, non-empty entries are put back into itemsState.
        if (outcome is TurnFailed && entries.isNotEmpty()) {
            itemsState.value = entries
        }
        applySessionResult(loadingState, resultState, statusState, outcome)
    }
}

/**
 * Shows a finished turn (DataLoader, GiftLoadAction): its session replaces the one shown, a failed
 * turn's error text goes to requestState (cleared otherwise), and the busy flag drops. A null result
 * (the turn threw) only drops the flag. GUESS: the body is not in the first commit.
 */
fun applySessionResult(
    sessionState: MutableState<in AssistantChatSession>,
    requestState: MutableState<in String>,
    busyState: MutableState<in Boolean>,
    result: TurnOutcome?
) {
    if (result != null) {
        sessionState.value = result.session
        requestState.value = (result as? TurnFailed)?.error?.message ?: ""
    }
    busyState.value = false
}
