package app.bluetooth

/** Control message telling the peer that this side cancelled the transfer. */
object PeerCancelled : ProtocolMessage() {
    override fun toString(): String = "PeerCancelled"
}
