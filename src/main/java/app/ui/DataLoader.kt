package app.ui

import androidx.compose.runtime.MutableState
import app.assistant2.AssistantTurnManager
import app.assistant2.TurnFailed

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
