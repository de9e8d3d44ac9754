/*
 * Refreshes the account on the IO dispatcher, forcing the refresh when forceRefresh is set. It
 * then stores a copy of the result in stateHolder, clears the loading flag and logs the result's
 * error message when there is one.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.account.AccountSessionSnapshot
import app.account.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RefreshStateFlow(
    private val repository: SessionManager,
    private val forceRefresh: Boolean,
    private val stateHolder: MutableState<AccountSessionSnapshot>,
    private val loadingState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val snapshot = withContext(Dispatchers.IO) {
            repository.refreshAccount(forceRefresh)
        }

        // The stored copy has the error cleared (mask 48 keeps usage and isRefreshing).
        stateHolder.value = AccountSessionSnapshot.copy(snapshot, null, false, null, 48)
        loadingState.value = false
        // The message is read from the original snapshot, not from the stored copy.
        snapshot.errorMessage?.let(AppLog::log)
    }
}
