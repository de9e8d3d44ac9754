/*
 * Failure categories carried by TransferException; its constructors that take no code use
 * ProtocolMismatch.
 */
package app.bluetooth;

public enum TransferErrorCode {
    BluetoothUnavailable,
    BluetoothDisabled,
    PermissionDenied,
    PeerNotFound,
    ConnectionFailed,
    ConnectionLost,
    Timeout,
    ProtocolMismatch,
    AccountMismatch,
    ConfirmCodeRejected,
    OfferRejected,
    ChecksumMismatch,
    Cancelled,
    InternalError
}
