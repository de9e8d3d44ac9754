package app.bluetooth

/** Transfer phase: connecting to the peer, or waiting for its hello. */
object ConnectingState : TransferState {
    override fun toString(): String = "ConnectingState"
}
