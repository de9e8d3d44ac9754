package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RefreshStateFlow(
    private val repository: SessionManager,
    private val forceRefresh: Boolean,
    private val stateHolder: MutableState<AccountSessionSnapshot>,
    private val loadingState: MutableState<Boolean>,
) {
    suspend fun run() {
        val snapshot = withContext(Dispatchers.IO) {
            RefreshAccountAction(repository, forceRefresh)
        }

        // The stored copy always has user, token and error cleared.
        stateHolder.value = snapshot.copy(user = null, hasToken = false, errorMessage = null)
        loadingState.value = false
        // The error is read from the original snapshot because the stored copy no longer carries
        // it.
        snapshot.errorMessage?.let(AppLog::log)
    }
}
