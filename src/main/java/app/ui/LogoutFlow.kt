package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LogoutFlow(
    private val repository: SessionManager,
    private val userState: MutableState<AccountSessionSnapshot?>,
    private val loadingState: MutableState<Boolean>,
) {
    suspend fun run() {
        // Logout runs on the IO dispatcher, and the state updates below run back on the caller's
        // context.
        val snapshot = withContext(Dispatchers.IO) {
            LogoutAction(repository)
        }

        // Whatever the snapshot holds, the published state never keeps a user, a token or an
        // error.
        userState.value = snapshot.copy(user = null, hasToken = false, errorMessage = null)
        loadingState.value = false
        AppLog.log("已退出登录")
    }
}
