package app.ui;

/**
 * The visual of one step of the Honor guide (ComposeBlockRenderer type 0), by scene and step,
 * like PermissionLabelContent for the vivo guide. What each step shows is not in the first
 * commit; icons draw nothing here.
 */
public final class HonorGuideStepContent implements N2.e_2 {
    public final DisplayMode scene;
    public final int step;

    public HonorGuideStepContent(DisplayMode scene, int step) {
        this.scene = scene;
        this.step = step;
    }

    @Override
    public final Object h(Object composer, Object changed) {
        return A2.o_2.a;
    }
}
