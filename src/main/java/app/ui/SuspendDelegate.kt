/*
 * Wraps a Deferred so that invoking it suspends until the value arrives.
 */
package app.ui

import kotlinx.coroutines.Deferred

private class SuspendDelegate<T>(private val delegate: Deferred<T>) {
    suspend operator fun invoke(): T = delegate.await()
}
