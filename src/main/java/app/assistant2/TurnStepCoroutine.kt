/*
 * Wraps one TurnStep as a coroutine block returning handle's result.
 */
package app.assistant2

import kotlinx.coroutines.CoroutineScope

internal fun TurnStepHandler.stepBlock(step: TurnStep): suspend CoroutineScope.() -> Any? = {
    handle(step)
}
