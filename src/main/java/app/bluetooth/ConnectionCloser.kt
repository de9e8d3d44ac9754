package app.bluetooth

/** Sends the error, quietly closes the underlying connection and publishes the failed state. */
internal suspend fun connectionCloser(owner: TransportClient, cause: TransferException, force: Boolean) {
    owner.transportClient.sendError(cause, force)
    // Close failures are swallowed so the failed state still gets published.
    try { (owner.transportClient.primary as TransportChannel).close() } catch (_: Exception) {}
    owner.stateFlow.value = FailedState(cause)
}
