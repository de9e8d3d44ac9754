/*
 * Runs one recognition on 1600 zero samples and discards the transcript. getOrThrow turns a failed
 * recognition into a failed Result, and cancellation other than a timeout is rethrown.
 */
package app.asr

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import java.util.concurrent.CancellationException

/** 用 1600 个采样的静音调用一次识别，只返回是否成功。 */
suspend fun sendSilenceFrames(scope: CoroutineScope, client: FunAsrClient): Result<Unit> {
    val result = runCatching<Unit> {
        val silenceSamples = ShortArray(1600)
        client.recognize(silenceSamples, null).getOrThrow()
    }
    // 取消照常向上抛出，超时则作为失败结果返回
    val error = result.exceptionOrNull()
    if (error is CancellationException && error !is TimeoutCancellationException) {
        throw error
    }
    return result
}
