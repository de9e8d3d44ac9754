package app.bluetooth

/** The idle transfer phase: nothing started yet, or reset after a transfer. */
object InitialTransferState : TransferState {
    override fun toString(): String = "Idle"
}
