/*
 * Wraps a suspend lambda so callers can run it later and get its result.
 */
package app.bluetooth

class DelegatingCoroutine(private val delegate: suspend () -> Any?) {
	suspend fun run(): Any? = delegate()
}
