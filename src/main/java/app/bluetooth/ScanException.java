/*
 * A checked exception carrying only a message, with no cause.
 */
package app.bluetooth;

public final class ScanException extends Exception {
    public ScanException(String message) {
        super(message);
    }
}
