/*
 * Once delaySeconds is positive and enabledFlag is true, waits for the next frame, calls worker.a,
 * and then runs whatever callback callbackState holds at that moment.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.monotonicFrameClock
import kotlin.coroutines.coroutineContext
import v.c_2

class DelayedCallback(
  private val delaySeconds: Int,
  private val worker: c_2,
  private val enabledFlag: MutableState<Boolean>,
  private val callbackState: MutableState<() -> Unit>,
) {
    suspend fun run() {
        // Only the sign of delaySeconds is checked, so zero or a negative value skips everything.
        if (delaySeconds <= 0) return
        if (!enabledFlag.value) return
        // Wait for the next frame before continuing.
        val lambda: (Long) -> Unit = LambdaDispatcher(21) as (Long) -> Unit
        val context = coroutineContext
        val ctx = context.monotonicFrameClock
        // This needs a MonotonicFrameClock in the coroutine context. Without one, reading it
        // throws.
        ctx.withFrameNanos(lambda)
        val handle = null
        worker.a(handle)
        // The callback is read after the frame wait, so a lambda assigned during the wait is the
        // one that runs.
        val callback = callbackState.value
        callback()
    }
}
