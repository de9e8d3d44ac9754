/*
 * Runs GiftFetcher for one record on the IO dispatcher, then drops the record's id from giftType,
 * logs the fetched payload and increments the setGiftType counter.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.history.TranscriptionRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TrialGiftLoader(
    val error: Context,
    val bytes: TranscriptionRecord,
    val giftType: MutableState<Set<Any?>>,
    val setGiftType: MutableState<Int>,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val logPayload = withContext(Dispatchers.IO, GiftFetcher(bytes, error, null))
        // Builds a new set rather than mutating; an absent id yields an equal set.
        giftType.value = giftType.value - bytes.id
        AppLog.log(logPayload)
        setGiftType.value = setGiftType.value + 1
    }
}
