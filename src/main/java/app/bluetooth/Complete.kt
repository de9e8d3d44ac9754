package app.bluetooth

/** Control message closing a transfer after a matching verify ("complete"). */
object Complete : ProtocolMessage() {
    override fun toString(): String = "Complete"
}
