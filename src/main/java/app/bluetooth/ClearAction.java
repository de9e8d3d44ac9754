/*
 * A no-argument callback that calls reset on the given DeviceTransferManager and returns the Unit
 * value. Both branches of the switch do the same thing, so variant has no effect.
 */
package app.bluetooth;

public final class ClearAction implements N2.a_2 {
    public final int variant;
    public final DeviceTransferManager manager;

    public ClearAction(DeviceTransferManager manager, int variant) {
        this.variant = variant;
        this.manager = manager;
    }

    @Override
    public final Object a() {
        switch (this.variant) {
            case 0:
                this.manager.reset();
                return A2.o_2.a;
            default:
                this.manager.reset();
                return A2.o_2.a;
        }
    }
}
