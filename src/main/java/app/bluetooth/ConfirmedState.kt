package app.bluetooth

/** Transfer phase: both users confirmed the code; accounts are being checked. */
object ConfirmedState : TransferState {
    override fun toString(): String = "ConfirmedState"
}
