package app.bluetooth

// Waits for the given job, then clears the transfer state.
private suspend fun resetState(
    scope: X2.p0_2,
    store: DeviceTransferManager
) {
    scope.join()
    // Replaces the whole state with a fresh default.
    store.mutableState.value = DeviceTransferUiState(null, PeerKind.Phone, 0x1F)
}
