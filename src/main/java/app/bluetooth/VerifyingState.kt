package app.bluetooth

/** Transfer phase: all data sent or received; the checksum is being compared. */
object VerifyingState : TransferState {
    override fun toString(): String = "VerifyingState"
}
