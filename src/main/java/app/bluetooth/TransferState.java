/*
 * Memberless marker type implemented by OfferingState, TransferringState, DoneState and
 * FailedState.
 */
package app.bluetooth;

public interface TransferState {
}
