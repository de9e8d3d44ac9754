package app.bluetooth;

/**
 * The two directions a transfer can run; Export has ordinal 0 and Import has ordinal 1.
 */
public enum TransferDirection {
    Export,
    Import;

    TransferDirection() {
    }
}
