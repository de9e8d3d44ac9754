package app.ui;

/**
 * The visual of one step of the Xiaomi guide (ComposeBlockRenderer type 15), by scene and step,
 * like PermissionLabelContent for the vivo guide. What each step shows is not in the first
 * commit; icons draw nothing here.
 */
public final class ef implements N2.e_2 {
    public final PermissionType scene;
    public final int step;

    public ef(PermissionType scene, int step) {
        this.scene = scene;
        this.step = step;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        return A2.o_2.a;
    }
}
