package app.ui;

/** The state of a running operation; ErrorState is the failed one. */
public interface OperationState {
}
