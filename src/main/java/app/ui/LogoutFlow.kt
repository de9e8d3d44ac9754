/*
 * Logs the user out through SessionManager on the IO dispatcher, then back on the calling
 * dispatcher publishes a signed-out snapshot, clears the loading flag and writes a fixed log line.
 * The four-argument constructor accepts a completion that is not used and forwards to the primary
 * one.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.account.AccountSessionSnapshot
import app.account.SessionManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LogoutFlow(
    private val repository: SessionManager,
    private val userState: MutableState<AccountSessionSnapshot?>,
    private val loadingState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    /** Java launches the flow as a coroutine block: `X2.x_2.r(scope, null, LogoutFlow(…, null), 3)`. */
    constructor(
        repository: SessionManager,
        userState: MutableState<AccountSessionSnapshot?>,
        loadingState: MutableState<Boolean>,
        completion: Continuation<*>?,
    ) : this(repository, userState, loadingState)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val snapshot = withContext(Dispatchers.IO) {
            repository.logout()
        }

        // The new snapshot keeps the expiry, membership, usage and refreshing flag from the logout
        // result, sets the first field to false and sets both nullable fields to null.
        userState.value = AccountSessionSnapshot(false, snapshot.tokenExpiresAt, null, snapshot.membership,
            snapshot.usage, snapshot.isRefreshing, null)
        loadingState.value = false
        AppLog.log("已退出登录")
    }
}
