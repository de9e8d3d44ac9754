package app.bluetooth;

/**
 * Phone is the default of the mask constructor. copy$default forces Computer when bit 2 is clear.
 */
public enum PeerKind {
    /** 手机对手机 */
    Phone,

    /** 手机对电脑 */
    Computer;
}
