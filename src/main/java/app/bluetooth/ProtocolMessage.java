package app.bluetooth;

/** Base of the transfer protocol's control messages (Hello, Offer, Verify, ErrorMessage ...). */
public abstract class ProtocolMessage {
}
