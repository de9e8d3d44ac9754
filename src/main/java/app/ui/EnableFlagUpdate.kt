/*
 * Calls p.b1_2.c with the session and 2, then sets readyState to true.
 */
package app.ui

import androidx.compose.runtime.MutableState

private suspend fun enableCornerRadius(session: o0.A_2, readyState: MutableState<Boolean>) {
    p.b1_2.c(session, 2)
    readyState.value = true
}
