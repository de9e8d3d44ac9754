/*
 * Runs one import step by asking the session's owner to perform an exchange.
 */
package app.bluetooth

import app.session.SecureSession

class ImportStepRunner(private val session: SecureSession, private val mode: Int) {
	suspend fun run(): ExchangeResult = session.owner.exchange()
}
