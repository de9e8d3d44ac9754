package app.bluetooth;

import O2.i_2;

public final class TransferException extends Exception {
    /**
     * Public and final so handlers can switch on the failure kind without parsing the message.
     */
    public final TransferErrorCode errorCode;

    public TransferException(TransferErrorCode errorCode, String message, Exception underlying) {
        i_2.e("message", message);
        super(message, underlying);
        this.errorCode = errorCode;
    }
}
