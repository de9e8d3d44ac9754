package app.bluetooth

/** Transfer phase: exchanging keys. */
object InputCommitTask : TransferState {
    override fun toString(): String = "InputCommitTask"
}
