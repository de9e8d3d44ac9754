package app.bluetooth;

/** A received transfer frame: a ControlMessage or a DataFrame. */
public abstract class Frame {
}
