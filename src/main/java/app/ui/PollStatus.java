/*
 * Possible outcomes of one poll: keep polling, exchange, or one of two errors.
 */
package app.ui;

public enum PollStatus {
    CONTINUE_POLLING,
    EXCHANGE,
    ERROR_EXPIRED,
    ERROR_FAILED,
}
