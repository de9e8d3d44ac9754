package app.bluetooth;

import O2.i_2;

// Unchecked, as in Kotlin: decompiled Java lambdas throw it from methods that declare nothing.
public final class TransferException extends RuntimeException {
    /**
     * Public and final so handlers can switch on the failure kind without parsing the message.
     */
    public final TransferErrorCode errorCode;

    public TransferException(TransferErrorCode errorCode, String message, Throwable underlying) {
        super(message, underlying);
        i_2.e("message", message);
        this.errorCode = errorCode;
    }

    public TransferException(TransferErrorCode errorCode, String message) {
        this(errorCode, message, null);
    }

    /** A transfer QR code that can't be read; such failures count as a protocol mismatch. */
    public TransferException(String message, Exception underlying) {
        this(TransferErrorCode.ProtocolMismatch, message, underlying);
    }

    public TransferException(String message) {
        this(message, null);
    }
}
