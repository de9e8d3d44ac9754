package app.bluetooth

/** Transfer phase a new transfer screen state starts in (inferred: started, waiting for the peer). */
object FlagSetter : TransferState {
    override fun toString(): String = "FlagSetter"
}
