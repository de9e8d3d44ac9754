// Stand-in for androidx.compose.foundation.gestures.ScrollExtensionsKt.scrollBy (nothing scrolls here: consumes 0).
@file:JvmName("ScrollExtensionsKt")

package R0

suspend fun d0(state: n.A0_2, value: Float): Float = 0f

/** scrollBy with a whole-pixel delta, as the code passes it. */
suspend fun d0(state: n.A0_2, value: Int): Float = d0(state, value.toFloat())
