package app.ui

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * The reader of AppLog's channel (AppLog.scope): while the main screen is composed, each message the
 * pages hand to AppLog (log, show, report) is shown as a toast. The channel is read where a message is
 * sent, so no sender waits for the main thread; the toast is posted to it.
 */
class MessageToasts(private val context: Context) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val main = Handler(Looper.getMainLooper())
        withContext(Dispatchers.Unconfined) {
            (AppLog.scope.value as Flow<*>).collect {
                main.post { Toast.makeText(context, it.toString(), Toast.LENGTH_SHORT).show() }
            }
        }
    }
}
