package app.bluetooth

/** Control message accepting an offer ("accept"); the importer sends it, the exporter waits for it. */
object Accept : ProtocolMessage() {
    override fun toString(): String = "Accept"
}
