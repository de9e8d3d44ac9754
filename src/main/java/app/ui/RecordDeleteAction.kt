/*
 * Deletes one history record by id on the IO dispatcher, logs whether it existed, and increments a
 * counter state.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.history.DeleteHistoryRecord
import app.history.TranscriptionRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** 删除单条记录，提示结果并把计数加一以触发刷新。 */
suspend fun recordDeleteAction(
    context: Context,
    statsLauncher: TranscriptionRecord,
    statsVisible: MutableState<Number>
) {
    val deleted = withContext(Dispatchers.IO, DeleteHistoryRecord(context, statsLauncher.id, null) as suspend CoroutineScope.() -> Boolean)
    AppLog.log(if (deleted) "已删除" else "记录不存在")
    // The counter goes up even when no record was found, so observers refresh either way.
    statsVisible.value = statsVisible.value.toInt() + 1
}
