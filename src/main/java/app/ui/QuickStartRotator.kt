/*
 * Reads a persisted rotation counter from private preferences, saves the next value for the
 * following call, and then publishes two Compose states: the value it read and whether at least
 * one recent record exists.
 */
package app.ui

import android.content.Context
import app.history.LoadRecentRecords
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun runQuickStartRotator(
    context: Context,
    hasDataState: androidx.compose.runtime.MutableState<Boolean>,
    rotationState: androidx.compose.runtime.MutableState<Int>,
) {
    val prefs = context.getSharedPreferences("assistant_chat_ui", Context.MODE_PRIVATE)
    val rotation = prefs.getInt("quick_start_rotation", 0)
    // Int.MAX_VALUE wraps back to 0 instead of overflowing. The caller gets the value from before
    // the increment, so successive calls yield 0, 1, 2 and so on.
    prefs.edit().putInt("quick_start_rotation", if (rotation != Int.MAX_VALUE) rotation + 1 else 0).apply()
    // 检测是否有数据
    val hasData = runCatching {
        val records = withContext(Dispatchers.IO) {
            LoadRecentRecords(context, 1).invoke()
        }
        records.isNotEmpty()
    }.getOrDefault(false)
    hasDataState.value = hasData
    rotationState.value = rotation
}
