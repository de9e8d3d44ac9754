/*
 * Frame pairing an int sequence number with a raw byte payload; it defines no value equality.
 */
package app.bluetooth;

public final class DataFrame extends Frame {
    public final int sequence;

    public final byte[] payload;

    public DataFrame(int sequence, byte[] payload) {
        this.sequence = sequence;
        this.payload = payload;
    }
}
